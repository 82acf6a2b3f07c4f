/*
 * Updates the registration screen's countyName when the county spinner changes, taking the remark
 * of the matching SerialRecord in countyRecords.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;
import android.widget.AdapterView;

import com.fenmerix.yigouapp.model.SerialRecord;

class RegionSelectListener implements AdapterView.OnItemSelectedListener
{
	final TouristCarMotorcadeRegist registActivity;

	RegionSelectListener(TouristCarMotorcadeRegist registActivity)
	{
		this.registActivity = registActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id)
	{
		System.out.println("区/县选择了：" + registActivity.countySpinner.getItemIdAtPosition(position));
		// An item id of 0 leaves countyName as it was; otherwise countyRecords is read one index
		// behind the spinner, so position 3 maps to record 2.
		if (!(registActivity.countySpinner.getItemIdAtPosition(position) + "")
				.equals("0")) {
			System.out.println("选择前" + registActivity.countyName);
			registActivity.countyName = ((SerialRecord) registActivity.countyRecords
					.get(position - 1)).getRemark();
			System.out.println("选择后" + registActivity.countyName);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
