package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenmerix.yigouapp.StandIn.start;
import static com.fenmerix.yigouapp.StandIn.driver;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fenmerix.yigouapp.StandIn;

/** J29: the black-list query checks the phone; the app has no server call for the list. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarBlackListTest {

	@Test
	public void aQueryNeedsAMobileNumber() throws Exception {
		driver("13900001001");
		TouristCarBlackList screen = start(TouristCarBlackList.class, new Intent());
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		EditText phone = (EditText) screen.findViewById(R.id.tourist_car_blacklist_phone);
		phone.setText("1380013");
		screen.findViewById(R.id.user_driver_blacklist_inquire).performClick();
		assertEquals("手机号格式不正确", phone.getError().toString());
		assertTrue(!screen.progressDialog.isShowing());

		phone.setError(null);
		phone.setText("13800138001");
		screen.findViewById(R.id.user_driver_blacklist_inquire).performClick();
		assertTrue(screen.progressDialog.isShowing());
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		assertEquals(null, phone.getError());
	}
}
