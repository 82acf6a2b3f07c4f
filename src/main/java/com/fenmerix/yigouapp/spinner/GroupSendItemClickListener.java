/*
 * Handles a GroupSendSpinner tap: the selection index and the value given to setSelectedValue both
 * follow the tapped position in items, after which the shared dialog is closed and cleared.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class GroupSendItemClickListener implements AdapterView.OnItemClickListener
{
	final GroupSendSpinner spinner;
	
	GroupSendItemClickListener(GroupSendSpinner gss)
	{
		spinner=gss;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (GroupSendSpinner.dialog != null)
			{
				GroupSendSpinner.dialog.dismiss();
				GroupSendSpinner.dialog = null;
			}
		
	}
}
