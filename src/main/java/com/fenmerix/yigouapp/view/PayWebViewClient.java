package com.fenmerix.yigouapp.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 激活页面内的链接仍在本WebView中打开
 */
class PayWebViewClient extends WebViewClient {

	final PayActivity activity;

	PayWebViewClient(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.webView.loadUrl(url);
		return true;
	}
}
