/*
 * Holds four public constant int arrays, named with the letters A to D, with 3, 4, 1 and 10
 * entries. The shown code gives the values no meaning and never reads them.
 */
package com.fenmerix.wischong;

public final class ResourceStyleableIds {

    public static final int styleableIdsA[] = {
            2130771978, 2130771979, 2130771980
    };
    public static final int styleableIdsB[] = {
            2130771983, 2130771984, 2130771985, 2130771986
    };
    public static final int styleableIdsC[] = {
            2130771981
    };
    public static final int styleableIdsD[] = {
            2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977
    };

    public ResourceStyleableIds() {
    }
}
