package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.OrderInfo;
import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 撤销交易结果
 */
class CartHandler extends Handler {

	final ShoppingCartActivity activity;

	CartHandler(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			OrderInfo.setCurrent(null);
			activity.twoCodeImage.setImageBitmap(null);
			ToastUtil.showToast(activity, "交易已撤销");
		} else {
			ToastUtil.showToast(activity, "撤销交易失败，请重试");
		}
	}
}
