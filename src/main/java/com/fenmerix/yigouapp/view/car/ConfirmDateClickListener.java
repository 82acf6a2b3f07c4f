package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Calendar;

/**
 * 确认日期，以毫秒数（car_date_res）返回
 */
class ConfirmDateClickListener implements View.OnClickListener {

	final CarGetDateActivity activity;

	ConfirmDateClickListener(CarGetDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 未改动日期时为日期控件初始的今天
		if (activity.year == 0) {
			Calendar calendar = Calendar.getInstance();
			activity.year = calendar.get(Calendar.YEAR);
			activity.month = calendar.get(Calendar.MONTH);
			activity.day = calendar.get(Calendar.DAY_OF_MONTH);
		}
		long millis = CarGetDateActivity.toMillis(activity.year, activity.month, activity.day);
		Intent intent = new Intent();
		intent.putExtra("car_date_res", String.valueOf(millis));
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
