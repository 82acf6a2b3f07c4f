/*
 * Keeps the popup's year, month, day and "y-m-d" date string in step with the picker on every
 * change.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.widget.DatePicker;

class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    final DatePickerPop picker;
    
    DatePickerChangeListener(DatePickerPop p) {
    	picker = p;
    }
	
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		picker.year = year;
    	// Picker months start at 0, so March arrives as 2 and is stored as 3. The fields are not
    	// zero-padded, so March 5 gives "-3-5".
    	picker.month = monthOfYear + 1;
    	picker.day = dayOfMonth;
    	picker.date = picker.year + "-" + picker.month + "-" + picker.day;
	}

}
