/*
 * Dialog button handler that places a phone call to one fixed number at once, with no dial screen,
 * starting it from the fragment it holds.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallClickListener implements DialogInterface.OnClickListener {
  final TouristCarDriverGrabOrder orderFragment;

  CallClickListener(TouristCarDriverGrabOrder orderFragment) {
    this.orderFragment = orderFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // ACTION_CALL dials straight away, unlike ACTION_DIAL, so the app must hold the CALL_PHONE
    // permission.
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "02800000000"));
    orderFragment.startActivity(intent);
  }
}
