/*
 * Background job that fetches one page of coupons for the activity's current page and userId,
 * passing "5" as the second argument. It appends any results to records and then signals the
 * handler: 0 when the call fails or returns nothing, 1 when records were added.
 */
package com.fenmerix.yigouapp.view;

class CouponLoadTask implements Runnable {

  final TouristCarCouponActivity activity;

  CouponLoadTask(TouristCarCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      activity.couponItems = activity.loginManager.loadFiveFields(activity.page
          + "", "5", "", "", activity.userId);
    } catch (Exception e) {
      // A failed request is treated the same as an empty result, so the user sees the no-more-data
      // alert.
      activity.couponItems = null;
    }
    if (activity.couponItems == null) {
      activity.handler.sendEmptyMessage(0);
    } else if (activity.couponItems.size() == 0) {
      activity.handler.sendEmptyMessage(0);
    } else if (activity.couponItems.size() != 0) {
      // Records build up across pages, and the handler then rebuilds the adapter over the whole
      // list.
      activity.records.addAll(activity.couponItems);
      activity.handler.sendEmptyMessage(1);
    }
  }
}
