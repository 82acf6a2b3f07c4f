/*
 * Orders CityItem objects by the first pinyin character only, so "beijing" and "baoding" compare
 * as equal and "anshan" sorts before both.
 */
package com.fenmerix.yigouapp.customcontrol;

import java.util.Comparator;

class CityInitialComparator implements Comparator<Object>{

	final ActivitySelectCity city;
	
	CityInitialComparator(ActivitySelectCity object){
		this.city = object;
	}
	
	public int compareInitials(CityItem item1, CityItem item2) {
		// substring(0, 1) needs a non-empty pinyin; an empty one throws.
		String firstInitial = item1.getPinyin().substring(0, 1);
		String secondInitial = item2.getPinyin().substring(0,1);
		int result = firstInitial.compareTo(secondInitial);
		if (result == 0) {
			result = firstInitial.compareTo(secondInitial);
		}
		return result;
	}

	@Override
	public int compare(Object object1, Object object2) {
		// Both arguments must be CityItem objects, or these casts throw ClassCastException.
		CityItem item1 = (CityItem) object1;
		CityItem item2 = (CityItem) object2;
		return compareInitials(item1, item2);
	}
}
