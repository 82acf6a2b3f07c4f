/*
 * Orders CityItem objects by the first character of their pinyin only, so "beijing" and "baoding"
 * compare equal (0).
 */
package com.fenmerix.wischong;

import com.fenmerix.yigouapp.customcontrol.CityItem;

import java.util.Comparator;

class ByInitialComparator implements Comparator {
    final TouristCarDriverAlterOrderArea area;

    ByInitialComparator(TouristCarDriverAlterOrderArea area) {
        this.area = area;
    }

    /**
     * substring(0, 1) throws StringIndexOutOfBoundsException if either pinyin is empty. A non-zero
     * result is returned as is.
     */
    public int compareInitials(CityItem lhs, CityItem rhs) {
        String initialsLhs = lhs.getPinyin().substring(0, 1);
        String initialsRhs = rhs.getPinyin().substring(0, 1);
        int result = initialsLhs.compareTo(initialsRhs);
        if (result == 0) {
            return initialsLhs.compareTo(initialsRhs);
        }
        return result;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        return compareInitials((CityItem) obj, (CityItem) obj2);
    }
}
