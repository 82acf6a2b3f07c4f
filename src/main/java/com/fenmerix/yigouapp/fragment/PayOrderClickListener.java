/*
 * Dialog button handler that builds a TouristCarUserPay intent with pay flag "7" and a new order
 * number from PayUtils. It passes the intent to the fragment's startLoading instead of starting
 * the screen directly.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.util.PayUtils;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserPay;

class PayOrderClickListener implements DialogInterface.OnClickListener {
  final TouristCarDriverGrabOrder orderFragment;

  PayOrderClickListener(TouristCarDriverGrabOrder orderFragment) {
    this.orderFragment = orderFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Jump to payment page
    Intent intent = new Intent(orderFragment.getActivity(), TouristCarUserPay.class);
    intent.putExtra("pay_flag", "7");
    intent.putExtra("pay_order_num", PayUtils.generateOrderNo());
    orderFragment.startLoading(intent);
  }
}
