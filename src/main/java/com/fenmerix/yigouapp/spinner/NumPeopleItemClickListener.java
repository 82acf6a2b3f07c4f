/*
 * For NumPeopleSpinner, tapping a row selects it, stores items.get(position) as a String through
 * setSelectedValue, and dismisses and clears the dialog held statically on the spinner class.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class NumPeopleItemClickListener implements AdapterView.OnItemClickListener
{
	final NumPeopleSpinner spinner;
	
	NumPeopleItemClickListener(NumPeopleSpinner nps)
	{
		spinner=nps;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (NumPeopleSpinner.dialog != null)
			{
				NumPeopleSpinner.dialog.dismiss();
				NumPeopleSpinner.dialog = null;
			}
		
	}
}
