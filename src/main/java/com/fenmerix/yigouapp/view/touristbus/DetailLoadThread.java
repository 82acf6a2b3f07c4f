/*
 * Background thread that fetches a car's detail by the owner's detailId and keeps the raw text in
 * detailResult. It maps the JSON "code" field to a message on the owner's handler: 1 on success,
 * 401 passed through, -1 otherwise.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.util.Log;

import org.json.JSONObject;

/** 加载详情线程 */
class DetailLoadThread extends Thread {
	/** 指针 */
	final TouristCarDetail owner;

	/** 放置指针 */
	DetailLoadThread(TouristCarDetail carDetail) {
		owner = carDetail;
	}

	/** 加载详情 */
	@Override
	public void run() {
		// The text is stored before parsing, so the UI side can read detailResult when message 1
		// arrives.
		owner.detailResult = owner.dataService.getCarDetail(owner.detailId);
		try {
			JSONObject jobj = new JSONObject(owner.detailResult);
			Log.i("info", "详情000" + owner.detailResult);
			String codes = jobj.getString("code");
			if (codes.equals("1")) {
				owner.handler.sendEmptyMessage(1);
			} else if (codes.equals("401")) {
				owner.handler.sendEmptyMessage(401);
			} else {
				owner.handler.sendEmptyMessage(-1);
			}
		} catch (Exception e) {
			// Unparsable text or a missing code field also yields -1.
			owner.handler.sendEmptyMessage(-1);
		}
		Log.i("info", "返回：  " + owner.detailResult);
	}
}
