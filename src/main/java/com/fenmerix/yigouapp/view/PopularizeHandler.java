/*
 * Receives the QR code result from PopularizeThread on the handler's thread.
 */
package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.ImageLoader;
import com.fenmerix.yigouapp.util.MessageUtil;

class PopularizeHandler extends Handler {

	final PopularizeActivity activity;

	PopularizeHandler(PopularizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		// Code 1 means recId is set: it is appended to dataList and the whole list is loaded into
		// the views. Any other code shows a failure toast.
		if (msg.what == 1) {

			this.activity.dataList.add(this.activity.recId);

			ImageLoader.loadImages(this.activity, activity.dataList,
					activity.viewList, activity.progressHelper, true, true);

		} else {
			MessageUtil.showToast(this.activity, "生成二维码失败");
		}
	}

}
