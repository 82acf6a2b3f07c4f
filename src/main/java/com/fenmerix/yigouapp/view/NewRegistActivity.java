package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

/**
 * 注册入口：选择有车(车主、车队)或用车(个人、企业)注册
 */
public class NewRegistActivity extends Activity {
	private Button backButton; // 返回按钮
	private TextView haveCarText; // 我有车
	private TextView useCarText; // 我要用车

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_new_regist);
		ExitUtil.getInstance().addActivity(this);
		backButton = (Button) findViewById(R.id.new_regist_back);
		haveCarText = (TextView) findViewById(R.id.new_regist_have_car);
		useCarText = (TextView) findViewById(R.id.new_regist_use_car);
		backButton.setOnClickListener(new NewRegistBackListener(this));
		// role 1 进入车主注册须知页面，role 2 进入用车注册页面
		haveCarText.setOnClickListener(new RoleUserListener(this));
		useCarText.setOnClickListener(new RoleDriverListener(this));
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
