/*
 * Dialog button handler for choices that need no action: its click method is empty, so only the
 * dialog's own behavior applies.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
  // Do nothing when clicked
  final TouristCarDriverGrabOrder orderFragment;

  EmptyClickListener(TouristCarDriverGrabOrder orderFragment) {
    this.orderFragment = orderFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
