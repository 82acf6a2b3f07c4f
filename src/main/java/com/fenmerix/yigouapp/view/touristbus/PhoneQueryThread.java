/*
 * Calls getDetailById with the query off the UI thread. It reports as message 11 to uiHandler,
 * with the JSON "context" string in obj and "code" in arg1.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class PhoneQueryThread extends Thread
{

	@Override
    public void run()
    {
        Message msg = new Message();
        String resultInfo = listener.adapter.activity.sessionInfo.getDetailById(query);
        // On a JSONException the error is printed and message 11 still goes out. obj is set before
        // arg1, so a missing "code" leaves arg1 at 0 with obj filled.
        try {
			JSONObject resultObj = new JSONObject(resultInfo);
			msg.obj = resultObj.getString("context");
			msg.arg1 = resultObj.getInt("code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
        msg.what = 11;
        listener.adapter.activity.uiHandler.sendMessage(msg);
    }

    final DialogOkListener listener;
    private final String query;

    PhoneQueryThread(DialogOkListener dialogoklistener, String s)
    {
        listener = dialogoklistener;
        query = s;
    }
}
