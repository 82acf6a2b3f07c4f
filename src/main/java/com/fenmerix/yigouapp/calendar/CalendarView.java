/*
 * Custom view that draws a month as a weekday header over a 6×7 day grid and colours days that
 * fall inside stored schedules for one plate number. The first onLayout sizes the cells from the
 * view width and calls rebuildCells. rebuildCells reloads schedule ranges, classifies each slot as
 * inside, before or after the shown month, and replaces cells in order: selected, then task, then
 * today. Paging and taps also go through rebuildCells followed by invalidate, and onDraw only
 * paints the cells built there. The plate filter is static, so every instance shares it.
 */
package com.fenmerix.yigouapp.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.MonthDisplayHelper;
import android.view.MotionEvent;
import android.view.View;

import com.fenmerix.yigouapp.model.CarCache;
import com.fenmerix.yigouapp.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarView extends View {

    Context context;
    /**
     * Set after the first layout; it gates both the one-time sizing in onLayout and the month
     * notification at the end of rebuildCells.
     */
    boolean laidOut;
    private int width;
    private int cellWidth;
    private int cellHeight;
    private int columnWidth;
    private int headerHeight;
    private int textSize;
    private int headerTextSize;
    /**
     * Filled only in rebuildCells, so onDraw relies on the first layout having run.
     */
    private DayCell[][] cells = new DayCell[6][7];
    private Calendar now = null;
    // 当前展示月份
    MonthDisplayHelper displayHelper;
    // 今天的月份
    MonthDisplayHelper todayHelper;
    Calendar today;
    // 目前展示月是否为当前月
    boolean isCurrentMonth;
    private WeekdayCell[] headerCells = new WeekdayCell[7];
    private String[] weekdayLabels = new String[] { "日", "一", "二", "三", "四", "五", "六" };
    // 选中的日子
    private int[][] selections = new int[6][7];
    /**
     * Days of the shown month below this value are drawn as marked, non-clickable cells.
     */
    public static int pastDayLimit = 0;
    /** 1：选中*/
    public static int selectedState = 1;
    private CalendarListener listener;


    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        initCalendars();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initCalendars();
    }

    public CalendarView(Context context) {
        super(context);
        this.context=context;
        initCalendars();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    /**
     * Both helpers start on the current month; only displayHelper is paged afterwards.
     */
    private void initCalendars() {
        now = Calendar.getInstance();
        today = Calendar.getInstance();
        // 今天月份
        todayHelper = new MonthDisplayHelper(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.getFirstDayOfWeek());
        // 当月月份
        displayHelper = new MonthDisplayHelper(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.getFirstDayOfWeek());
    }

    /**
     * 构造日历
     */
    private void rebuildCells() {

        // 构建任务的时间日期scopes
        loadTaskRanges();

        // 构建每天的信息
        DayInfo[][] dayInfos = new DayInfo[6][7];
        // Type 0 marks a day in the shown month; outside days in row 0 belong to the previous
        // month (-1) and those in later rows to the next month (1).
        for (int i = 0; i < dayInfos.length; i++) {
            int[] dayDigits = displayHelper.getDigitsForRow(i);
            for (int j = 0; j < dayDigits.length; j++) {
                if (displayHelper.isWithinCurrentMonth(i, j)) {
                    dayInfos[i][j] = new DayInfo(dayDigits[j], 0);
                } else {
                    if (i == 0) {
                        // 上一个月
                        dayInfos[i][j] = new DayInfo(dayDigits[j], -1);
                    } else {
                        // 下一个月
                        dayInfos[i][j] = new DayInfo(dayDigits[j], 1);
                    }
                }
            }
        }

        // 是否当前月
        if (displayHelper.getYear() == today.get(Calendar.YEAR) && displayHelper.getMonth() == today.get(Calendar.MONTH)) {
            isCurrentMonth = true;
        } else {
            isCurrentMonth = false;
        }

        // Header labels sit in one row of seven columns, each columnWidth wide, shifted right for
        // each label.
        Rect bounds = new Rect(0, 0, columnWidth, headerHeight);
        for (int i = 0; i < weekdayLabels.length; i++) {
            headerCells[i] = new WeekdayCell(weekdayLabels[i], new Rect(bounds), headerTextSize);
            bounds.offset(columnWidth, 0);
        }

        // Day rows start below the header; bounds moves right for each cell and is reset to column
        // 0 at each row end.
        bounds = new Rect(0, headerHeight, cellWidth, cellHeight + headerHeight);
        {
            for (int i = 0; i < cells.length; i++) {
                for (int j = 0; j < cells[i].length; j++) {

                        if (dayInfos[i][j].type == 0) {
                            if (dayInfos[i][j].day < pastDayLimit) {
                                cells[i][j] = new MarkedDayCell(this, dayInfos[i][j].day, new Rect(bounds), textSize);
                            } else {
                                cells[i][j] = new DayCell(dayInfos[i][j].day, new Rect(bounds), textSize, true);
                            }
                        } else if (dayInfos[i][j].type == -1) {
                            // Days outside the shown month get neither a number nor taps; both
                            // branches build the same cell.
                            cells[i][j] = new DayCell(dayInfos[i][j].day, new Rect(bounds), textSize, false, false);
                        } else {
                            cells[i][j] = new DayCell(dayInfos[i][j].day, new Rect(bounds), textSize, false, false);
                        }

                    // Later assignments replace earlier ones, so the final look is the today mark
                    // over task over selection over plain.
                    if (selections[i][j] == 1) {
                        cells[i][j] = new SelectedDayCell(this, dayInfos[i][j].day, new Rect(bounds), textSize);
                    }

                        Calendar c=Calendar.getInstance();

                            // The current time is parsed to a timestamp; if parsing fails, nowtime
                            // stays 0.
                            String time =  DateUtil.currentTime();
                            long nowtime =0;
                            try {
                                nowtime = DateUtil.parseTime(time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        System.out.println("今天是多少号："+time+"   "+nowtime);
                            for(int k = 0; k<taskRanges.size(); k++){
                                if(dayInfos[i][j].type==0){
                                    System.out.println("tasks_list.get(i)   "+taskRanges.get(k));
                                    // A day becomes a task cell if any loaded range overlaps it;
                                    // only in-month days are checked.
                                    if(isDayInRange((String) taskRanges.get(k), dayInfos[i][j].day)) {
                                        cells[i][j] = new TaskDayCell(this, dayInfos[i][j].day, new Rect(bounds), textSize);
                                    }
                                }
                        }
                            // 标记今天
                            if(dayInfos[i][j].type==0 && isDayInRange(nowtime+"~"+nowtime, dayInfos[i][j].day)){
                                cells[i][j] = new MarkedDayCell(this, dayInfos[i][j].day, new Rect(bounds), textSize);
                            }

                        bounds.offset(cellWidth, 0);
                }
                bounds.offset(0, cellHeight);
                bounds.left = 0;
                bounds.right = cellWidth;
            }
        }

        // 通知
        if (listener != null && !laidOut) {
            listener.onMonthChanged(getMonthTitle(), isCurrentMonth);
        }

    }
    /**
     * Raw schedule list from CarCache; taskRanges holds start~end timestamp strings for the
     * current plate only.
     */
    List schedules=new ArrayList();
    public ArrayList taskRanges=new ArrayList();
    /**
     * Static, so it applies to every CalendarView and must be set before the grid is built.
     */
    public static String plateNum="";

    public static void setPlateNum(String plateNum) {
        CalendarView.plateNum = plateNum;
    }

    /**
     * Rebuilds taskRanges from all cached schedules, skipping other plates; an item whose start or
     * end fails to parse is logged and left out.
     */
    public void loadTaskRanges() {
        Log.i("info","执行");
        schedules= CarCache.getAll();
        taskRanges.clear();
        for (int j=0;j<schedules.size();j++) {
            CarCache item= (CarCache) schedules.get(j);
            if(!item.getPlateNum().equals(plateNum)){
                continue;

            }
            System.out.println(123456789);
            try {

                System.out.println(item.getStartTime());
                long stime = DateUtil.parseTime(item.getStartTime());
                long etime = DateUtil.parseTime(item.getEndTime());
                System.out.println("item.getEdTime()---"+item.getEndTime());
                String time_range=stime+"~"+etime;
                taskRanges.add(time_range);
            } catch (ParseException e) {
                Log.i("info", "时间戳异常");
                e.printStackTrace();
            }

        }
    }
    /**
     * Parses a start~end pair and reports whether it overlaps the given day of the shown month,
     * treating that day as 00:01 to 23:59. It returns true when start ≤ the day's 23:59 and the
     * day's 00:01 ≤ end, so a range ending at that day's 00:00 misses it. A parse failure yields
     * false.
     */
    public boolean isDayInRange(String timerange, int day) {
        boolean rs = false;
        String[] pieces = timerange.split("~");
        long start_time = Long.parseLong(pieces[0]);
        long end_time = Long.parseLong(pieces[1]);
        int year = displayHelper.getYear();
        // Calendar months are zero-based, so month index 4 is written as 5 in the parsed text.
        int month = (displayHelper.getMonth())+1;
        String in1 = year + "-" + month + "-" + day+" 23:59";
        System.out.println("in1---"+in1);
        String in2 = year + "-" + month + "-" + day+" 00:01";
        try {
            long t1 =  DateUtil.parseTime(in1);
            long t2 =  DateUtil.parseTime(in2);
            if (start_time <= t1
                    && t2 <= end_time) {
                rs = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * Paging clears the selection; rebuildCells does not notify once laidOut is true, so the
     * listener is told here.
     */
    public void showNextMonth() {
        displayHelper.nextMonth();
        clearSelections();
        rebuildCells();
        this.invalidate();
        // 通知
        if (listener != null) {
            listener.onMonthChanged(getMonthTitle(), isCurrentMonth);
        }
    }

    public void showPreviousMonth() {
        displayHelper.previousMonth();
        clearSelections();
        // 只显示未来，去掉过去的日期
        if (displayHelper.getYear() < today.get(Calendar.YEAR) || (displayHelper.getYear() == today.get(Calendar.YEAR) && displayHelper.getMonth() < today.get(Calendar.MONTH))) {
            displayHelper.nextMonth();
        } else {
            rebuildCells();
            this.invalidate();
            // 通知
            if (listener != null) {
                listener.onMonthChanged(getMonthTitle(), isCurrentMonth);
            }
        }
    }

    /**
     * @return 当前展示月份的标题
     */
    public String getMonthTitle() {
        // Year and one-based month with Chinese year and month suffixes, used as the title text.
        return displayHelper.getYear()+"年"+(displayHelper.getMonth()+1)+"月";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < headerCells.length; i++) {
            headerCells[i].draw(canvas);
        }
        for(int row=0;row<cells.length;row++){
            for(int j=0;j<cells[0].length;j++){
                cells[row][j].draw(canvas);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Sizing happens once: cells are square at width/7, the header is two thirds of a cell
        // high and text is a third. For a 700 px width this gives cellWidth 100, headerHeight 66,
        // textSize 33 and headerTextSize 22; later size changes are not picked up.
        if (!laidOut) {
            width = (right - left);
            cellWidth =  (width / 7);
            cellHeight = cellWidth;
            columnWidth = cellWidth;
            headerHeight = cellHeight * 2/3;

            textSize = cellHeight / 3;
            headerTextSize = headerHeight / 3;

            rebuildCells();
            laidOut = true;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 清除其他选择
     * @param ex 排除在外的row
     * @param ey 排除在外的col
     */
    private void clearSelectionsExcept(int ex, int ey) {
        for (int r = 0; r < selections.length; r++) {
            for (int d = 0; d < selections[r].length; d++) {
                if (r != ex || d != ey) {
                    selections[r][d] = 0;
                }
            }
        }
    }

    private void clearSelections() {
        for (int r = 0; r < selections.length; r++) {
            for (int d = 0; d < selections[r].length; d++) {
                selections[r][d] = 0;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without a listener, taps are not handled here.
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        DayCell cellHit = null;
        // Stops at the first cell containing the point, whether or not that cell is clickable.
        dance:
        for (int r = 0; r < cells.length; r++) {
            DayCell[] row = cells[r];
            for (int d = 0; d < row.length; d++) {
                DayCell cell = row[d];
                if (cell.contains((int) event.getX(), (int) event.getY())) {
                    cellHit = cell;
                    if (cellHit.clickable) {
                        // Toggles the hit cell and then clears all others, so tapping a selected
                        // day unselects it and leaves none selected.
                        if (selections[r][d] == 0) {
                            selections[r][d] = 1;
                        } else {
                            selections[r][d] = 0;
                        }
                        clearSelectionsExcept(r, d);
                        rebuildCells();
                        this.invalidate();
                        // Reports the day number as text, even when the tap has just unselected
                        // it.
                        listener.onDaySelected(cellHit.getDay() + "");
                    }
                    break dance;
                }
            }
        }

        return super.onTouchEvent(event);
    }

}
