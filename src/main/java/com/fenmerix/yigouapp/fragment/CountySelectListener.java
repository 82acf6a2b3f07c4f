/*
 * Records the chosen county name on the owner; this is the last level, so no further load starts,
 * and BankCardSubmitListener later checks countyName.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;
import android.widget.AdapterView;

class CountySelectListener implements AdapterView.OnItemSelectedListener {
	
	final RegionLoadHandler handler;
	
	CountySelectListener(RegionLoadHandler handler){
		this.handler = handler;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		handler.owner.countyName = handler.owner.countyList.get(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
