/*
 * Day number plus its slot type: 0 in the shown month, -1 previous month, 1 next month.
 */
package com.fenmerix.yigouapp.calendar;

public class DayInfo
{
  public int day;
  public int type;
  
  public DayInfo (int day,int type)
    {
    this.day = day;
    this.type = type;
    }
}
