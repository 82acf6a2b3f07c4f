/*
 * Activity that shows the page named by the web_url intent extra in a WebView with JavaScript and
 * zoom enabled, plus an optional share button. The button gets a click listener only when the
 * flag_share extra is present, and share() configures and shows a OnekeyShare panel. Back presses
 * step back through the WebView history before finishing. The activity registers itself with
 * ExitUtil, reports pause and resume to JPush, and detaches and destroys the WebView in onDestroy.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

public class WebViewCommon extends Activity {

	WebView webView;
	private Button shareButton;
	private RelativeLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pay);
		ExitUtil.getInstance().addActivity(this);
		layout=(RelativeLayout)this.findViewById(R.id.layout_webview_common);
		webView = (WebView) this.findViewById(R.id.webView_common);
		shareButton = (Button) this.findViewById(R.id.webView_common_share);
		// Without the flag_share extra the button is hidden with INVISIBLE, not GONE, so it still
		// takes up layout space.
		if(getIntent().getStringExtra("flag_share")==null){
			shareButton.setVisibility(View.INVISIBLE);
		}else{
			shareButton.setOnClickListener(new WebViewRetryClickListener(this));
		}
	    webView.getSettings().setJavaScriptEnabled(true); 
	    webView.getSettings().setBuiltInZoomControls(true);
	    webView.getSettings().setSupportZoom(true);
	    webView.setWebChromeClient(new WebChromeClient());
	    webView.setWebViewClient(new CommonWebViewClient(this));
	    String url=getIntent().getStringExtra("web_url");
	    webView.loadUrl(url); 
		webView.setOnTouchListener(new WebViewTouchListener(this));
		webView.setWebViewClient(new WebViewProgressClient(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pay, menu);
		return true;
	}

	/**
	 * Builds the share panel with a fixed title, text, comment and image. disableSSOWhenAuthorize
	 * turns off single sign-on during platform authorization.
	 */
	final void share() {
		OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		String name = getString(R.string.app_name);
		String title = "客车帮推广";

		oks.setTitle(title);
		oks.setTitleUrl("");
		oks.setText("客车帮推广");
		oks.setImageUrl("http://images.example/Public/Index/Images/icon_cz.png");
		oks.setUrl("");
		oks.setComment("我是测试评论文本");
		oks.setSite(getString(R.string.app_name));
		oks.setSiteUrl("");

		// 启动分享GUI
		oks.show(this);
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with history pops one page and consumes the event, and back without history
		// finishes the activity. Any other key returns false, so it is not consumed here.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			Log.i("info", "当前页的url: " + webView.getUrl());
			webView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		} else if ((keyCode == KeyEvent.KEYCODE_BACK)&& (!webView.canGoBack())) {
			finish();
			return true;
		}

		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Uses the application context for JPush's pause report; onResume mirrors this.
		JPushInterface.onPause(getApplicationContext());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The WebView is removed from its parent layout before destroy, because a WebView should
		// be detached from the view system before it is destroyed.
		layout.removeView(webView);
		webView.removeAllViews();
		webView.destroy();
	}
}
