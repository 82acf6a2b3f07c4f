/*
 * Holds the five text views of one inflated coupon row, so CouponListAdapter can refill a recycled
 * row without looking them up again.
 */
package com.fenmerix.yigouapp.view;

import android.widget.TextView;

class CouponViewHolder {
  TextView nameText;
  TextView numText;
  TextView startTimeText;
  TextView endTimeText;
  TextView contentText;
  final CouponListAdapter adapter;

  CouponViewHolder(CouponListAdapter adapter) {
    this.adapter = adapter;
  }
}
