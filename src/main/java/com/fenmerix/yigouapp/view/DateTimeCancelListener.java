package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.view.View;

/**
 * 取消选择并返回
 */
class DateTimeCancelListener implements View.OnClickListener {
	final DatePickerActivity picker;

	DateTimeCancelListener(DatePickerActivity picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		picker.setResult(Activity.RESULT_CANCELED);
		picker.finish();
	}
}
