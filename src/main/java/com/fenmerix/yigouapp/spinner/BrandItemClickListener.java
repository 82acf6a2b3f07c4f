/*
 * Turns a row tap into a BrandSpinner selection by setting the selected position and value from
 * items, then closes the static dialog and nulls it so a later check finds none.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class BrandItemClickListener implements AdapterView.OnItemClickListener
{
	final BrandSpinner spinner;
	
	BrandItemClickListener(BrandSpinner bs)
	{
		spinner=bs;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
			spinner.setSelection(position);
			spinner.setSelectedValue((String)spinner.items.get(position));

			if (BrandSpinner.dialog != null)
			{
				BrandSpinner.dialog.dismiss();
				BrandSpinner.dialog = null;
			}
		
	}
}
