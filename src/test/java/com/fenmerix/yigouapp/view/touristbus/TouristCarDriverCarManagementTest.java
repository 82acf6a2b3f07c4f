package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.fenmerix.wischong.R;
import com.fenmerix.wischong.TouristCarDriverCarUnkeepInfo;
import com.fenmerix.yigouapp.calendar.CalendarActivity;

@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverCarManagementTest {

	@Test
	public void theCarsManagementOpensItsEditMaintenanceAndSchedule() {
		Intent intent = new Intent().putExtra("plateNum", "浙A12345");
		intent.setClassName("com.fenmerix.wischong", TouristCarDriverCarManagement.class.getName());
		TouristCarDriverCarManagement screen = Robolectric.buildActivity(TouristCarDriverCarManagement.class, intent)
				.setup().get();
		assertEquals("车牌号：浙A12345",
				((TextView) screen.findViewById(R.id.tourist_car_driver_car_management_plate_num)).getText().toString());

		screen.findViewById(R.id.tourist_car_driver_car_management_alter).performClick();
		Intent alter = shadowOf(screen).getNextStartedActivity();
		assertEquals(TouristCarDriverRegCar.class.getName(), alter.getComponent().getClassName());
		assertEquals("修改", alter.getStringExtra("状态"));
		assertEquals("浙A12345", alter.getStringExtra("plate_num"));

		screen.findViewById(R.id.tourist_car_driver_car_management_unkeep).performClick();
		assertEquals(TouristCarDriverCarUnkeepInfo.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		screen.findViewById(R.id.tourist_car_driver_car_management_schedule).performClick();
		Intent schedule = shadowOf(screen).getNextStartedActivity();
		assertEquals(CalendarActivity.class.getName(), schedule.getComponent().getClassName());
		assertEquals("浙A12345", schedule.getStringExtra("plate_num"));
	}
}
