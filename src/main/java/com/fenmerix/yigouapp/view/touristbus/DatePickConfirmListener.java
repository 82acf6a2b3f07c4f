/*
 * Returns the date held by DatePickerPop to its caller as the "res_date" extra with result code -1
 * (Activity.RESULT_OK), then closes the picker.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Bundle;
import android.view.View;

class DatePickConfirmListener implements View.OnClickListener {
	final DatePickerPop popup;

	DatePickConfirmListener(DatePickerPop datepickerpop) {
		popup = datepickerpop;
	}

	public void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putString("res_date", popup.date);
		popup.setResult(-1, popup.getIntent().putExtras(bundle));
		popup.finish();
	}
}
