/*
 * Turns the numeric result of a password change into feedback on the handler's thread. Every
 * message first closes the fragment's progress dialog. Then, if the fragment still has an
 * activity, it shows a toast, and success codes also leave the screen.
 */
package com.fenmerix.yigouapp.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.MessageUtil;

class AlterPasswordHandler extends Handler {
	final AlterPasswordFragment fragment;

	AlterPasswordHandler(AlterPasswordFragment fragment) {

		this.fragment = fragment;

	}

	@Override
	public void handleMessage(Message msg) {

		if (this.fragment.progressDialog != null
				&& this.fragment.progressDialog.isShowing()) {
			this.fragment.progressDialog.dismiss();
		}
		// The dialog is closed even after the fragment is detached, but nothing below runs without
		// an activity to toast into or start screens from.
		if (this.fragment.getActivity() == null) {
			return;
		}

		switch (msg.what) {
		case 0:

			MessageUtil.showToast(this.fragment.getActivity(), "原始密码输入不正确");
			break;
		case 1:

			MessageUtil
					.showToast(this.fragment.getActivity(), "登录密码修改成功");

			// Stops the heartbeat service and commits exit_flag as true before opening the login
			// screen; commit writes synchronously, so the flag is stored before the current
			// activity finishes.
			ExitUtil.stopHeartbeatService((Context) this.fragment.getActivity());
			
			SharedPreferences.Editor editor = WelcomeActivity.preferences.edit();
			editor.putBoolean("exit_flag", true);
			editor.commit();
			
			Intent intent = new Intent(this.fragment.getActivity(),
					LoginActivity.class);
			
			this.fragment.startActivity(intent);
			
			this.fragment.getActivity().finish();
			break;
		case 2:

			MessageUtil
					.showToast(this.fragment.getActivity(), "支付密码修改成功");
			this.fragment.getActivity().finish();
			break;
		case 401:
			MessageUtil.showToast(this.fragment.getActivity(), "请重新登录");
			break;
		default:

			MessageUtil.showToast(this.fragment.getActivity(),
					"出现了一个未知错误，请检查网络或重试");
			break;
		}

	}

}
