/*
 * Handles a tap in ValidityTimeSpinner's list: selects that row, stores its String from items in
 * the static selectedTime via setSelectedTime, and dismisses and nulls the static dialog.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

/**
 * 时效spinner的监听器
 */
class ValidityTimeItemClickListener implements AdapterView.OnItemClickListener
{
	final ValidityTimeSpinner spinner;
	
	ValidityTimeItemClickListener(ValidityTimeSpinner hcs)
	{
		spinner=hcs;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedTime((String)spinner.items.get(position));

			if (ValidityTimeSpinner.dialog != null)
			{
				ValidityTimeSpinner.dialog.dismiss();
				ValidityTimeSpinner.dialog = null;
			}
	}
}
