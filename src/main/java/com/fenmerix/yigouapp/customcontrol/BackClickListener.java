/*
 * Calls finish on the given contract screen object when the bound view is clicked.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.view.View;
import android.view.View.OnClickListener;

class BackClickListener implements OnClickListener{
	
	final TouristCarDriverUserOrderContract contract;
	
	BackClickListener(TouristCarDriverUserOrderContract object){
		this.contract = object;
	}

	@Override
	public void onClick(View v) {
		contract.finish();
	}

}
