package com.fenmerix.yigouapp.view;

import android.text.Editable;
import android.text.TextWatcher;

class NewPasswordTextWatcher implements TextWatcher {
	final PasswordAlter activity;

	NewPasswordTextWatcher(PasswordAlter activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (activity.newPswEdit.getText().length() < 8
				&& !activity.originalPswEdit.getText().toString().equals("")) {
			activity.newPswEdit.setError("密码长度不能少于8");
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
