/*
 * Background thread that asks the fragment's service about one order, parses the JSON reply's
 * "context" and "code" fields and posts them to statusHandler as message 13.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class LoadOrderThread2 extends Thread {
    final LoadOrderClickListener holder;
    private final String orderNo;

    LoadOrderThread2(LoadOrderClickListener holder, String orderNo) {
        this.holder = holder;
        this.orderNo = orderNo;
    }

    public void run() {
        Message msg = new Message();
        String json = this.holder.holder.service.getFlag(this.orderNo);

        try {
            JSONObject jsonObject = new JSONObject(json);
            msg.obj = jsonObject.getString("context");
            msg.arg1 = jsonObject.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent even if parsing failed, carrying only the fields set before the failure (obj null
        // and arg1 0 by default).
        msg.what = 13;
        this.holder.holder.statusHandler.sendMessage(msg);
    }
}
