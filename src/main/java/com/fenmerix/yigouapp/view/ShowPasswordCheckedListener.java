package com.fenmerix.yigouapp.view;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class ShowPasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final PasswordAlter activity;

	ShowPasswordCheckedListener(PasswordAlter activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (activity.displayPswCheck.isChecked()) {
			// 设置密码可见
			activity.originalPswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			activity.newPswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			activity.confirmPswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			activity.originalPswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
			activity.newPswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
			activity.confirmPswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
	}
}
