/*
 * In a PayTypeSpinner, a row tap sets the selection and records the String at that position of
 * items, then closes the static dialog and resets the field to null.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class PayTypeItemClickListener implements AdapterView.OnItemClickListener
{
	final PayTypeSpinner spinner;
	
	PayTypeItemClickListener(PayTypeSpinner pts)
	{
		spinner=pts;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (PayTypeSpinner.dialog != null)
			{
				PayTypeSpinner.dialog.dismiss();
				PayTypeSpinner.dialog = null;
			}
	}
}
