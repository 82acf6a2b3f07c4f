/*
 * Worker thread that reads the session-key reply from appInstance, pulls out its "object" field
 * and posts it to the tab's mainHandler as message 11.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉取配置对象的线程：解析服务端返回的object字段并通过消息更新界面。
 */
class FetchObjectThread extends Thread {
	final TouristCarMainTab tab;

	FetchObjectThread(TouristCarMainTab tab) {
		this.tab = tab;
	}

	@Override
	public void run() {
		super.run();
		String object = null;
		Message msg = new Message();
		String result = tab.appInstance.getSessionKey();
		// If the reply lacks the text "object", obj stays null and message 11 is still sent.
		if (result.contains("object")) {
			// 解析失败时保留原始返回内容
			object = result;
			try {
				JSONObject jsonObject = new JSONObject(result);
				object = jsonObject.getString("object");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		msg.what = 11;
		msg.obj = object;
		tab.mainHandler.sendMessage(msg);
	}
}
