/*
 * Stores the county picked in the county spinner, so that SubmitRegisterRunnable can send it with
 * the registration.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;
import android.widget.AdapterView;

class DistrictSelectListener implements AdapterView.OnItemSelectedListener {
	final RolePageHandler handler;
	DistrictSelectListener(final RolePageHandler handler) {
		this.handler = handler;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// The stored value is the display name from countyNames, not the entry at the same index
		// in countyIds.
		handler.activity.countyValue = (String) handler.activity.countyNames.get(position);
	}
	@Override
	public void onNothingSelected(AdapterView<?> view) {
	}
}
