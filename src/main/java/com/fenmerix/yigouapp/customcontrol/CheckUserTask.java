/*
 * Calls updateWithFive on a worker thread with the password, phone, user type, company name and a
 * fifth name field. The reply is always posted to the dialog's handler as code 2.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.os.Message;

class CheckUserTask implements Runnable{

	final AddPersonDialog dialog;
	
	CheckUserTask(AddPersonDialog object){
		this.dialog = object;
	}

	@Override
	public void run() {
		Message msg = new Message();
		String result = null;
		// The fifth argument follows userType: the contact name in company mode (1), the real name
		// otherwise.
		if(dialog.userType == 1){
			result=
				dialog.accountService.updateWithFive(dialog.passwordEdit.getText().toString(),dialog.phoneEdit.getText().toString(),new StringBuilder(String.valueOf(dialog.userType)).toString(),dialog.companyEdit.getText().toString(),dialog.contactsEdit.getText().toString());
		}else{
			result =
					dialog.accountService.updateWithFive(dialog.passwordEdit.getText().toString(),dialog.phoneEdit.getText().toString(),new StringBuilder(String.valueOf(dialog.userType)).toString(),dialog.companyEdit.getText().toString(),dialog.realNameEdit.getText().toString());
		}
		msg.what=2; //表示第二次确认用户是否存在
		msg.obj = result;
		dialog.handler.sendMessage(msg);
	}
}
