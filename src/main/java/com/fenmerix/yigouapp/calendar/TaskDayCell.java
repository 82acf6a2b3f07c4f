/*
 * Clickable day cell with white text on its own fill colour, used for in-month days that overlap a
 * loaded schedule range for the current plate.
 */
package com.fenmerix.yigouapp.calendar;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

class TaskDayCell extends DayCell {

    private final CalendarView owner;

    public TaskDayCell(CalendarView owner, int day, Rect bounds, float textSize) {
        super(day, bounds, textSize, true);
        this.owner = owner;

        textPaint.setColor(Color.parseColor("#ffffff"));
        bgPaint.setColor(Color.parseColor("#ff0033"));
        bgPaint.setStyle(Paint.Style.FILL);
    }
}
