package com.fenmerix.yigouapp.view.touristbus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * 接收推送转发的报价广播（com.fenmerix.wischong.carorder），把新报价显示到报价列表
 */
class OrderStatusReceiver extends BroadcastReceiver {
	final TouristCarUserOrderReviewDetail activity;

	OrderStatusReceiver(TouristCarUserOrderReviewDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String data = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
		Log.i("info", "收到报价推送：" + data);
		if (data != null) {
			activity.handleOfferPush(data);
		}
	}
}
