/*
 * Click listener that calls share() on the WebViewCommon it holds, whichever view was clicked.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class WebViewRetryClickListener implements View.OnClickListener {
  final WebViewCommon activity;

  WebViewRetryClickListener(WebViewCommon activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.share();
  }
}
