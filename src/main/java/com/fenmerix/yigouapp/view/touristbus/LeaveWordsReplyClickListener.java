/*
 * Click handler for a message row's reply button, built by LeaveWordsAdapter with that row's
 * status and message id. Status "0" only shows a toast. Any other status opens
 * RePlyContentActivity with the id under "id", started for result with request code 0.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class LeaveWordsReplyClickListener implements View.OnClickListener{

	final LeaveWordsAdapter adapter;
	private final String statusCode;
	private final String messageId;

	LeaveWordsReplyClickListener(LeaveWordsAdapter adapter, String statusCode, String messageId) {
		this.adapter = adapter;
		this.statusCode = statusCode;
		this.messageId = messageId;
	}
	
	@Override
	public void onClick(View v) {
		if (statusCode.equals("0")) {
			// 未回复
			MessageUtil.showToast(adapter.leaveWordsActivity, "暂未回复");
		} else {
			Intent intent = new Intent(
					adapter.leaveWordsActivity,
					RePlyContentActivity.class);
			intent.putExtra("id", messageId);
			adapter.leaveWordsActivity.startActivityForResult(intent, 0);
		}
	}

}
