package com.fenmerix.yigouapp.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.CarCache;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

	@Test
	public void carsScheduleIsMarkedAndMonthsGoForwardOnly() {
		Calendar today = Calendar.getInstance();
		String month = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1);
		// 我的车辆列表 keeps the cars' rented times (renTimeList) here
		List<CarCache> schedule = new ArrayList<CarCache>();
		schedule.add(new CarCache(month + "-10 08:00", month + "-12 18:00", "浙A12345"));
		schedule.add(new CarCache(month + "-20 08:00", month + "-21 18:00", "浙A99999"));
		CarCache.setItems(schedule);
		// 车辆管理's "车辆日程"
		Intent intent = new Intent().setClassName("com.fenmerix.wischong", CalendarActivity.class.getName())
				.putExtra("plate_num", "浙A12345");
		CalendarActivity screen = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
		CalendarView calendar = (CalendarView) screen.findViewById(R.id.cView);
		TextView title = (TextView) screen.findViewById(R.id.tv);
		assertEquals("浙A12345", ((Button) screen.findViewById(R.id.activity_calendar_title)).getText().toString());
		assertEquals(1, calendar.taskRanges.size());
		String range = (String) calendar.taskRanges.get(0);
		assertTrue(calendar.isDayInRange(range, 11));
		assertFalse(calendar.isDayInRange(range, 20));
		String thisMonth = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月";
		assertEquals(thisMonth, title.getText().toString());
		screen.findViewById(R.id.pre).performClick();
		assertEquals(thisMonth, title.getText().toString());
		screen.findViewById(R.id.next).performClick();
		today.add(Calendar.MONTH, 1);
		assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月", title.getText().toString());
	}
}
