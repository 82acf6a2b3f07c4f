/*
 * Day cell that always shows its number in white on its own fill colour and ignores taps;
 * CalendarView uses it for today and for days below pastDayLimit.
 */
package com.fenmerix.yigouapp.calendar;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

class MarkedDayCell extends DayCell {

    private final CalendarView owner;

    public MarkedDayCell(CalendarView owner, int day, Rect bounds, float textSize) {
        super(day, bounds, textSize, true, false);
        this.owner = owner;
        textPaint.setColor(Color.parseColor("#ffffff"));
        bgPaint.setColor(Color.parseColor("#CD950C"));
        bgPaint.setStyle(Paint.Style.FILL);
    }
}
