/*
 * Dialog button handler that dismisses the dialog, opens LoginActivity with a login_flag extra of
 * "1", and finishes the fragment's host activity so the order screen is not kept beneath the login
 * screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

// 登录窗口事件响应
class LoginDialogClickListener implements DialogInterface.OnClickListener {
	final TouristCarDriverGetOrderNot fragment;

	LoginDialogClickListener(TouristCarDriverGetOrderNot touristCarDriverGetOrderNot) {
		fragment = touristCarDriverGetOrderNot;
	}

	public void onClick(DialogInterface dialog, int which) {
		// 关闭窗口
		dialog.dismiss();
		Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
		intent.putExtra("login_flag", "1");
		fragment.startActivity(intent);
		fragment.getActivity().finish();
	}
}
