/*
 * Responds to a tap in an AloneJoinSpinner's list: selects that position, passes the tapped entry
 * of the spinner's items (cast to String) to setSelectedValue, then dismisses and clears the
 * static dialog.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class AloneJoinItemClickListener implements AdapterView.OnItemClickListener
{
	final AloneJoinSpinner spinner;
	
	AloneJoinItemClickListener(AloneJoinSpinner as)
	{
		spinner=as;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (AloneJoinSpinner.dialog != null)
			{
				AloneJoinSpinner.dialog.dismiss();
				AloneJoinSpinner.dialog = null;
			}
		
	}
}
