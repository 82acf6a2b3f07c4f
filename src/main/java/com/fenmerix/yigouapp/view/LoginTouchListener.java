/*
 * Touch handler for the login button. When the finger is released and the input is valid, it shows
 * a progress dialog, stores the remember-me choices, resolves a push registration id and queues
 * the login runnable on the activity's executor. It always returns false, so the view still
 * receives the touch for its own handling.
 */
package com.fenmerix.yigouapp.view;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;

class LoginTouchListener implements View.OnTouchListener {
    final LoginActivity loginActivity;

    LoginTouchListener(LoginActivity menu) {
        loginActivity = menu;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.la_login) {
            // Action 0 is ACTION_DOWN and does nothing; action 1 is ACTION_UP, so a login starts
            // once per press, on release.
            if (event.getAction() == 0);
            else 
            	if (event.getAction() == 1 && loginActivity.validateInput()) {
            	loginActivity.loadingDialog = SpecialDialog.create(loginActivity,"登录中...");
				loginActivity.loadingDialog.show();
				// When checked, both the user id and the password are kept. When unchecked, the
				// user id is still kept, but the password is stored empty and remember_psw is
				// false.
				if(loginActivity.rememberCheckBox.isChecked()){
					loginActivity.saveBoolean("remember", true);
					loginActivity.saveBoolean("remember_psw", true);
					loginActivity.saveString("wischong_userid", loginActivity.userNameField.getText().toString());
					loginActivity.saveString("wischong_userid_psw", loginActivity.passwordField.getText().toString());
				}else{
					loginActivity.saveBoolean("remember", true);
					loginActivity.saveBoolean("remember_psw", false);
					loginActivity.saveString("wischong_userid", loginActivity.userNameField.getText().toString());
					loginActivity.saveString("wischong_userid_psw", "");
				}
				loginActivity.pendingValue = JPushInterface.getRegistrationID(loginActivity);
				Log.i("info", "id.." + loginActivity.pendingValue);
				// If JPush has no registration id yet, the phone id cached in MyApplication's user
				// info is used instead.
				if(loginActivity.pendingValue==null||loginActivity.pendingValue.equals(""))
					loginActivity.pendingValue = MyApplication.getUserInfo().getPhoneId();
				Log.i("info", "id.." + loginActivity.pendingValue);
				loginActivity.executor.execute(loginActivity.loginRunnable);
            }
        }
        return false;
    }
}
