/*
 * Opens a JavaScript-enabled WebView on a page whose query ends with the username passed in the
 * intent. The back key steps back through the WebView's history before closing the activity.
 */
package com.fenmerix.yigouapp.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

public class PayActivity extends Activity {
	WebView webView;
	String url = "http://pay-site.example:8081/ebam/outside/activationPage?username=";
	@SuppressLint("SetJavaScriptEnabled") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pay);
        ExitUtil.getInstance().addActivity(this);
        webView = new WebView(this);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true); 
		String user = getIntent().getStringExtra("username");
		// The extra is appended as-is, without URL encoding; a missing extra appends the text
		// "null", because Java string concatenation turns null into that.
		url+=user;
		String log = "url:   "+url;
		webView.loadUrl(url);
		// Replaces the layout set above, so the WebView fills the window.
		setContentView(webView);
		webView.setOnTouchListener(new WebViewTouchListener(this));
		webView.setWebViewClient(new PayWebViewClient(this));
	}
	 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handle = false;
		// When there is no history left, the WebView is torn down before finishing; keys other
		// than back return false.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回WebView的上一页面
			handle = true;
		}else if((keyCode == KeyEvent.KEYCODE_BACK) && !webView.canGoBack()){
			webView.removeAllViews();
			webView.destroy();
			finish();
			handle = true;
		}
		return handle;
	}

}
