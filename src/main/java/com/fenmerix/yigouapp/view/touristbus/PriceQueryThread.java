/*
 * Background thread that asks the session for details about a city. It parses the JSON reply and
 * posts code 11 to the activity's UI handler, with the "context" text as the payload and the
 * "code" number in arg1.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class PriceQueryThread extends Thread {
    private final String city;
	final PriceQueryDialogListener dialogListener;

    PriceQueryThread(PriceQueryDialogListener l, String s) {
		dialogListener = l;
		city = s;
	}
	@Override
	public void run() {
		Message msg = new Message();
		String result = dialogListener.activity.sessionInfo.getDetailById(city);			
		JSONObject json;
		try {
			// On a JSON error the payload stays null and arg1 stays 0, and the message is still
			// sent.
			json = new JSONObject(result);
			msg.obj = json.getString("context");
			msg.arg1 = json.getInt("code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		msg.what = 11;
		dialogListener.activity.uiHandler.sendMessage(msg);
	}

}
