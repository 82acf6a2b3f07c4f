/*
 * Dialog button handler that shows a loading dialog and then starts an OrderFetchThread with the
 * JSON request text it was built with. The thread later posts its result to the fragment's
 * callHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class LoadingClickListener implements DialogInterface.OnClickListener {
  private final String requestParam;

  final TouristCarDriverGrabOrder orderFragment;

  LoadingClickListener(TouristCarDriverGrabOrder orderFragment, String json) {
    this.orderFragment = orderFragment;
    this.requestParam = json;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog is kept on the fragment rather than in a local variable, so the message handler
    // can dismiss it later.
    orderFragment.loadingDialog =
        SpecialDialog.create(orderFragment.getActivity(), "加载中...");
    orderFragment.loadingDialog.show();
    final OrderFetchThread thread = new OrderFetchThread(this, requestParam);
    thread.start();
  }
}
