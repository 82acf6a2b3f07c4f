/*
 * Orders CityItem objects by the first character of their names only, so names sharing a first
 * character compare as equal and keep their input order under a stable sort.
 */
package com.fenmerix.yigouapp.view.touristbus;

import com.fenmerix.yigouapp.customcontrol.CityItem;

import java.util.Comparator;

/**
 * 用于首字母排序的比较器
 * 
 */
class FirstLetterComparator implements Comparator {
	final TouristCarUserNewRent owner;
	FirstLetterComparator (TouristCarUserNewRent aTouristCarUserNewRent) {
		owner=aTouristCarUserNewRent;
	}
	public int compareFirstChar(CityItem o1, CityItem o2) {

		// substring(0, 1) throws on an empty name, so every item needs a name of at least one
		// character.
		String str1 = o1.getName().substring(0, 1);
		String str2 = o2.getName().substring(0, 1);

		int cmp = str1.compareTo(str2);
		if (cmp == 0)
			return str1.compareTo(str2);
		else
			return cmp;
	}

	public int compare(Object o1, Object o2) {
		return compareFirstChar((CityItem) o1, (CityItem) o2);
	}
}
