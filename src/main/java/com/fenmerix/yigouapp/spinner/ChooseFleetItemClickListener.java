/*
 * Applies a tap in a ChooseFleetSpinner list: the position sets the selection and picks the String
 * from items passed to setSelectedValue, and any recorded static dialog is dismissed and cleared.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class ChooseFleetItemClickListener implements AdapterView.OnItemClickListener
{
	final ChooseFleetSpinner spinner;
	
	ChooseFleetItemClickListener(ChooseFleetSpinner cfs)
	{
		spinner=cfs;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (ChooseFleetSpinner.dialog != null)
			{
				ChooseFleetSpinner.dialog.dismiss();
				ChooseFleetSpinner.dialog = null;
			}
		
	}
}
