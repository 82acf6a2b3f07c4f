package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.wischong.TouristCarDriverOfflineOrder;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.AlterPasswordType;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarCertificate;
import com.fenmerix.yigouapp.view.touristbus.TouristCarLeaveWords;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;
import com.fenmerix.yigouapp.view.touristbus.TouristCarPurse;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

	final Context context = RuntimeEnvironment.getApplication();

	/** The main tab of the logged-in customer, on its user centre tab. */
	TouristCarMainTab userCentre() {
		StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", context, ""));
		TouristCarMainTab tab = Robolectric.buildActivity(TouristCarMainTab.class,
				new Intent().setClassName(context, TouristCarMainTab.class.getName())).setup().get();
		tab.findViewById(R.id.tourist_car_tab_main_driver_reject).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return tab;
	}

	static Intent opened(TouristCarMainTab tab, int button, Class<?> screen) {
		tab.findViewById(button).performClick();
		Intent intent = shadowOf(tab).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void entriesOpenTheirScreens() {
		TouristCarMainTab tab = userCentre();
		shadowOf(tab).clearNextStartedActivities();
		opened(tab, R.id.tourist_car_user_info, TouristCarCertificate.class);
		opened(tab, R.id.tourist_car_user_center_phone_bind, PhoneBindActivity.class);
		opened(tab, R.id.tourist_car_user_center_purse, TouristCarPurse.class);
		opened(tab, R.id.tourist_car_user_center_psw_alter, AlterPasswordType.class);
		opened(tab, R.id.tourist_car_user_center_offline, TouristCarDriverOfflineOrder.class);
		opened(tab, R.id.app_leave_words_reply, TouristCarLeaveWords.class);
		assertEquals("invite", opened(tab, R.id.tourist_car_user_center_invite_listing, TouristCarUserOrderHisTab.class)
				.getStringExtra("flag"));
		tab.findViewById(R.id.alter_user_icon).performClick();
		assertEquals("暂未开放,请耐心等待", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void versionCheckOffersTheNewVersionOrSaysThisIsTheLatest() throws Exception {
		TouristCarMainTab tab = userCentre();
		// the main tab's own check at its start shows the dialog first
		StandIn.waitFor(() -> newVersionDialog() != null);
		final AlertDialog atStart = newVersionDialog();
		tab.findViewById(R.id.app_serversion_inspect).performClick();
		StandIn.waitFor(() -> newVersionDialog() != null && newVersionDialog() != atStart);

		JSONObject version = StandIn.store().data.getJSONObject("version");
		int verCode = version.getInt("verCode");
		version.put("verCode", 1);
		try {
			ShadowToast.reset();
			tab.findViewById(R.id.app_serversion_inspect).performClick();
			StandIn.waitFor(() -> "已是最新版本,版本为：1.0".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			version.put("verCode", verCode);
		}
	}

	static AlertDialog newVersionDialog() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && ((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
				.contains("发现新版本：1.1") ? dialog : null;
	}
}
