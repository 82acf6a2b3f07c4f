/*
 * WebViewClient for WebViewCommon that stops any load meeting an SSL error. It also routes every
 * link navigation back into the activity's own webView.
 */
package com.fenmerix.yigouapp.view;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CommonWebViewClient extends WebViewClient {

  final WebViewCommon activity;

  CommonWebViewClient(WebViewCommon activity) {
    this.activity = activity;
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler,
      SslError error) {
    // 证书无效时不继续加载
    handler.cancel();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Returning true tells WebView the app has handled this URL, so WebView does not also load it
    // on its own.
    activity.webView.loadUrl(url);
    return true;
  }
}
