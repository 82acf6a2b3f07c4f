/*
 * Main-thread handler for the password-change result code. It first dismisses the fragment's
 * progress dialog if it is showing, then shows one toast for the code. Code 0 means a wrong
 * original password, 1 a changed login password, 2 a changed payment password and 401 a request to
 * log in again; any other code gives a generic network-or-retry error.
 */
package com.fenmerix.yigouapp.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;

class PasswordAlterHandler extends Handler {
    final PasswordAlterFragment fragment;

    PasswordAlterHandler(PasswordAlterFragment menu) {
    	fragment = menu;
    }

    public void handleMessage(Message msg) {
    	if(fragment.progressDialog!=null&&fragment.progressDialog.isShowing())
    		fragment.progressDialog.dismiss();
		switch (msg.what) {
			case 0:
				MessageUtil.showToast(fragment.getActivity(), "原始密码输入不正确");
				break;
			case 1:
				MessageUtil.showToast(fragment.getActivity(), "登录密码修改成功");
				// A login-password change ends the session. The heartbeat service stops, and
				// exit_flag set to true sends WelcomeActivity to the guide on the next launch.
				// LoginActivity is then opened and this activity finishes.
				ExitUtil.stopHeartbeatService((Context) fragment.getActivity());
				SharedPreferences.Editor editor = WelcomeActivity.preferences.edit();
				editor.putBoolean("exit_flag", true);
				editor.commit();
				Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
				fragment.startActivity(intent);
				fragment.getActivity().finish();
				break;
			case 2:
				MessageUtil.showToast(fragment.getActivity(), "支付密码修改成功");
				fragment.getActivity().finish();
				break;
			case 401 :
				MessageUtil.showToast(fragment.getActivity(), "请重新登录");
				break;
			default:
				MessageUtil.showToast(fragment.getActivity(), "出现了一个未知错误，请检查网络或重试");
				break;
		}
    }
}
