/*
 * Runs a two-tab screen for changing the login password and the pay password. onCreate inflates
 * the two pages into a ViewPager with a tab indicator. initLoginViews and initPayViews look up
 * each page's widgets, and setLoginListeners and setPayListeners attach the watcher and click
 * listeners. checkLoginPasswordInput and checkPayPasswordInput show a toast for the first problem
 * they find and return true only when every check passes. The two start methods show a loading
 * dialog and run PasswordSubmitTask or PswSubmitTask on a new thread, and handler (a PswHandler)
 * is kept for the replies.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.PasswordChangeRequest;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.PhoneValidator;
import com.fenmerix.yigouapp.util.ToastUtil;
import com.fenmerix.yigouapp.viewpager.TabPageIndicator;
import com.fenmerix.yigouapp.widget.DialogUtil;

import java.util.ArrayList;

public class ModPswActivity extends Activity {
	// 输入框相关组件
	EditText loginOldPwdEdit;

	EditText loginNewPwdEdit;
	private EditText loginConfirmPwdEdit;
	private EditText payPwdEdit;
	private EditText payPwdRepeatEdit;
	private EditText smsCodeEdit;

	// 文字栏相关组件
	TextView loginLabel1;
	TextView loginLabel2;
	TextView loginLabel3;
	private TextView getSmsText;

	// 按钮组件
	private Button loginConfirmButton;
	private Button loginBackButton;
	private Button payConfirmButton;
	private Button payBackButton;

	// 原登录密码、新登录密码，以及支付密码、重复输入的支付密码和短信验证码
	String loginOldPassword;
	private String payPasswordRepeat;
	String smsCode;
	String payPassword;

	Dialog progressDialog;
	String loginNewPassword;

	int firstFlag = 0;
	int secondFlag = 0;
	int thirdFlag = 0;

	/**
	 * A single handler instance serves both submit tasks.
	 */
	Handler handler = new PswHandler(this);

	// tabpage相关组件
	private ViewPager viewPager;
	private TabPageIndicator indicator;
	ArrayList pageViews;
	/**
	 * Tab titles follow pageViews order: the login page is added first and the pay page second.
	 */
	String[] tabTitles = { "登录密码", "支付密码" };
	private ScrollView loginPage = null;
	private ScrollView payPage = null;

	// 密码修改请求参数
	private PasswordChangeRequest passwordRequest = new PasswordChangeRequest();

	// session管理类
	private YigouDataService sessionManager = YigouDataService.getInstance();

	// 加载页面一的组件
	public final void initLoginViews() {
		// 根据ID加载相关组件
		this.loginOldPwdEdit = ((EditText) findViewById(R.id.modpsw_view1_origin_edt));
		this.loginNewPwdEdit = ((EditText) findViewById(R.id.modpsw_view1_new_edt));
		this.loginConfirmPwdEdit = ((EditText) findViewById(R.id.modpsw_view1_confirm_edt));
		this.loginOldPwdEdit = ((EditText) findViewById(R.id.modpsw_view1_origin_edt));

		this.loginConfirmButton = ((Button) findViewById(R.id.modpsw_view1_confirm_btn));
		this.loginBackButton = ((Button) findViewById(R.id.modpsw_view1_back_btn));

		this.loginLabel1 = ((TextView) findViewById(R.id.modpsw_view1_lab1));
		this.loginLabel2 = ((TextView) findViewById(R.id.modpsw_view1_lab2));
		this.loginLabel3 = ((TextView) findViewById(R.id.modpsw_view1_lab3));
	}

	// 加载页面二的组件
	public final void initPayViews() {
		// 根据ID加载相关组件
		this.payPwdEdit = ((EditText) findViewById(R.id.modpsw_view2_origin_edt));
		this.payPwdRepeatEdit = ((EditText) findViewById(R.id.modpsw_view2_new_edt));
		this.smsCodeEdit = ((EditText) findViewById(R.id.modpsw_view2_sms_edt));

		this.getSmsText = ((TextView) findViewById(R.id.modpsw_view2_get_sms));

		this.payConfirmButton = ((Button) findViewById(R.id.modpsw_view2_confirm_btn));
		this.payBackButton = ((Button) findViewById(R.id.modpsw_view2_back_btn));
	}

	// 页面一的监听器
	public final void setLoginListeners() {
		// 对新密码框进行监听
		this.loginNewPwdEdit.addTextChangedListener(new LoginNewPswWatcher(this));
		// 为确定按钮注册事件监听器
		this.loginConfirmButton.setOnClickListener(new Page1ConfirmListener(this));

		this.loginBackButton.setOnClickListener(new Page1BackListener(this));
	}

	// 页面二的监听器
	public final void setPayListeners() {
		// 为获取短信的TextView进行点击监听
		this.getSmsText.setOnClickListener(new GetSmsListener(this));

		// 为确定按钮注册事件监听器.
		this.payConfirmButton.setOnClickListener(new Page2ConfirmListener(this));

		this.payBackButton.setOnClickListener(new Page2BackListener(this));
	}

	// 验证页面二输入的信息是否有问题
	public final boolean checkPayPasswordInput() {
		// 定义一个boolean变量，用来表示申请是否合法
		boolean isrightssq = false;

		// The inputs are stored in fields rather than locals, so they outlive this call.
		this.payPassword = this.payPwdEdit.getText().toString();
		this.payPasswordRepeat = this.payPwdRepeatEdit.getText().toString();
		this.smsCode = this.smsCodeEdit.getText().toString();

		// Order matters because only the first failure is shown. The password must be non-empty
		// and exactly 6 characters long, for example "12345" fails. It must equal the repeat
		// entry, and the SMS code must be non-empty.
		if (this.payPassword.equals("")) {
			ToastUtil.show(this, "请输入原始密码");
		} else if (this.payPassword.length() != 6) {
			ToastUtil.show(this, "请确认密码格式为6位数字");
		} else if (!this.payPassword.equals(this.payPasswordRepeat)) {
			ToastUtil.show(this, "两次密码输入不一致");
		} else if (this.smsCode.equals("")) {
			ToastUtil.show(this, "请输入短信验证码");
		} else
		// 申请合法
			isrightssq = true;

		return isrightssq;
	}

	// 提交请求
	public final void startPasswordSubmitTask() {
		// 打开一个等待信息对话框
		this.progressDialog = DialogUtil.createLoadingDialog(this, "提交中...");
		this.progressDialog.show();
		// 新开一个发起提交请求线程
		PasswordSubmitTask rt = new PasswordSubmitTask(this);
		// The thread runs PasswordSubmitTask, while startPswSubmitTask below does the same with
		// PswSubmitTask. Each method replaces progressDialog with a new loading dialog.
		rt.start();

	}

	// 提交请求
	public final void startPswSubmitTask() {
		// 打开一个等待信息对话框
		this.progressDialog = DialogUtil.createLoadingDialog(this, "提交中...");
		this.progressDialog.show();

		// 新开一个发起提交请求线程
		PswSubmitTask rt1 = new PswSubmitTask(this);
		rt1.start();
	}

	// 验证页面一输入的信息是否有问题
	public final boolean checkLoginPasswordInput() {
		// 定义一个boolean变量，用来表示申请是否合法
		boolean isrightssq = false;

		String login_old_pwd = this.loginOldPwdEdit.getText().toString();
		String login_new_pwd = this.loginNewPwdEdit.getText().toString();
		String login_newpwd_confirm = this.loginConfirmPwdEdit.getText().toString();

		if (login_old_pwd.equals("")) {
			ToastUtil.show(this, "请输入原始密码");
		} else if (login_new_pwd.equals("")) {
			ToastUtil.show(this, "请完善新密码");
		} else if ((login_new_pwd.length() > 15)
				|| (login_new_pwd.length() < 6)) {
			// The bounds are inclusive: 6 and 15 characters pass, while 5 or 16 fail.
			ToastUtil.show(this, "密码长度为6到15个字符");
		} else if (!PhoneValidator.isValidPassword(login_new_pwd)) {
			// The character rules applied here live in PhoneValidator.isValidPassword.
			ToastUtil.show(this, "密码不符合规范");
		} else if (!login_new_pwd.equals(login_newpwd_confirm)) {
			ToastUtil.show(this, "两次密码输入不一致");
		} else if (this.loginNewPassword.equals(this.loginOldPassword)) {
			ToastUtil.show(this, "新密码不能和原密码相同");
		} else
		// 申请合法
			isrightssq = true;
		return isrightssq;
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		// 隐藏标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置xml布局
		setContentView(R.layout.activity_mod_psw);

		this.viewPager = ((ViewPager) findViewById(R.id.mod_psw_vpager));
		this.indicator = ((TabPageIndicator) findViewById(R.id.mod_psw_indicator));

		// Both page fields start null on each new instance, so this block runs on every onCreate.
		// It inflates both pages, builds pageViews and registers the activity with ExitUtil.
		if ((this.loginPage == null) || (this.payPage == null)) {
			// 加载xml文件
			LayoutInflater localLayoutInflater = getLayoutInflater();
			localLayoutInflater = LayoutInflater.from(this);
			this.loginPage = ((ScrollView) localLayoutInflater.inflate(
					R.layout.layout_modpsw_view1, null));
			this.payPage = ((ScrollView) localLayoutInflater.inflate(
					R.layout.layout_modpsw_view2, null));

			this.pageViews = new ArrayList();
			this.pageViews.add(this.loginPage);
			this.pageViews.add(this.payPage);

			ExitUtil.getInstance().addActivity(this);
		}
		// The adapter gets the page list and titles in matching order, and only then is the
		// indicator bound to the pager.
		this.viewPager.setAdapter(new AdPagerAdapter(this.pageViews, this.tabTitles));
		this.viewPager.setOnPageChangeListener(new PageChangeListener(this));

		this.indicator.setViewPager(this.viewPager);
	}

}
