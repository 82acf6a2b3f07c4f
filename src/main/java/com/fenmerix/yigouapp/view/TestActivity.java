/*
 * Test screen that initializes ShareSDK and wires its button to ShareClickListener. The static
 * showShare opens the OnekeyShare panel with fixed sample title, text, image path, links and
 * comment.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenmerix.wischong.R;

public class TestActivity extends Activity {
	Button shareButton;

	// 弹出一键分享界面
	static void showShare(TestActivity activity) {
		OnekeyShare share = new OnekeyShare();
		share.disableSSOWhenAuthorize();
		share.setTitle(activity.getString(R.string.share));
		share.setTitleUrl("http://sharesdk.cn");
		share.setText("我是分享文本");
		share.setImagePath("/sdcard/test.jpg");
		share.setUrl("http://sharesdk.cn");
		share.setComment("我是测试评论文本");
		share.setSite(activity.getString(R.string.app_name));
		share.setSiteUrl("http://sharesdk.cn");
		share.show(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		// Initialized in onCreate, before the share button is wired, so the SDK is ready by the
		// first tap.
		ShareSDK.initSDK(this);
		shareButton = (Button) findViewById(R.id.test_share);
		shareButton.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.test, menu);
		// Returning true makes Android display the inflated menu.
		return true;
	}

}
