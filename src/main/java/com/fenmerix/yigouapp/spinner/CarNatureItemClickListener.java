/*
 * For CarNatureSpinner, tapping a row selects that index, records the matching items entry as a
 * String, and dismisses the dialog held in a static field before clearing it.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class CarNatureItemClickListener implements AdapterView.OnItemClickListener {
	final CarNatureSpinner spinner;

	CarNatureItemClickListener(CarNatureSpinner cns) {
		spinner = cns;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		spinner.setSelection(position);
		spinner.setSelectedValue((String) spinner.items.get(position));

		if (CarNatureSpinner.dialog != null) {
			CarNatureSpinner.dialog.dismiss();
			CarNatureSpinner.dialog = null;
		}

	}
}
