package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.CartItem;
import com.fenmerix.yigouapp.util.ExitUtil;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 登录页面：记住账号密码、登录、忘记密码、注册入口
 */
public class LoginActivity extends Activity {
	static String loginName; // 登录用户名
	static String loginPassword; // 登录密码
	EditText userNameField; // 用户名输入框
	EditText passwordField; // 密码输入框
	CheckBox rememberCheckBox; // 记住密码
	private Button loginButton; // 登录按钮
	private TextView forgetText; // 忘记密码
	private TextView registText; // 注册
	String pendingValue; // 推送注册id(手机id)
	String loginFlag; // 打开登录页的标识
	Dialog loadingDialog; // 加载对话框
	CartItem userSession; // 服务器版本信息
	SharedPreferences loginPreferences; // 记住的账号密码
	YigouDataService clientManager = YigouDataService.getInstance();
	Handler loginHandler = new LoginHandler(this);
	ExecutorService executor;
	LoginRunnable loginRunnable;

	/**
	 * 初始化组件
	 */
	private void initViews() {
		userNameField = (EditText) findViewById(R.id.la_username);
		passwordField = (EditText) findViewById(R.id.la_password);
		rememberCheckBox = (CheckBox) findViewById(R.id.la_remember);
		loginButton = (Button) findViewById(R.id.la_login);
		forgetText = (TextView) findViewById(R.id.la_forget);
		registText = (TextView) findViewById(R.id.la_regist);
		loginButton.setOnTouchListener(new LoginTouchListener(this));
		forgetText.setOnClickListener(new OpenForgetListener(this));
		registText.setOnClickListener(new OpenRegistListener(this));
	}

	/**
	 * 读取记住的账号和密码
	 */
	private void readRemembered() {
		if (loginPreferences.getBoolean("remember", false)) {
			userNameField.setText(loginPreferences.getString("wischong_userid", ""));
		}
		if (loginPreferences.getBoolean("remember_psw", false)) {
			passwordField.setText(loginPreferences.getString("wischong_userid_psw", ""));
			rememberCheckBox.setChecked(true);
		}
	}

	/**
	 * 输入检查
	 */
	boolean validateInput() {
		loginName = userNameField.getText().toString().trim();
		loginPassword = passwordField.getText().toString();
		if (loginName.equals("")) {
			userNameField.setError("请输入用户名");
			return false;
		}
		if (loginPassword.equals("")) {
			passwordField.setError("请输入密码");
			return false;
		}
		return true;
	}

	void saveBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = loginPreferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	void saveString(String key, String value) {
		SharedPreferences.Editor editor = loginPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * 登录成功后按座位数设置推送标签
	 */
	void setJPushTags() {
		Set<String> seats = MyApplication.getUserInfo().getSeats();
		if (seats != null && seats.size() > 0) {
			JPushInterface.setTags(this, seats, new SetTagCallback(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		loginPreferences = getSharedPreferences("wischong_login", Context.MODE_PRIVATE);
		loginFlag = getIntent().getStringExtra("login_flag");
		Log.i("info", "login_flag：" + loginFlag);
		ExitUtil.getInstance().addActivity(this);
		initViews();
		readRemembered();
		// 未登录时取消推送标签
		JPushInterface.setTags(this, new HashSet<String>(), new CancelTagCallback(this));
		executor = Executors.newFixedThreadPool(1);
		loginRunnable = new LoginRunnable(this);
		new LoadConfigThread(this).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		executor.shutdown();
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
