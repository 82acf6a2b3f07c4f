/*
 * For CarTrackPathSpinner, one tap sets the selection index, hands the String at that index of
 * items to setSelectedValue, and dismisses the static dialog, leaving the field null for the next
 * opening.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class CarTrackPathItemClickListener implements AdapterView.OnItemClickListener
{
	final CarTrackPathSpinner spinner;
	
	CarTrackPathItemClickListener(CarTrackPathSpinner ctn)
	{
		spinner=ctn;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (CarTrackPathSpinner.dialog != null)
			{
				CarTrackPathSpinner.dialog.dismiss();
				CarTrackPathSpinner.dialog = null;
			}
	}
}
