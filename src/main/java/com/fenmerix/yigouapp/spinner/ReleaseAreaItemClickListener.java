package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

/**
 * Position indexes items directly, so the rows shown must match items one to one.
 */
class ReleaseAreaItemClickListener implements AdapterView.OnItemClickListener
{
	final ReleaseAreaSpinner spinner;
	
	ReleaseAreaItemClickListener(ReleaseAreaSpinner ras)
	{
		spinner=ras;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));
			// The dialog field is static and shared; clearing it leaves this null check to guard a
			// repeat click.
			if (ReleaseAreaSpinner.dialog != null)
			{
				ReleaseAreaSpinner.dialog.dismiss();
				ReleaseAreaSpinner.dialog = null;
			}
	}
}
