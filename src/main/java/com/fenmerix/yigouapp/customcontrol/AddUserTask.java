/*
 * Sends the add request from a worker thread with the dialog's current field values. It then posts
 * the server's reply to the dialog's handler, tagged as either the first add or the repeated add.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.os.Message;

class AddUserTask implements Runnable{
	
	final AddPersonDialog dialog;
	
	AddUserTask(AddPersonDialog object){
		this.dialog = object;
	}
	

	@Override
	public void run() {
		Message msg = new Message();
		String result = null;
		
		if(dialog.userType == 1){
			// Each StringBuilder wrapper only yields the decimal text of the value, so userType 1
			// becomes "1".
			result=
				dialog.accountService.submitFive(new StringBuilder(String.valueOf(dialog.existingFlag)).toString(),new StringBuilder(String.valueOf(dialog.phoneEdit.getText().toString())).toString(),new StringBuilder(String.valueOf(dialog.userType)).toString(),dialog.companyEdit.getText().toString(),dialog.contactsEdit.getText().toString());
		}else{
			result =
					dialog.accountService.submitFive(new StringBuilder(String.valueOf(dialog.existingFlag)).toString(),new StringBuilder(String.valueOf(dialog.phoneEdit.getText().toString())).toString(),new StringBuilder(String.valueOf(dialog.userType)).toString(),dialog.companyEdit.getText().toString(),dialog.realNameEdit.getText().toString());
		}
		
		// addPending is read and cleared here, so only one run after the handler sets it reports
		// as code 1.
		if (dialog.addPending == 0) {
			msg.what = 0;
		} else {
			msg.what = 1; // 确认添加
			dialog.addPending = 0;
		}
		msg.obj = result;
		dialog.handler.sendMessage(msg);
	}

}
