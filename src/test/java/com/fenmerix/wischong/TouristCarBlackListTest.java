package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

/** J29: the black-list query checks the phone; the app has no server call for the list. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarBlackListTest {

	/** A driver of his own, logged in through the app's own call. */
	static void driver(String phone) throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone)
				.put("password", "drv12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "1").put("companyName", "").put("realName", "郑师傅")
				.put("actRole", "2").put("seats", new JSONArray().put(45)));
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "drv12345", context, ""));
	}

	/** The screen as the app starts it, by its Intent. */
	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		intent.setClassName("com.fenmerix.wischong", screen.getName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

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
