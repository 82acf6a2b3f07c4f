/*
 * In a NeedCarNumSpinner, the tapped position sets the selection and the String at that index of
 * items is recorded; then the static dialog is dismissed and null marks it closed.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class NeedCarNumItemClickListener implements AdapterView.OnItemClickListener
{
	final NeedCarNumSpinner spinner;
	
	NeedCarNumItemClickListener(NeedCarNumSpinner gss)
	{
		spinner=gss;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (NeedCarNumSpinner.dialog != null)
			{
				NeedCarNumSpinner.dialog.dismiss();
				NeedCarNumSpinner.dialog = null;
			}
		
	}
}
