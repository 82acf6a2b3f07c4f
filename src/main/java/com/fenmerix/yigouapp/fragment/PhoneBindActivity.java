/*
 * Screen for binding a phone number with an SMS code. onCreate sets the layout and wires the three
 * buttons to onClick, which finishes the activity, requests a code, or validates and submits.
 * Requesting a code and submitting both check the phone text, show a SpecialDialog that the back
 * key cannot cancel, and start a background thread. The phone, smsCode, loadingDialog and handler
 * fields are package-visible, and the handler and both threads are built from this activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.timer.CountdownButton;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.ValidationUtils;
import com.fenmerix.yigouapp.view.YigouDataService;

public class PhoneBindActivity extends Activity implements OnClickListener {
	/**
	 * App返回的按钮
	 */
	private Button backButton;
	/**
	 * 获取验证码按钮
	 */
	private Button getSmsButton;
	/**
	 * 提交绑定按钮
	 */
	private Button submitButton;
	/**
	 * 输入手机号码
	 */
	EditText phoneEdit;
	/**
	 * 输入短信验证码
	 */
	EditText smsEdit;
	/**
	 * 输入的手机号
	 */
	String phone = "";
	/**
	 * 输入的短信验证码
	 */
	String smsCode = "";
	/**
	 * 加载对话框
	 */
	Dialog loadingDialog;
	/**
	 * 加载Handler
	 */
	Handler handler = new PhoneBindHandler(this);
	/**
	 * 后台数据服务
	 */
	YigouDataService instance = YigouDataService.getInstance();

	/***
	 * 初始化各个view组件
	 */
	public void findViews() {

		// Must run after setContentView in onCreate; otherwise findViewById returns null and
		// setListeners throws a NullPointerException.
		getSmsButton = (Button) findViewById(R.id.tourist_car_phone_bind_get_sms);
		submitButton = (Button) findViewById(R.id.car_certificate_phone_bind_sub);
		backButton = (Button) findViewById(R.id.tourist_car_phone_bind_back);
		phoneEdit = (EditText) findViewById(R.id.tourist_car_phone_bind_edt);
		smsEdit = (EditText) findViewById(R.id.tourist_car_phone_bind_sms);

	}
	
	/**
	 * 设置监听器
	 */
	public void setListeners() {
		// All three buttons share this activity as their listener, so onClick dispatches on the
		// view id.
		getSmsButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	/**
	 * 实际提交绑定
	 */
	public void submitBind() {
		// Both fields are read again here, so the values are current even if they were edited
		// after checkInput ran.
		phone = phoneEdit.getText().toString();
		smsCode = smsEdit.getText().toString();
		// 判断验证码是否已经填写
		if (smsCode.equals("")) {
			// Checks run in the order code, phone, phone format, whereas checkInput checks the
			// phone first. The dialog is shown and the thread started only when all three checks
			// pass.
			MessageUtil.showToast(PhoneBindActivity.this, "请填写验证码");

		}
		// 如果验证码已经填写，但手机号码没有填写时
		else if (phone.equals("")) {
			MessageUtil.showToast(PhoneBindActivity.this, "请输入手机号");
		}
		// 判断手机号码格式是否正确
		else if (!ValidationUtils.isMobileNumber(phone)) {
			MessageUtil.showToast(PhoneBindActivity.this, "手机号格式错误");
		} else {
			// 显示加载对话框
			loadingDialog = SpecialDialog.create(PhoneBindActivity.this, "提交中...");
			// The dialog is stored in loadingDialog, replacing any earlier reference. The back key
			// cannot close it, so only a dismiss call does.
			loadingDialog.show();
			new PhoneBindThread(PhoneBindActivity.this).start();
		}

	}

	/**
	 * 检测本地输入是否合法
	 */
	public boolean checkInput() {
		// 判断手机号是否为空
		phone = phoneEdit.getText().toString();
		// Returns false after the first failing check and shows one toast, checking in order an
		// empty phone, a bad phone format, then an empty code; it returns true only when all three
		// pass.
		if (phone.equals("")) {
			MessageUtil.showToast(PhoneBindActivity.this, "请完善手机号");
			return false;
		}
		if (!ValidationUtils.isMobileNumber(phone)) {
			MessageUtil.showToast(PhoneBindActivity.this, "手机号格式错误");
			return false;
		}
		/**
		 * 判断验证码是否已经填写
		 */
		else {
			smsCode = smsEdit.getText().toString();
			if (smsCode.equals("")) {
				MessageUtil.showToast(PhoneBindActivity.this, "请填写验证码");
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * 请求服务器发送短信
	 */
	public void requestSmsCode() {
		phone = phoneEdit.getText().toString();
		if (phone.equals("")) {
			MessageUtil.showToast(PhoneBindActivity.this, "请输入手机号");
		} else if (!ValidationUtils.isMobileNumber(phone)) {
			MessageUtil.showToast(PhoneBindActivity.this, "手机号格式错误");
		} else {
			// 获取验证码按钮开始倒计时
			CountdownButton countdownButton = new CountdownButton(
					getSmsButton, "发送", 30, 1);
			// The countdown starts before the request thread, so the button begins counting as
			// soon as the phone passes validation.
			countdownButton.setCallback(new PhoneBindCallback(
					PhoneBindActivity.this));
			countdownButton.start();
			// 显示加载提示框
			loadingDialog = SpecialDialog.create(PhoneBindActivity.this, "获取中...");
			loadingDialog.show();
			// 启动线程获取验证码
			new PhoneBindThread2(PhoneBindActivity.this).start();

		}
	}

	/**
	 * 监听按钮点击事件
	 */
	@Override
	public void onClick(View v) {
		// Ids not listed here fall through and do nothing.
		switch (v.getId()) {
		case R.id.tourist_car_phone_bind_back:
			this.finish();
			break;
		// 获取验证码按钮的点击事件
		case R.id.tourist_car_phone_bind_get_sms:
			requestSmsCode();
			break;
		// 提交绑定按钮的点击事件
		case R.id.car_certificate_phone_bind_sub:
			if (checkInput()) {
				submitBind();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除系统默认的标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_phone_bind);
		/**
		 * 将当前Activity加入到activity管理列表中，以便统一取消
		 */
		ExitUtil.getInstance().addActivity(this);

		/**
		 *  初始化各个组件
		 */
		findViews();
		
		/**
		 * 设置监听器
		 */
		setListeners();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The JPush pause and resume hooks are called with the application context from the
		// matching lifecycle methods.
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}

}
