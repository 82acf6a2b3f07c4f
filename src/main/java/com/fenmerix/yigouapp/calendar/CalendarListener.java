/*
 * Callbacks from CalendarView for a tapped day and a newly shown month.
 */
package com.fenmerix.yigouapp.calendar;

public interface CalendarListener {
    void onDaySelected(String mon);

    void onMonthChanged(String month, boolean isCurrentMonth);
}
