/*
 * GroupJoinSpinner row taps select the position and store that position's items entry, cast to
 * String; the static dialog is dismissed and set to null once the choice is recorded.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class GroupJoinItemClickListener implements AdapterView.OnItemClickListener
{
	final GroupJoinSpinner spinner;
	
	GroupJoinItemClickListener(GroupJoinSpinner gjs)
	{
		spinner=gjs;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (GroupJoinSpinner.dialog != null)
			{
				GroupJoinSpinner.dialog.dismiss();
				GroupJoinSpinner.dialog = null;
			}
		
	}
}
