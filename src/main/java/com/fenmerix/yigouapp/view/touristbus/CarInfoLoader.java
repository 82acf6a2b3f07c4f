package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;
import android.util.Log;

import java.util.List;

/**
 * 加载车牌用的城市数据（城市名、车牌简称）
 */
class CarInfoLoader extends Thread {
	final TouristCarDriverRegCar car;

	CarInfoLoader(TouristCarDriverRegCar acty) {
		car = acty;
	}

	@Override
	public void run() {
		List list = car.viewManager.loadList();
		Log.i("info", "车牌城市数据返回：" + list);
		Message msg = new Message();
		if (list == null) {
			msg.what = 6;
		} else {
			msg.what = 2;
			msg.obj = list;
		}
		car.handler.sendMessage(msg);
	}
}
