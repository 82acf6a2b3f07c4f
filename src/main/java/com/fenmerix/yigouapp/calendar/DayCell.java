/*
 * Plain day square that paints its rectangle and, when showDay is set, a circle and the centred
 * day number. clickable tells CalendarView's touch handler whether a tap selects the cell.
 * Subclasses only recolour the paints after this constructor runs.
 */
package com.fenmerix.yigouapp.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class DayCell
  {
  protected Rect         bounds     = null;
  protected int          day        = 1;
  protected Paint        bgPaint    = new Paint ();
  protected Paint        textPaint  = new Paint (Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
  boolean                showDay;
  boolean                clickable;
  int                    textOffsetX;
  int                    textOffsetY;

  /**
   * Defaults to clickable.
   */
  public DayCell(int day, Rect bounds, float textSize, boolean showDay)
    {
    this (day, bounds, textSize, showDay, true);
    }

  public DayCell (int day, Rect bounds, float textSize, boolean showDay, boolean clickable)
    {
    this.clickable = clickable;
    this.day = day;
    this.showDay = showDay;
    
    this.bounds = bounds;
    textPaint.setTextSize (textSize);
    textPaint.setColor (Color.parseColor ("#333333"));
    bgPaint.setColor (Color.parseColor ("#e4e4e4"));
    bgPaint.setStyle (Paint.Style.FILL);
    // The offsets centre the number: x shifts left by half the text width, and the baseline moves
    // down from the centre by half the ascent-plus-descent height.
    textOffsetX = (int) textPaint.measureText (String.valueOf (this.day)) / 2;
    textOffsetY = (int) (-textPaint.ascent () + textPaint.descent ()) / 2;
    }

  public int getDay ()
    {
    return day;
    }

  protected void draw (Canvas canvas)
    {
    canvas.drawRect (bounds, bgPaint);
    if(this.showDay)
    	{
	    // The circle uses bgPaint, the same paint as the square behind it.
	    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height())/3f, bgPaint);
	    
	    canvas.drawText (String.valueOf (day), bounds.centerX () - textOffsetX, bounds.centerY () + textOffsetY, textPaint);
    	}
    
    }

  public boolean contains (int x, int y)
    {
    return bounds.contains (x, y);
    }

  @Override
  public String toString ()
    {
    return String.valueOf (day) + "(" + bounds.toString () + ")";
    }
  }
