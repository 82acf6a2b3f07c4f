/*
 * Handles taps for PickUpSpinner: selects the tapped position, hands its String from items to
 * setSelectedValue, and dismisses then clears the static dialog field.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class PickUpItemClickListener implements AdapterView.OnItemClickListener
{
	final PickUpSpinner spinner;
	
	PickUpItemClickListener(PickUpSpinner pus)
	{
		spinner=pus;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (PickUpSpinner.dialog != null)
			{
				PickUpSpinner.dialog.dismiss();
				PickUpSpinner.dialog = null;
			}
	}
}
