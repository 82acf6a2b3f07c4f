/*
 * In a FerryMoneySpinner, a tapped row becomes the selection and its String from items becomes the
 * selected value; the class-level dialog, when set, is dismissed and then nulled.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class FerryMoneyItemClickListener implements AdapterView.OnItemClickListener
{
	final FerryMoneySpinner spinner;
	
	FerryMoneyItemClickListener(FerryMoneySpinner fms)
	{
		spinner=fms;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (FerryMoneySpinner.dialog != null)
			{
				FerryMoneySpinner.dialog.dismiss();
				FerryMoneySpinner.dialog = null;
			}
	}
}
