/*
 * Orders CityItem objects by the first character of their names, compared as strings. compare
 * casts both arguments, so the sorted list must hold only CityItem values.
 */
package com.fenmerix.yigouapp.view.touristbus;

import com.fenmerix.yigouapp.customcontrol.CityItem;

import java.util.Comparator;

@SuppressWarnings("rawtypes")
class PinyinComparator implements Comparator {

	final TouristCarDriverRegCar car;

	PinyinComparator(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public int compareByInitial(CityItem cp1, CityItem cp2) {
		// Each name needs at least one character for substring(0, 1). For example, "B…" against
		// "A…" compares "B" with "A" and gives a positive result.
		String initial1 = cp1.getName().substring(0, 1);
		String initial2 = cp2.getName().substring(0, 1);

		int rslt = initial1.compareTo(initial2);
		if (rslt == 0) {
			rslt = initial1.compareTo(initial2);
		}
		return rslt;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareByInitial((CityItem) lhs, (CityItem) rhs);
	}

}
