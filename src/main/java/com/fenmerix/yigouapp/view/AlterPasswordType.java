package com.fenmerix.yigouapp.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ExitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码修改：登录密码和支付密码两个标签
 */
public class AlterPasswordType extends FragmentActivity {
	private Button backButton; // 返回按钮
	private TextView loginPswTab; // 登录密码
	private TextView payPswTab; // 支付密码
	List fragments;
	private int selectedTabColor = 0xff0457A1;
	private int normalTabColor = 0xff2B2B2B;

	/**
	 * fragment切换
	 */
	void switchFragment(int whichLayout, Fragment fragment, int index) {
		if (!fragment.isAdded()) {
			if (index == 0) {
				loginPswTab.setTextColor(selectedTabColor);
				payPswTab.setTextColor(normalTabColor);
			} else {
				loginPswTab.setTextColor(normalTabColor);
				payPswTab.setTextColor(selectedTabColor);
			}
			getSupportFragmentManager().beginTransaction().replace(whichLayout, fragment).commit();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_alter_password_type);
		ExitUtil.getInstance().addActivity(this);
		backButton = (Button) findViewById(R.id.alter_password_type_back);
		loginPswTab = (TextView) findViewById(R.id.alter_password_type_login);
		payPswTab = (TextView) findViewById(R.id.alter_password_type_pay);
		backButton.setOnClickListener(new BackClickListener(this));
		loginPswTab.setOnClickListener(new AlterPasswordTabListener(this));
		payPswTab.setOnClickListener(new MainTabClickListener(this));
		fragments = new ArrayList();
		fragments.add(new PasswordAlterFragment());
		fragments.add(new AlterPasswordFragment());
		loginPswTab.setTextColor(selectedTabColor);
		getSupportFragmentManager().beginTransaction()
				.add(R.id.tourist_car_main_tab_fragment, (Fragment) fragments.get(0)).commit();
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
