package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.fenmerix.wischong.R;

@RunWith(RobolectricTestRunner.class)
public class DatePickerPopTest {

	@Test
	public void chosenDateIsReturnedAsTheCarsRegistrationDate() throws Exception {
		TouristCarUserNewRentTest.logIn("13800138002", "drv12345");
		Intent intent = new Intent().setClassName("com.fenmerix.wischong", TouristCarDriverRegCar.class.getName())
				.putExtra("状态", "添加");
		TouristCarDriverRegCar opener = Robolectric.buildActivity(TouristCarDriverRegCar.class, intent).setup().get();
		opener.findViewById(R.id.tourist_car_rent_regis_date).performClick();
		ShadowActivity.IntentForResult asked = shadowOf(opener).getNextStartedActivityForResult();
		DatePickerPop picker = Robolectric.buildActivity(DatePickerPop.class, asked.intent).setup().get();
		((DatePicker) picker.findViewById(R.id.datepicker_pop_datepicker)).updateDate(2019, 4, 8);
		picker.findViewById(R.id.datepicker_pop_confirm).performClick();
		shadowOf(opener).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("2019-5-8", opener.regisDateButton.getText().toString());
	}
}
