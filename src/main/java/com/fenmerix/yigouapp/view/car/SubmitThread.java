package com.fenmerix.yigouapp.view.car;

import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import com.fenmerix.wischong.R;

/**
 * 按起点、终点和当前位置查找附近的车
 */
class SubmitThread extends Thread {

	final CarMapConfirmPop activity;

	SubmitThread(CarMapConfirmPop activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			String start = ((TextView) activity.findViewById(R.id.car_map_pop_st_tv)).getText().toString();
			String end = ((TextView) activity.findViewById(R.id.car_map_pop_en_tv)).getText().toString();
			String phone = ((TextView) activity.findViewById(R.id.car_map_pop_phone_edt)).getText().toString();
			String result = CarMapConfirmPop.requestNearbyCars(start, end, phone,
					activity.longitude, activity.latitude);
			Log.i("info", "立刻打车返回：" + result);
			msg.what = Integer.parseInt(result);
		} catch (Exception e) {
			Log.i("info", "立刻打车异常" + e.toString());
			msg.what = -1;
		}
		activity.resultHandler.sendMessage(msg);
	}
}
