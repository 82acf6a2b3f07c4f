package com.fenmerix.yigouapp.view;

class CouponLoadTask implements Runnable {

  final TouristCarCouponActivity activity;

  CouponLoadTask(TouristCarCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      activity.fetched = activity.dataService.loadFiveFields(activity.userId
          + "", "5", "", "", activity.token);
    } catch (Exception e) {
    }
    if (activity.fetched == null) {
      activity.handler.sendEmptyMessage(0);
    } else if (activity.fetched.size() == 0) {
      activity.handler.sendEmptyMessage(0);
    } else if (activity.fetched.size() != 0) {
      activity.coupons.addAll(activity.fetched);
      activity.handler.sendEmptyMessage(1);
    }
  }
}
