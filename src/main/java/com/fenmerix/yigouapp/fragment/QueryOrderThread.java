/*
 * Worker thread that fetches the call information for one order and passes it to the fragment's
 * handler as message 11, with the JSON context string in obj and the code in arg1.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

//查询订单电话线程
class QueryOrderThread extends Thread{
    final LoadOrderListener listener;
    private final String orderNo;

    QueryOrderThread(LoadOrderListener listener, String orderNo){
        this.listener=listener;
        this.orderNo=orderNo;
    }

    @Override
    public void run() {
        Message msg = new Message();
        String result = listener.adapter.fragment.dataService.getFlag(orderNo);
        try {
            JSONObject jobj;
            // If parsing fails, the error is only printed and message 11 is still sent with
            // whatever fields were set, defaulting to obj null and arg1 0.
            jobj = new JSONObject(result);
            msg.obj = jobj.getString("context");
            msg.arg1 = jobj.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        msg.what = 11;
        listener.adapter.fragment.handler.sendMessage(msg);
    }
}
