/*
 * Header cell that paints a filled rectangle with its label centred in it, with optional fake-bold
 * text; CalendarView builds seven of them, one per weekday label, all through the non-bold
 * constructor.
 */
package com.fenmerix.yigouapp.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class WeekdayCell
  {
  protected Rect         bounds     = null;
  protected String       label      = "日";
  protected Paint        bgPaint    = new Paint ();
  protected Paint        textPaint  = new Paint (Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
  int                    textOffsetX;
  int                    textOffsetY;

  public WeekdayCell(String label, Rect bounds, float textSize)
    {
    // Defaults to normal, non-bold text.
    this (label, bounds, textSize, false);
    }

  public WeekdayCell (String label, Rect bounds, float textSize, boolean bold)
    {
    this.label = label;
    this.bounds = bounds;
    textPaint.setTextSize (textSize);
    textPaint.setColor (Color.BLACK);
    if(bold) textPaint.setFakeBoldText (true);
    bgPaint.setColor (Color.parseColor ("#E4E4E4"));
    bgPaint.setStyle (Paint.Style.FILL);
    // The offsets centre the label: x shifts left by half its width, and the baseline moves down
    // from the centre by half its line height.
    textOffsetX = (int) (textPaint.measureText (String.valueOf (this.label))) / 2;
    textOffsetY = (int) (-textPaint.ascent () + textPaint.descent ()) / 2;
    }

  protected void draw (Canvas canvas)
    {
    canvas.drawRect (bounds, bgPaint);
    canvas.drawText (String.valueOf (label), bounds.centerX () - textOffsetX, bounds.centerY () + textOffsetY, textPaint);
    }

  @Override
  public String toString ()
    {
    return String.valueOf (label) + "(" + bounds.toString () + ")";
    }
  }
