/*
 * Handles the fragment's order messages on the thread whose Looper created it. It first dismisses
 * any loading dialog that is showing, then switches on what. Each case shows an alert, refreshes
 * the order list, opens the call dialog or starts a payment screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

/**
 * Dispatches messages from the order grab service call back onto the UI thread.
 */
class OrderGrabHandler extends Handler {
  final TouristCarDriverGrabOrder orderFragment;

  OrderGrabHandler(TouristCarDriverGrabOrder orderFragment) {
    this.orderFragment = orderFragment;
  }

  @Override
  public void handleMessage(Message msg) {
    if (orderFragment.loadingDialog != null && orderFragment.loadingDialog.isShowing()) {
      orderFragment.loadingDialog.dismiss();
    }
    switch (msg.what) {
    case -1:
      // Invalid access
      MessageUtil.showAlert(orderFragment.getActivity(), "错误访问");
      break;
    case 1:
      // Grab succeeded
      MessageUtil.showAlert(orderFragment.getActivity(), "成功");
      orderFragment.reloadData();
      break;
    case 0:
      // Order expired
      MessageUtil.showAlert(orderFragment.getActivity(), "订单已过期");
      break;
    case 2:
      // Show orders
      if (orderFragment.firstLoaded) {
        orderFragment.setupListView();
        orderFragment.firstLoaded = false;
      }
      orderFragment.refreshList();
      break;
    case 3:
      // No more orders
      orderFragment.loadingMore = false;
      orderFragment.refreshList();
      MessageUtil.showAlert(orderFragment.getActivity(), "无更多订单");
      break;
    case 4:
      // Request failed
      MessageUtil.showAlert(orderFragment.getActivity(), "获取失败，请重试");
      break;
    case 401:
      // Session expired
      MessageUtil.showAlert(orderFragment.getActivity(), "出现了一个未知错误，请重新登录");
      break;
    case 11:
      // Grab result
      String phone = (String) msg.obj;
      // arg1 carries the "code" parsed by OrderFetchThread. -1 shows the top-up alert. Any other
      // value, including 0 after a parse failure, opens the call dialog with obj, which can then
      // be null.
      if (msg.arg1 == -1) {
        // Insufficient balance; show top-up alert
        MessageUtil.showAlert(orderFragment.getActivity(), "余额不足请充值");
      } else {
        orderFragment.showCallDialog(phone);
      }
      break;
    case 12:
      // Pay deposit
      Intent intent = (Intent) msg.obj;
      // The deposit still owed is the link value of the order at index retryCount in showItems
      // minus the user's cash balance. For example, link "500" and balance "120.5" give 379.5,
      // sent as "379.5"; a balance of "600" gives "-100.0".
      double diff =
          Double.valueOf(((UserProfile) orderFragment.showItems.get(orderFragment.retryCount)).getLink())
              - Double.valueOf(MyApplication.getUserInfo().getCashBalance());
      intent.putExtra("pay_order_deposit", new StringBuilder(String.valueOf(diff)).toString());
      orderFragment.getActivity().startActivity(intent);
      break;
    // Deposit details could not be fetched, so the user is asked to try again.
    case 13:
      MessageUtil.showAlert(orderFragment.getActivity(), "未获取到押金信息,请重新尝试");
      break;
    // Any unknown code gets the same retry alert as case 4.
    default:
      MessageUtil.showAlert(orderFragment.getActivity(), "获取失败，请重试");
      break;
    }
  }
}
