package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 首页数据更新结果：1-刷新界面，0-失败
 */
class UpdateHandler extends Handler {

	final WisChongTabOneActivity activity;

	UpdateHandler(WisChongTabOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		WisChongTabOneActivity.clearLoading(activity);
		switch (msg.what) {
		case 1:
			// 界面已初始化时才刷新
			if (activity.adCarousel != null) {
				WisChongTabOneActivity.refreshData(activity);
			}
			break;
		default:
			ToastUtil.show(activity, "获取最新数据失败");
			break;
		}
	}
}
