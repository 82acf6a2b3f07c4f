package com.fenmerix.yigouapp.view;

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
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.timer.CountdownButton;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 忘记密码：短信验证码验证手机后设置新密码
 */
public class ForgetPassword extends Activity implements OnClickListener {
	private Button backButton; // 返回按钮
	private Button getSmsButton; // 获取验证码按钮
	private Button submitButton; // 提交按钮
	EditText phoneEdit; // 手机号输入框
	EditText smsEdit; // 验证码输入框
	EditText newPswEdit; // 新密码输入框
	EditText surePswEdit; // 确认密码输入框
	String phone = ""; // 手机号
	String smsCode = ""; // 验证码
	String newPsw = ""; // 新密码
	Dialog loadingDialog; // 加载对话框
	Handler handler = new ForgetPasswordHandler(this);
	YigouDataService dataService = YigouDataService.getInstance();

	/**
	 * 初始化组件
	 */
	private void findViews() {
		backButton = (Button) findViewById(R.id.forget_psw_back);
		getSmsButton = (Button) findViewById(R.id.forget_psw_get_sms);
		submitButton = (Button) findViewById(R.id.forget_psw_submit);
		phoneEdit = (EditText) findViewById(R.id.forget_psw_phone);
		smsEdit = (EditText) findViewById(R.id.forget_psw_sms);
		newPswEdit = (EditText) findViewById(R.id.forget_psw_new);
		surePswEdit = (EditText) findViewById(R.id.forget_psw_sure);
		backButton.setOnClickListener(this);
		getSmsButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * 请求服务器发送短信验证码
	 */
	public void requestSmsCode() {
		phone = phoneEdit.getText().toString();
		if (phone.equals("")) {
			MessageUtil.showToast(this, "请输入手机号");
		} else if (phone.length() != 11 || !phone.substring(0, 1).equals("1")) {
			MessageUtil.showToast(this, "手机号格式错误");
		} else {
			new CountdownButton(getSmsButton, "获取验证码", 60, 1).start();
			loadingDialog = SpecialDialog.create(this, "获取中...");
			loadingDialog.show();
			new ForgetCodeThread(this).start();
		}
	}

	/**
	 * 检查输入并提交新密码
	 */
	public void submitPassword() {
		phone = phoneEdit.getText().toString();
		smsCode = smsEdit.getText().toString();
		newPsw = newPswEdit.getText().toString();
		String surePsw = surePswEdit.getText().toString();
		if (phone.equals("")) {
			MessageUtil.showToast(this, "请输入手机号");
		} else if (smsCode.equals("")) {
			MessageUtil.showToast(this, "请填写验证码");
		} else if (newPsw.length() < 8 || newPsw.length() > 16) {
			MessageUtil.showToast(this, "密码长度为8到16");
		} else if (!newPsw.equals(surePsw)) {
			MessageUtil.showToast(this, "两次密码输入不一致");
		} else {
			loadingDialog = SpecialDialog.create(this, "提交中...");
			loadingDialog.show();
			new ForgetSubmitThread(this).start();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.forget_psw_back:
			finish();
			break;
		case R.id.forget_psw_get_sms:
			requestSmsCode();
			break;
		case R.id.forget_psw_submit:
			submitPassword();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_forget_password);
		ExitUtil.getInstance().addActivity(this);
		findViews();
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
