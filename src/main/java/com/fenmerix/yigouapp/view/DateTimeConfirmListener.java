package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * 确认所选时间，返回给打开选择器的界面
 */
class DateTimeConfirmListener implements View.OnClickListener {
	final DatePickerActivity picker;

	DateTimeConfirmListener(DatePickerActivity picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		long millis = picker.selectedMillis();
		Log.i("info", "选择的时间：" + millis);
		Intent intent = new Intent();
		intent.putExtra(picker.resultKey(), String.valueOf(millis));
		picker.setResult(Activity.RESULT_OK, intent);
		picker.finish();
	}
}
