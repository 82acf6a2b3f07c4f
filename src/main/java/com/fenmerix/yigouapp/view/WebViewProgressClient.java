/*
 * WebViewClient for WebViewCommon that shows a cancelable loading dialog and disables the webView
 * while a page loads. When the page finishes, it removes the dialog and enables the view again.
 * The progressDialog field links the two callbacks.
 */
package com.fenmerix.yigouapp.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

/**
 * 进度对话框显示控制
 */
class WebViewProgressClient extends WebViewClient {

  /**
   * Non-null only between onPageStarted and onPageFinished, so repeated start events never stack a
   * second dialog.
   */
  private Dialog progressDialog = null;

  final WebViewCommon activity;

  WebViewProgressClient(WebViewCommon activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView webView, String url) {
    if (progressDialog != null) {
      progressDialog.dismiss();
      // Reset to null so the next page start creates a fresh dialog and disables the view again.
      progressDialog = null;
      activity.webView.setEnabled(true);
    }
  }

  @Override
  public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    if (progressDialog == null) {
      progressDialog = SpecialDialog.create(activity, "数据加载中，请稍后...");
      progressDialog.setCancelable(true);
      progressDialog.show();
      activity.webView.setEnabled(false);
    }
    super.onPageStarted(webView, url, favicon);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return false;
  }
}
