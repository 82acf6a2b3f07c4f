/*
 * Handles a row tap for AloneSendSpinner. The position indexes spinner.items, so that list must
 * hold Strings in the order shown; the class-wide dialog is then dismissed and reset to null.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class AloneSendItemClickListener implements AdapterView.OnItemClickListener
{
	final AloneSendSpinner spinner;
	
	AloneSendItemClickListener(AloneSendSpinner as)
	{
		spinner=as;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (AloneSendSpinner.dialog != null)
			{
				AloneSendSpinner.dialog.dismiss();
				AloneSendSpinner.dialog = null;
			}
		
	}
}
