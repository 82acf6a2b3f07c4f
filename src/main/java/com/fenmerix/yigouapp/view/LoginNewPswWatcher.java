package com.fenmerix.yigouapp.view;

import android.text.Editable;
import android.text.TextWatcher;

class LoginNewPswWatcher implements TextWatcher {
	final ModPswActivity activity;

	LoginNewPswWatcher(ModPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (activity.loginNewPwdEdit.getText().length() < 6
				&& !activity.loginOldPwdEdit.getText().toString().equals("")) {
			activity.loginNewPwdEdit.setError("密码长度为6到15个字符");
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
