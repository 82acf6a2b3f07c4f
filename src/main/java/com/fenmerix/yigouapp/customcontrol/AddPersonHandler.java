/*
 * Handles worker results for the add dialog on its looper, always dismissing the loading dialog
 * first. It then branches on msg.what: 0 for the first add reply, 1 for the repeated add and 2 for
 * the user check, showing an alert for each outcome.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class AddPersonHandler extends Handler{

	final AddPersonDialog dialog;
	
	AddPersonHandler(AddPersonDialog object){
		this.dialog = object;
	}
	
	public void handleMessage(Message msg) {
		if (dialog.progressDialog.isShowing()) {
			dialog.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 2:// 检测用户是否存在
			if (msg.obj.equals("1")) {
				MessageUtil.showAlert(dialog.context,"用户已存在,并已存在我的客户列表中");
			} else {
				MessageUtil.showAlert(dialog.context,"error:" + msg.obj.toString());
			}
			break;
		case 0:// 添加用户
			if (msg.obj.equals("0")) {
				dialog.startCheckUser();
			} else if (msg.obj.equals("1")) {// 用户不存在
				// Both flags must be set before startAddUser, so that the repeated request sends
				// existingFlag 1 and its reply arrives as code 1.
				dialog.existingFlag = 1;
				dialog.addPending = 1;
				dialog.startAddUser();
			} else if (msg.obj.equals("2")) {// 已存在
				MessageUtil.showAlert(dialog.context,"用户已存在,并已存在我的客户列表中");
			} else {
				MessageUtil.showAlert(dialog.context,"error:" + msg.obj);
			}
			break;
		case 1: // 添加用户第二次确认
			if (msg.obj.equals("1")) {
				MessageUtil.showAlert(dialog.context,"添加成功!");
			} else {
				MessageUtil.showAlert(dialog.context,"错误提示:" + msg.obj);
			}
			break;
		default:
			break;
		}
	}
}
