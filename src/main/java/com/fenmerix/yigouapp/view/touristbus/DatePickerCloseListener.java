/*
 * Calls finish on its DatePickerPop when the bound view is clicked, closing the picker.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class DatePickerCloseListener implements View.OnClickListener {
	final DatePickerPop pop;
	DatePickerCloseListener(DatePickerPop pop) {
		this.pop = pop;
	}
	
	@Override
	public void onClick(View v) {
		pop.finish();
	}
}
