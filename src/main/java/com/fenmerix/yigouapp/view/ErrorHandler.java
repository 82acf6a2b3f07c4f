package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 网络错误页刷新结果：1-进入首页，0-仍然失败
 */
class ErrorHandler extends Handler {

	final NetWorkErrorActivity activity;

	ErrorHandler(NetWorkErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.dialog != null && activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}
		if (msg.what == 1) {
			activity.startActivity(new Intent(activity, WisChongTabOneActivity.class));
			activity.finish();
		} else {
			ToastUtil.show(activity, "刷新失败，请检查网络");
		}
	}
}
