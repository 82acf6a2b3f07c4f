/*
 * Background worker that fetches a report through appConfig.getReport(param) and parses it as
 * JSON. It then sends message 11 to errorHandler, with the "context" string in obj and the "code"
 * integer in arg1.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class LoadOrderThread extends Thread {
    final LoadOrderListener owner;
    private final String param;

    LoadOrderThread(LoadOrderListener owner, String param) {
        this.owner = owner;
        this.param = param;
    }

    @Override
    public void run() {
        Message msg = new Message();
        String result = owner.detail.appConfig.getReport(param);
        // A JSONException is only printed and message 11 is still sent; for example, a reply that
        // has "context" but no "code" arrives with obj set and arg1 left at 0.
        try {
            JSONObject jsonObject = new JSONObject(result);
            msg.obj = jsonObject.getString("context");
            msg.arg1 = jsonObject.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        msg.what = 11;
        owner.detail.errorHandler.sendMessage(msg);
    }
}
