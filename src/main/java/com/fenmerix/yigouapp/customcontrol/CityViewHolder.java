/*
 * Caches a row's header and name views so getView avoids repeating findViewById.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.widget.TextView;

class CityViewHolder {
	
	final CityListAdapter adapter;
	
	CityViewHolder(CityListAdapter object){
		this.adapter = object;
	}
	
	
	TextView alphaView;
	TextView nameView;
}
