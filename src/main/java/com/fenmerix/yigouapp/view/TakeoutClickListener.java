package com.fenmerix.yigouapp.view;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 外卖入口：功能暂未开放
 */
class TakeoutClickListener implements View.OnClickListener {

	final TakeoutActivity activity;

	TakeoutClickListener(TakeoutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MessageUtil.showToast(activity, "暂未开放,请耐心等待");
	}
}
