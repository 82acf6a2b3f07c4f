package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class CouponHandler extends Handler {

  final TouristCarCouponActivity activity;

  CouponHandler(TouristCarCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
    switch (msg.what) {
    case 0:
      activity.couponList.stopRefresh();
      activity.couponList.stopLoadMore();
      activity.couponList.setRefreshTime("刚刚");
      MessageUtil.showAlert(activity, "无更多数据");
      break;
    case 1:
      activity.couponAdapter = new CouponListAdapter(activity);
      activity.couponAdapter.setItems(activity.coupons);
      activity.couponList.setAdapter(activity.couponAdapter);
      break;
    default:
      break;
    }
  }
}
