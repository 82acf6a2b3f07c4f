/*
 * Clickable day cell with white text on its own fill colour, used by CalendarView for the selected
 * day; tapping it again toggles the selection off.
 */
package com.fenmerix.yigouapp.calendar;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

class SelectedDayCell extends DayCell {

    private final CalendarView owner;

    public SelectedDayCell(CalendarView owner, int day, Rect bounds, float textSize) {
        super(day, bounds, textSize, true);
        this.owner = owner;

        textPaint.setColor(Color.parseColor("#ffffff"));
        bgPaint.setColor(Color.parseColor("#458B00"));

        bgPaint.setStyle(Paint.Style.FILL);
    }
}
