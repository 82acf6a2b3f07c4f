/*
 * Calls dataManager.getFlag(phone) off the main thread, puts the reply's context into obj and code
 * into arg1, and posts a what 11 message to the fragment's resultHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class RequestThread extends Thread {
	
	private final String phone;
	final LoadingConfirmListener outer;

	RequestThread(LoadingConfirmListener outer, String phone) {
		super();
		this.outer = outer;
		this.phone = phone;
	}

	@Override
	public void run() {
		Message message = new Message();
		String result = outer.outer.fragment.dataManager.getFlag(phone);
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(result);
			message.obj = jsonObject.getString("context");
			message.arg1 = jsonObject.getInt("code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		message.what = 11;
		outer.outer.fragment.resultHandler.sendMessage(message);
	}
}
