/*
 * Touch listener that gives the touched view focus on press or release if it does not have it. It
 * returns false, so the view still receives and handles the touch itself.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

class WebViewTouchListener implements View.OnTouchListener {

  final Activity activity;

  WebViewTouchListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
    case MotionEvent.ACTION_UP:
      if (!v.hasFocus()) {
        v.requestFocus();
      }
      break;
    }
    return false;
  }
}
