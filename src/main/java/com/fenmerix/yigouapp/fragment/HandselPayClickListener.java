/*
 * Dialog button handler that opens the TouristCarUserPay screen with pay flag "4" and the
 * fragment's appConfig content under the "pay_handsel" extra.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.touristbus.TouristCarUserPay;

class HandselPayClickListener implements DialogInterface.OnClickListener {
  final TouristCarDriverGrabOrder orderFragment;

  HandselPayClickListener(TouristCarDriverGrabOrder orderFragment) {
    this.orderFragment = orderFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(orderFragment.getActivity(), TouristCarUserPay.class);
    // The flag is stored as a String extra, so reading it with getIntExtra would return the
    // default instead.
    intent.putExtra("pay_flag", "4");
    intent.putExtra("pay_handsel", orderFragment.appConfig.getContent());
    orderFragment.startActivity(intent);
  }
}
