package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {

	final Context context = RuntimeEnvironment.getApplication();

	/** A user of the test's own logged in, and the phone binding screen opened from the user centre. */
	PhoneBindActivity bindScreen(String phone) throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone.substring(7)).put("phone", phone)
				.put("password", "bind1234").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "0").put("companyName", "").put("realName", "吴九")
				.put("actRole", "0").put("seats", "0"));
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "bind1234", context, ""));
		TouristCarMainTab tab = Robolectric.buildActivity(TouristCarMainTab.class,
				new Intent().setClassName(context, TouristCarMainTab.class.getName())).setup().get();
		tab.findViewById(R.id.tourist_car_tab_main_driver_reject).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		tab.findViewById(R.id.tourist_car_user_center_phone_bind).performClick();
		return Robolectric.buildActivity(PhoneBindActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
	}

	static void requestCode(PhoneBindActivity screen, String phone) throws Exception {
		screen.phoneEdit.setText(phone);
		screen.findViewById(R.id.tourist_car_phone_bind_get_sms).performClick();
		StandIn.waitFor(() -> "发送成功！请等待！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void phoneBoundWithItsSmsCodeIsKeptAsTheUsersPhone() throws Exception {
		final PhoneBindActivity screen = bindScreen("13700000901");
		Store store = StandIn.store();
		requestCode(screen, "13911110901");
		Button getSms = (Button) screen.findViewById(R.id.tourist_car_phone_bind_get_sms);
		assertFalse(getSms.isEnabled());
		((EditText) screen.findViewById(R.id.tourist_car_phone_bind_sms)).setText(store.phoneCodes.get("13911110901"));
		screen.findViewById(R.id.car_certificate_phone_bind_sub).performClick();
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
		assertEquals("13911110901", store.user("13700000901").getString("bindPhone"));
	}

	@Test
	public void malformedPhoneOrAWrongCodeShowsItsMessageAndBindsNothing() throws Exception {
		PhoneBindActivity screen = bindScreen("13700000902");
		Store store = StandIn.store();
		screen.phoneEdit.setText("1291111090");
		screen.findViewById(R.id.tourist_car_phone_bind_get_sms).performClick();
		assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
		assertNull(screen.loadingDialog);

		requestCode(screen, "13911110902");
		String code = store.phoneCodes.get("13911110902");
		((EditText) screen.findViewById(R.id.tourist_car_phone_bind_sms)).setText(code.equals("000000") ? "111111" : "000000");
		screen.findViewById(R.id.car_certificate_phone_bind_sub).performClick();
		StandIn.waitFor(() -> "绑定失败,验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!screen.isFinishing());
		assertFalse(store.user("13700000902").has("bindPhone"));
	}
}
