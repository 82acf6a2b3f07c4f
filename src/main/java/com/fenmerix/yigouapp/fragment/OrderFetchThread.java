/*
 * Worker thread that sends the stored request text through userSession.getFlag and parses the JSON
 * reply. It posts what 11 to the fragment's callHandler, with "context" in obj and "code" in arg1.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class OrderFetchThread extends Thread {
  final LoadingClickListener loadingListener;

  private final String requestParam;

  OrderFetchThread(LoadingClickListener listener, String json) {
    this.loadingListener = listener;
    this.requestParam = json;
  }

  @Override
  public void run() {
    Message message = new Message();
    String resultStr = loadingListener.orderFragment.userSession.getFlag(requestParam);
    try {
      JSONObject jsonObject = new JSONObject(resultStr);
      message.obj = jsonObject.getString("context");
      message.arg1 = jsonObject.getInt("code");// 获取--是否充值
    } catch (JSONException e) {
      e.printStackTrace();
    }
    message.what = 11;
    loadingListener.orderFragment.callHandler.sendMessage(message);
  }
}
