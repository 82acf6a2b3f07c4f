/*
 * Background thread that asks the data service for a flag reply for its parameter. It posts the
 * result to the activity's dataHandler as message what 11, with the reply's code in arg1 and its
 * context text in obj.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class JsonRequestThread extends Thread {
	final CallOnceListener owner;
	private final String param;

	JsonRequestThread(CallOnceListener owner, String param) {
		this.owner = owner;
		this.param = param;
	}

	@Override
	public void run() {
		Message message = new Message();
		String info4 = owner.activity.dataService.getFlag(param);
		try {
			JSONObject json = new JSONObject(info4);
			message.obj = json.getString("context");
			message.arg1 = json.getInt("code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		message.what = 11;
		owner.activity.dataHandler.sendMessage(message);

	}

}
