package com.fenmerix.yigouapp.view;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

class SendClickListener implements View.OnClickListener {
	final PasswordAlter activity;

	SendClickListener(PasswordAlter activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.oldpsw = activity.originalPswEdit.getText().toString();
		activity.newpsw = activity.newPswEdit.getText().toString();
		activity.newsurepsw = activity.confirmPswEdit.getText().toString();
		if (activity.oldpsw.equals(""))
			MessageUtil.showToast(activity, "请输入原始密码");
		else if (activity.newpsw.equals(""))
			MessageUtil.showToast(activity, "请输入新密码");
		else if (activity.newpsw.length() < 8)
			MessageUtil.showToast(activity, "密码不足8位,请重新输入");
		else if (activity.oldpsw.equals(activity.newpsw))
			MessageUtil.showToast(activity, "新密码与原始密码一致，请重新输入");
		else if (!activity.newsurepsw.equals(activity.newpsw))
			MessageUtil.showToast(activity, "请确认两次输入的密码无误");
		else {
			activity.dialog = SpecialDialog.create(activity, "发送中...");
			activity.dialog.show();
			new PasswordAlterSubmitThread(activity).start();
		}
	}
}
