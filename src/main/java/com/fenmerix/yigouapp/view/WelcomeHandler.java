/*
 * Routes the welcome screen to its next screen. Each handled message code opens one target
 * activity with the extras it needs, then finishes the welcome activity. Codes 5 and 9 rebuild an
 * order detail request from values that JPushReceiver stored in its shared preferences. Unhandled
 * codes do nothing, and the welcome screen stays open.
 */
package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.fragment.TouristCarUserOrderHisTab;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetCars;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserOrderReviewDetail;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserUserOrderHisTab;

class WelcomeHandler extends Handler {

  final WelcomeActivity activity;

  WelcomeHandler(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    Intent intent;
    switch (msg.what) {
    // 进入登陆页面
    case 2:
      intent = new Intent();
      intent.setClass(activity, LoginActivity.class);
      intent.putExtra("login_flag", "1");
      activity.startActivity(intent);
      // Calling finish() after startActivity takes the welcome screen off the back stack, so Back
      // from the next screen does not return to it.
      activity.finish();
      break;
    // 进入旅游租车主页
    case 3:
      intent = new Intent();
      intent.setClass(activity, TouristCarMainTab.class);
      activity.startActivity(intent);
      activity.finish();
      break;
    // 抢旅游单进入旅游界面
    case 4:
      intent = new Intent();
      intent.setClass(activity, TouristCarDriverGetCars.class);
      intent.putExtra("flag", "1");
      // return_main "1" is sent by every case here except 2 and 3.
      intent.putExtra("return_main", "1");
      activity.startActivity(intent);
      activity.finish();
      break;
    // 用户点击同意报价
    case 5:
      System.out.println("点击通知--同意报价");
      // When nothing was stored, the reads fall back to empty strings, and to "0" for the offer
      // state. The order number is also kept on the activity.
      activity.extraText = JPushReceiver.preferences.getString(
          "Jpuse_Detail_orderNum", "");
      String OrderOfferState = JPushReceiver.preferences.getString(
          "Jpuse_Detail_orderOfferState", "0");
      String OrderOfferName = JPushReceiver.preferences.getString(
          "Jpuse_Detail_orderOfferName", "");
      String OrderOfferByName = JPushReceiver.preferences.getString(
          "Jpuse_Detail_orderOfferByName", "");
      intent = new Intent();
      intent.setClass(activity, TouristCarUserOrderReviewDetail.class);
      intent.putExtra("orderNum", activity.extraText);
      intent.putExtra("OfferState", OrderOfferState);
      intent.putExtra("name", OrderOfferName);
      // Extra keys must match what TouristCarUserOrderReviewDetail reads, including byNmae exactly
      // as written.
      intent.putExtra("byNmae", OrderOfferByName);
      intent.putExtra("return_main", "1");
      activity.startActivity(intent);
      activity.finish();
      break;
    // 进入旅游订单历史
    case 6:
      intent = new Intent();
      intent.setClass(activity, TouristCarUserUserOrderHisTab.class);
      intent.putExtra("return_main", "1");
      activity.startActivity(intent);
      activity.finish();
      break;
    // 进入用户订单历史
    case 7:
      intent = new Intent();
      intent.setClass(activity, TouristCarUserOrderHisTab.class);
      // Case 7 differs from case 6 only in its target class and this extra flag.
      intent.putExtra("flag", "user");
      intent.putExtra("return_main", "1");
      activity.startActivity(intent);
      activity.finish();
      break;
    // 用户点击去查看
    case 9:
      System.out.println("点击通知--查看报价");
      activity.extraText = JPushReceiver.preferences.getString(
          "Jpuse_Detail_orderNum", "");
      activity.extraValue = JPushReceiver.preferences.getString(
          "Jpuse_Detail_orderId", "");
      intent = new Intent();
      intent.setClass(activity, TouristCarUserOrderReviewDetail.class);
      intent.putExtra("orderNum", activity.extraText);
      intent.putExtra("orderId", activity.extraValue);
      // type "1" with orderId sets this request apart from case 5, which sends OfferState, name
      // and byNmae instead.
      intent.putExtra("type", "1");
      intent.putExtra("return_main", "1");
      activity.startActivity(intent);
      activity.finish();
      break;
    default:
      break;
    }
  }
}
