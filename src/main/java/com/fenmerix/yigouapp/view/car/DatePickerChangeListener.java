package com.fenmerix.yigouapp.view.car;

import android.widget.DatePicker;

/**
 * 日期改变时记下所选日期并显示
 */
class DatePickerChangeListener implements DatePicker.OnDateChangedListener {

	final CarGetDateActivity activity;

	DatePickerChangeListener(CarGetDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		activity.year = year;
		activity.month = monthOfYear;
		activity.day = dayOfMonth;
		activity.dateEditText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
	}
}
