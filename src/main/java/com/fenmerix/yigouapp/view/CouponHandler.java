/*
 * Handler that reacts to the results CouponLoadTask sends for TouristCarCouponActivity. It first
 * dismisses the loading dialog if it is showing. On what 0 it ends the list's refresh and
 * load-more states and alerts that there is no more data. On what 1 it builds a new
 * CouponListAdapter over the accumulated records and attaches it.
 */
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
      activity.listView.stopRefresh();
      activity.listView.stopLoadMore();
      activity.listView.setRefreshTime("刚刚");
      MessageUtil.showAlert(activity, "无更多数据");
      break;
    case 1:
      // A fresh adapter is built on every successful page, so the list is rebound to all records
      // loaded so far.
      activity.adapter = new CouponListAdapter(activity);
      activity.adapter.setItems(activity.records);
      activity.listView.setAdapter(activity.adapter);
      break;
    default:
      break;
    }
  }
}
