package com.fenmerix.yigouapp.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.view.LoginActivity;
import com.fenmerix.yigouapp.view.WelcomeActivity;

/**
 * 注销：记下已退出，回到登录页
 */
class ExitConfirmListener2 implements DialogInterface.OnClickListener {
	final UserCenterFragment userFragment;

	ExitConfirmListener2(UserCenterFragment userFragment) {
		this.userFragment = userFragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		ExitUtil.stopHeartbeatService((Context) userFragment.getActivity());
		SharedPreferences.Editor editor = WelcomeActivity.preferences.edit();
		editor.putBoolean("exit_flag", true);
		editor.commit();
		Intent intent = new Intent(userFragment.getActivity(), LoginActivity.class);
		intent.putExtra("login_flag", "1");
		userFragment.startActivity(intent);
		ExitUtil.getInstance().exit(userFragment.getActivity());
		userFragment.getActivity().finish();
	}
}
