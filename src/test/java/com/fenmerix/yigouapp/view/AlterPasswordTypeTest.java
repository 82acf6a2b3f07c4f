package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class AlterPasswordTypeTest {

	final Context context = RuntimeEnvironment.getApplication();

	/** A user of the test's own (its passwords are changed) logged in, and the password screen opened from the user centre. */
	AlterPasswordType passwordScreen(String phone) throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone.substring(7)).put("phone", phone)
				.put("password", "old12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "0").put("companyName", "").put("realName", "周八")
				.put("actRole", "0").put("seats", "0"));
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "old12345", context, ""));
		TouristCarMainTab tab = Robolectric.buildActivity(TouristCarMainTab.class,
				new Intent().setClassName(context, TouristCarMainTab.class.getName())).setup().get();
		tab.findViewById(R.id.tourist_car_tab_main_driver_reject).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		tab.findViewById(R.id.tourist_car_user_center_psw_alter).performClick();
		AlterPasswordType screen = Robolectric
				.buildActivity(AlterPasswordType.class, shadowOf(tab).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	static void fill(android.app.Activity screen, String original, String newPassword, String again) {
		((EditText) screen.findViewById(R.id.tourist_car_user_center_psw_alter_original_psw)).setText(original);
		((EditText) screen.findViewById(R.id.tourist_car_user_center_psw_alter_new_psw)).setText(newPassword);
		((EditText) screen.findViewById(R.id.tourist_car_user_center_psw_alter_newsure_psw)).setText(again);
		screen.findViewById(R.id.tourist_car_user_center_psw_alter_send).performClick();
	}

	@Test
	public void changedLoginPasswordSendsToTheLoginScreenAndIsTheOneThatWorks() throws Exception {
		final AlterPasswordType screen = passwordScreen("13700000801");
		fill(screen, "old12345", "new12345", "new12345");
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(WelcomeActivity.preferences.getBoolean("exit_flag", false));
		assertEquals("0", YigouDataService.getInstance().submitWithContext("13700000801", "old12345", context, ""));
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13700000801", "new12345", context, ""));
	}

	@Test
	public void shortOrWrongOriginalPasswordShowsItsMessageAndKeepsThePassword() throws Exception {
		AlterPasswordType screen = passwordScreen("13700000802");
		fill(screen, "old1234", "new12345", "new12345");
		assertEquals("密码不足8位,请重新输入", ShadowToast.getTextOfLatestToast());
		fill(screen, "old12346", "new12345", "new12345");
		StandIn.waitFor(() -> "原始密码输入不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!screen.isFinishing());
		assertEquals("old12345", StandIn.store().user("13700000802").getString("password"));
	}

	/** The older password screen, run by its Intent. */
	@Test
	public void olderPasswordScreenShowsItsTwoPagesUnderTheirTabs() throws Exception {
		ModPswActivity screen = StandIn.start(ModPswActivity.class, new Intent());
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) screen.findViewById(R.id.mod_psw_vpager);
		assertEquals(2, pager.getAdapter().getCount());
		assertTrue(screen.findViewById(R.id.modpsw_view1_origin_edt).isShown());
		ViewGroup tabs = (ViewGroup) screen.findViewById(R.id.mod_psw_indicator);
		assertEquals("登录密码", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("支付密码", ((TextView) tabs.getChildAt(1)).getText().toString());
	}

	@Test
	public void payPasswordTabChangesThePayPassword() throws Exception {
		final AlterPasswordType screen = passwordScreen("13700000803");
		screen.findViewById(R.id.alter_password_type_pay).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.tourist_car_main_tab_fragment)
				instanceof AlterPasswordFragment);
		fill(screen, "123456", "pay12345", "pay12345");
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
		Store store = StandIn.store();
		assertEquals("pay12345", store.user("13700000803").getString("payPassword"));
		assertEquals("old12345", store.user("13700000803").getString("password"));
	}
}
