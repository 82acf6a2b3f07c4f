/*
 * Builds one registration screen whose layout, title and listeners are chosen in onCreate by the
 * int extra "regist_type". Value 1 binds the seat-count form, while 0 and 2 bind the agency layout
 * with a company-name field, titled personal and travel-agency registration, and 0 also hides
 * regist_layout. The check methods copy the phone and code inputs into the shared phone and
 * smsCode fields and flag only the first bad field. submit, retry and sendCode then read the
 * password and recommender and start a background task with the stored phone. requestSmsCode
 * validates the phone, starts a countdown on the send button and starts a request thread, and each
 * request shows a new loadingDialog.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.timer.CountdownButton;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.ValidationUtils;

/**
 * 注册页面,包含个人注册和旅行社注册
 */
public class RegistActivity extends Activity {
	EditText phoneEdit; // 手机号码输入框
	EditText pswEdit; // 密码输入框
	EditText smsCodeEdit; // 验证码输入框
	EditText nameEdit; // 单位名称输入框
	EditText recommendEdit; // 推荐人输入框
	EditText seatsEdit; // 座位数输入框
	Button sendCodeButton; // 发送验证码按钮
	Button titleButton; // 标题按钮
	Button registButton; // 注册按钮
	Button goLoginButton; // 转到登录页面按钮
	CheckBox agreeCheck; // 勾选是否同意使用条款的checkbox
	TextView termsLink; // 使用条款说明文字
	LinearLayout layout; // 个人注册时隐藏的布局
	YigouDataService loginManager = YigouDataService.getInstance(); // 登录管理单例
	/**
	 * Filled by requestSmsCode and by the check methods; submit, retry and sendCode pass whatever
	 * value it last held instead of rereading phoneEdit, so one of those must run first.
	 */
	String phone; // 手机号码
	String smsCode; // 验证码
	String psw; // 密码
	String recommend; // 推荐人
	String seats; // 座位数
	String companyName; // 单位名称
	Dialog loadingDialog; // 加载视图
	boolean agreed = false; // 同意使用条款
	boolean codeSent = false; // 验证码已发送
	Handler handler = new RegistHandler(this);

	/**
	 * 初始化带座位数的注册界面
	 */
	private void initPersonalViews() {
		// Looks up seatsEdit but not nameEdit, so in this layout nameEdit stays null and only the
		// seat-based methods such as checkPersonalForm and submit have every view they read.
		phoneEdit = (EditText) findViewById(R.id.regist_sms_phone);
		smsCodeEdit = (EditText) findViewById(R.id.regist_sms_code);
		pswEdit = (EditText) findViewById(R.id.regist_psw);
		seatsEdit = (EditText) findViewById(R.id.regist_driver_car_seats);
		recommendEdit = (EditText) findViewById(R.id.regist_recommend);
		sendCodeButton = (Button) findViewById(R.id.regist_sms_get);
		registButton = (Button) findViewById(R.id.regist);
		goLoginButton = (Button) findViewById(R.id.gologin);
		// The watcher is attached to the password field, not the phone field.
		pswEdit.addTextChangedListener(new RegistPhoneWatcher(this));
	}

	/**
	 * 初始化带单位名称的注册界面
	 */
	private void initTravelViews() {
		// Mirrors initPersonalViews with nameEdit in place of seatsEdit; seatsEdit stays null
		// here, which suits checkTravelForm, checkCompanyForm, retry and sendCode.
		phoneEdit = (EditText) findViewById(R.id.regist_sms_phone);
		smsCodeEdit = (EditText) findViewById(R.id.regist_sms_code);
		pswEdit = (EditText) findViewById(R.id.regist_psw);
		recommendEdit = (EditText) findViewById(R.id.regist_recommend);
		nameEdit = (EditText) findViewById(R.id.regist_name);
		sendCodeButton = (Button) findViewById(R.id.regist_sms_get);
		registButton = (Button) findViewById(R.id.regist);
		goLoginButton = (Button) findViewById(R.id.gologin);
		pswEdit.addTextChangedListener(new RegistPhoneWatcher(this));
	}

	/**
	 * 绑定发送验证码按钮
	 */
	private void bindSendButton() {
		sendCodeButton.setOnClickListener(new RegistActionListener(this));
	}

	/**
	 * 提交带座位数的注册信息
	 */
	public void submit() {
		// Seats go to the task as raw text; the range check happens earlier, in checkPersonalForm.
		seats = seatsEdit.getText().toString();
		psw = pswEdit.getText().toString();
		recommend = recommendEdit.getText().toString();
		RegistSubmitTask task = new RegistSubmitTask(this);
		// The task takes its values by position in the order phone, password, seats, recommender,
		// so reordering them changes what each parameter means to it.
		task.execute(phone, psw, seats, recommend);
		loadingDialog = SpecialDialog.create(RegistActivity.this, "注册中...");
		loadingDialog.show();
	}

	/**
	 * 提交带单位名称的注册信息
	 */
	public void retry() {
		companyName = nameEdit.getText().toString();
		psw = pswEdit.getText().toString();
		recommend = recommendEdit.getText().toString();
		RegistRetryTask task = new RegistRetryTask(this);
		// The positional order here is company name, phone, password, recommender, which differs
		// from submit.
		task.execute(companyName, phone, psw, recommend);
		loadingDialog = SpecialDialog.create(RegistActivity.this, "注册中...");
		loadingDialog.show();
	}

	/**
	 * 提交注册信息
	 */
	public void sendCode() {
		psw = pswEdit.getText().toString();
		recommend = recommendEdit.getText().toString();
		RegistCodeSendTask task = new RegistCodeSendTask(RegistActivity.this);
		// Passes only three values, phone, password and recommender, with no seat count or company
		// name.
		task.execute(phone, psw, recommend);
		loadingDialog = SpecialDialog.create(RegistActivity.this, "注册中...");
		loadingDialog.show();
	}

	/**
	 * 请求验证码
	 */
	public void requestSmsCode() {
		phone = phoneEdit.getText().toString();
		// The empty check comes first so a blank entry gets the enter-phone message instead of the
		// format error.
		if (phone.equals("")) {
			phoneEdit.setError("请输入手机号");
		} else if (!ValidationUtils.isMobileNumber(phone)) {
			phoneEdit.setError("手机号格式不正确");
		} else {
			// The countdown on the send button and its callback are set up before the loading
			// dialog and the request thread start.
			CountdownButton timer = new CountdownButton(sendCodeButton, "发送",
					30, 1);
			timer.setCallback(new RegistCallbackAdapter(this));
			timer.start();
			loadingDialog = SpecialDialog.create(RegistActivity.this, "发送中...");
			loadingDialog.show();
			// Started last, once phone holds a number that passed both checks.
			new RegistRequestThread(this).start();
		}
	}

	/**
	 * 检查带座位数的注册表单
	 */
	public boolean checkPersonalForm() {
		boolean isAllOK = false;
		String seatStr = seatsEdit.getText().toString();
		String pswStr = pswEdit.getText().toString();
		phone = phoneEdit.getText().toString();
		smsCode = smsCodeEdit.getText().toString();
		if ("".equals(seatStr)) {
			seatsEdit.setError("请输入座位数");
		} else if (Integer.parseInt(seatStr) > 70
				|| Integer.parseInt(seatStr) < 5) {
			seatsEdit.setError("座位数关系接单信息，请认真填写！");
		} else if (phone.equals("")) {
			phoneEdit.setError("请输入手机号");
		} else if (smsCode.equals("")) {
			smsCodeEdit.setError("请输入验证码");
		} else if ("".equals(pswStr)) {
			pswEdit.setError("请设置密码");
		} else if (pswStr.length() < 8 || pswStr.length() > 16) {
			pswEdit.setError("密码长度为8到16");
		} else {
			isAllOK = true;
		}
		// Stays false whenever any branch set an error, because only the final else sets it true.
		return isAllOK;
	}

	/**
	 * 检查带单位名称的注册表单
	 */
	public boolean checkTravelForm() {
		boolean isAllOK = false;
		String pswStr = pswEdit.getText().toString();
		phone = phoneEdit.getText().toString();
		smsCode = smsCodeEdit.getText().toString();
		companyName = nameEdit.getText().toString();
		// Same chain as checkPersonalForm, but the company name is checked first instead of the
		// seat count.
		if (companyName.equals("")) {
			nameEdit.setError("请输入单位名称");
		} else if (phone.equals("")) {
			phoneEdit.setError("请输入手机号");
		} else if (smsCode.equals("")) {
			smsCodeEdit.setError("请输入手验证码");
		} else if ("".equals(pswStr)) {
			pswEdit.setError("请设置密码");
		} else if (pswStr.length() < 8 || pswStr.length() > 16) {
			pswEdit.setError("密码长度为8到16");
		} else {
			isAllOK = true;
		}
		return isAllOK;
	}

	/**
	 * 检查注册表单
	 */
	public boolean checkCompanyForm() {
		boolean isAllOK = false;
		String pswStr = pswEdit.getText().toString();
		phone = phoneEdit.getText().toString();
		smsCode = smsCodeEdit.getText().toString();
		// Checks only phone, code and password, with neither company name nor seat count.
		if (phone.equals("")) {
			phoneEdit.setError("请输入手机号");
		} else if (smsCode.equals("")) {
			smsCodeEdit.setError("请输入手验证码");
		} else if ("".equals(pswStr)) {
			pswEdit.setError("请设置密码");
		} else if (pswStr.length() < 8 || pswStr.length() > 16) {
			pswEdit.setError("密码长度为8到16");
		} else {
			isAllOK = true;
		}
		return isAllOK;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any setContentView call, because Android rejects window features
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 软键盘始终隐藏
		// Each case below calls setContentView again and replaces this layout; only an unmatched
		// type keeps it, and then no views are looked up or bound.
		setContentView(R.layout.activity_regist);
		Intent intent = getIntent();
		// A missing extra defaults to 1, the seat-count form.
		int registType = intent.getIntExtra("regist_type", 1);// 根据传入的注册类型来判断加载哪个界面
		switch (registType) {
		case 1:
			setContentView(R.layout.activity_regist);
			initPersonalViews();// 初始化界面
			agreeCheck = (CheckBox) findViewById(R.id.regist_isagree_terms_for_usage);
			termsLink = (TextView) findViewById(R.id.regist_terms_for_usage);
			termsLink.setOnClickListener(new RegistTermsCheckLinkListener(this));// 使用条款跳转
			agreeCheck.setOnCheckedChangeListener(new RegistAgreeToggleListener(this));// 同意使用条款checkbox
			// Starts disabled, and nothing in onCreate enables it.
			registButton.setEnabled(false);
			registButton.setOnClickListener(new RegistCheckedSendListener(this));// 注册
			goLoginButton.setOnClickListener(new RegistCancelListener(this));// 取消注册
			bindSendButton();
			ExitUtil.getInstance().addActivity(this);// 将窗口加入列表
			break;
		case 0:
			setContentView(R.layout.activity_regist_travelagency);
			titleButton = (Button) findViewById(R.id.tourist_car_new_rent_title);// 页面顶部标题
			// Case 0 uses the agency layout but is titled personal registration and hides
			// regist_layout below.
			titleButton.setText("个人注册");
			initTravelViews();// 初始化界面
			agreeCheck = (CheckBox) findViewById(R.id.regist_isagree_terms_for_usage);
			termsLink = (TextView) findViewById(R.id.regist_terms_for_usage);
			termsLink.setOnClickListener(new RegistTermsLinkListener(this));// 使用条款跳转
			agreeCheck.setOnCheckedChangeListener(new RegistAgreeCheckListener(this));// 同意使用条款checkbox
			layout = (LinearLayout) findViewById(R.id.regist_layout);
			layout.setVisibility(View.GONE);
			registButton.setEnabled(false);
			registButton.setOnClickListener(new RegistCheckedSubmitListener(this));// 注册
			goLoginButton.setOnClickListener(new RegistBackListener(this));// 取消注册
			bindSendButton();
			ExitUtil.getInstance().addActivity(this);
			break;
		case 2:
			setContentView(R.layout.activity_regist_travelagency);
			titleButton = (Button) findViewById(R.id.tourist_car_new_rent_title);// 页面顶部标题
			// Unlike case 0, case 2 leaves regist_layout visible.
			titleButton.setText("旅行社注册");
			initTravelViews();// 初始化界面
			agreeCheck = (CheckBox) findViewById(R.id.regist_isagree_terms_for_usage);
			termsLink = (TextView) findViewById(R.id.regist_terms_for_usage);
			termsLink.setOnClickListener(new RegistTermsTextListener(this));// 使用条款跳转
			agreeCheck.setOnCheckedChangeListener(new RegistAgreeSwitchListener(this));// 同意使用条款checkbox
			registButton.setEnabled(false);
			registButton.setOnClickListener(new RegistCheckedNextListener(this));// 注册
			goLoginButton.setOnClickListener(new RegistExitListener(this));// 取消注册
			bindSendButton();
			ExitUtil.getInstance().addActivity(this);// 将窗口加入列表
			break;
		default:
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Reports the pause to JPush, paired with the onResume call below.
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}
}
