package com.fenmerix.yigouapp.view.car;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 打车界面的提示：0定位失败
 */
class MapHandler extends Handler {

	final CarMapActivity activity;

	MapHandler(CarMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.startEdit.setHint("获取失败，请重试");
			ToastUtil.show(activity, "定位失败，请检查网络或GPS");
			break;
		}
	}
}
