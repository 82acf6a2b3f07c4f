/*
 * Handles CarRegdataSpinner list taps: the selection and the stored value both come from the same
 * position in items, and the null check lets a tap pass even when no dialog is recorded.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class CarRegdataItemClickListener implements AdapterView.OnItemClickListener
{
	final CarRegdataSpinner spinner;
	
	CarRegdataItemClickListener(CarRegdataSpinner crs)
	{
		spinner=crs;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (CarRegdataSpinner.dialog != null)
			{
				CarRegdataSpinner.dialog.dismiss();
				CarRegdataSpinner.dialog = null;
			}
		
	}
}
