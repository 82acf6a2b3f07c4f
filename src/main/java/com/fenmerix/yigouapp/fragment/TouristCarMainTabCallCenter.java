/*
 * Shows a call-center screen with a phone number that can be dialed and a leave-a-message form.
 * Submitting the form shows a "提交中..." dialog and starts a background thread, and a Handler built
 * on this activity is kept for it. Push-service pause and resume are reported along with the
 * activity lifecycle.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.view.YigouDataService;

public class TouristCarMainTabCallCenter extends Activity {
	TextView phoneText; // 电话文本框
	EditText titleEdit; // 主题编辑框
	EditText messageEdit; // 内容编辑框
	EditText leavePhoneEdit; // 留下的电话编辑框
	private TextView submitText;
	private Button submitButton;
	private TextView callText;
	String title;
	String content;
	String phone;
	Dialog loadingDialog;

	private View rootView = null;
	YigouDataService session = YigouDataService.getInstance();
	Handler handler = new CallCenterLeaveWordsHandler(this);

	private void bindClickListeners() {
		submitText.setOnClickListener(new LeaveWordsSubmitListener(this));
		callText.setOnClickListener(new CallPhoneClickListener4(this));
	}

	private void bindViews() {
		phoneText = (TextView) findViewById(R.id.tourist_car_call_center_phone);
		callText = (TextView) findViewById(R.id.tourist_car_call_center_call);
		titleEdit = (EditText) findViewById(R.id.leave_words_title);
		messageEdit = (EditText) findViewById(R.id.leave_words_edt);
		leavePhoneEdit = (EditText) findViewById(R.id.leave_words_phone);
		submitText = (TextView) findViewById(R.id.leave_words_sub);
		submitButton = (Button) findViewById(R.id.leave_msg_back_fb);
		submitButton.setOnClickListener(new FinishClickListener2(this));

	}

	/**
	 * The dialog is kept in loadingDialog so the submit flow can close it later.
	 */
	public void submitMessage() {
		loadingDialog = SpecialDialog.create(this, "提交中...");
		loadingDialog.show();
		new LeaveWordsSubmitThread(this).start();
	}

	/**
	 * ACTION_CALL dials at once without showing the dialer, which Android allows only with the
	 * call-phone permission; the number is whatever text phoneText shows.
	 */
	public void callPhone() {
		Uri uri = Uri.parse("tel:"
				+ phoneText.getText().toString());
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(uri);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title-bar feature must be requested before setContentView, or Android throws an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_call_center);
		// Views must be bound before listeners are attached, because bindClickListeners uses the
		// submitText and callText fields that bindViews fills.
		bindViews();
		bindClickListeners();
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}

}
