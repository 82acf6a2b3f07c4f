package com.fenmerix.yigouapp.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 注册密码输入监听：已填手机号时提示密码长度
 */
class RegistPhoneWatcher implements TextWatcher {

	final RegistActivity activity;

	RegistPhoneWatcher(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (activity.pswEdit.getText().length() < 8
				&& !activity.phoneEdit.getText().toString().equals("")) {
			activity.pswEdit.setError("密码长度为8到16");
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
