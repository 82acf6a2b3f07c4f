/*
 * Click listener that calls finish() on the TouristCarCouponActivity it holds, closing that screen
 * when the view is clicked.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
  final TouristCarCouponActivity activity;

  CloseClickListener(TouristCarCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
