/*
 * Handles a CarTypeSpinner tap: selects the row, saves items.get(position) as the chosen value,
 * then dismisses and drops the dialog kept in a static field shared by all instances.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class CarTypeItemClickListener implements AdapterView.OnItemClickListener
{
	final CarTypeSpinner spinner;
	
	CarTypeItemClickListener(CarTypeSpinner cts)
	{
		spinner=cts;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (CarTypeSpinner.dialog != null)
			{
				CarTypeSpinner.dialog.dismiss();
				CarTypeSpinner.dialog = null;
			}
		
	}
}
