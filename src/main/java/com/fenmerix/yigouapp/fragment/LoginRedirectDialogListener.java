/*
 * Sends the user to the login screen by closing the dialog, starting LoginActivity with a
 * login_flag extra of "1", and finishing the current activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

/**
 * 去登陆，点击跳转到登陆页面
 */
 class LoginRedirectDialogListener implements DialogInterface.OnClickListener{
	 final TouristCarDriverSucceedOrder order;

		LoginRedirectDialogListener(TouristCarDriverSucceedOrder your) {
			order = your;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			Intent intent = new Intent (order.getActivity(),LoginActivity.class);
			intent.putExtra("login_flag", "1");
			// Started through the fragment before the finish call, so the login screen opens as
			// this one closes.
			order.startActivity(intent);
			order.getActivity().finish();
			
		}

}
