package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.fragment.TouristCarMainTabDriverEntry;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetCars;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	final Context context = RuntimeEnvironment.getApplication();

	/** The launcher starts the app as the phone's launcher would. */
	WelcomeActivity launch() {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
	}

	/** The phone's saved settings of a driver who logged in before and did not exit. */
	void savedDriverLogin(String password) {
		context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE).edit().putBoolean("launch_flag", false)
				.putString("user_name", "13800138002").putString("psw", password).putString("phoneId", "")
				.putBoolean("exit_flag", false).commit();
	}

	@Test
	public void firstLaunchShowsTheWelcomeScreenAndAfterItsDelayTheLoginScreen() {
		JPushReceiver.preferences = null;
		WelcomeActivity screen = launch();
		assertNotNull(screen.findViewById(R.id.welcome_image));
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(screen).getNextStartedActivity());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("login_flag"));
		assertTrue(screen.isFinishing());
		assertFalse(WelcomeActivity.preferences.getBoolean("launch_flag", true));
	}

	@Test
	public void savedLoginLogsInAgainAndEndsOnTheMainTabWithTheDriversTab() throws Exception {
		StandIn.store();
		JPushReceiver.preferences = null;
		savedDriverLogin("drv12345");
		WelcomeActivity screen = launch();
		// the login in the background is done when it has kept the driver's seats, its last step
		StandIn.waitFor(() -> MyApplication.getUserInfo().getSeats() != null);
		assertEquals("2", MyApplication.getUserInfo().getActRole());
		assertTrue(MyApplication.getInstance().getSessionId().startsWith("JSESSIONID="));
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(TouristCarMainTab.class.getName(), next.getComponent().getClassName());
		TouristCarMainTab tab = Robolectric.buildActivity(TouristCarMainTab.class, next).setup().get();
		assertTrue(tab.getSupportFragmentManager().findFragmentById(R.id.tourist_car_main_tab_fragment)
				instanceof TouristCarMainTabDriverEntry);
		assertEquals(0xff0457A1,
				((TextView) tab.findViewById(R.id.tourist_car_tab_main_driver_entry)).getCurrentTextColor());
		// the driver's seats are the push tags
		assertTrue(JPushInterface.getTags().contains("45"));
	}

	@Test
	public void savedLoginWhosePasswordHasChangedAsksOnTheMainTabToLogInAgain() throws Exception {
		StandIn.store();
		JPushReceiver.preferences = null;
		savedDriverLogin("old12345");
		WelcomeActivity screen = launch();
		StandIn.waitFor(() -> "".equals(MyApplication.getUserInfo().getLoginName()));
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		TouristCarMainTab tab = Robolectric.buildActivity(TouristCarMainTab.class,
				shadowOf(screen).getNextStartedActivity()).setup().get();
		AlertDialog relogin = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
		assertEquals("检测到用户信息异常，请重新登录", String.valueOf(shadowOf(relogin).getMessage()));
		relogin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(LoginActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
		assertTrue(tab.isFinishing());
	}

	@Test
	public void savedPushFlagOpensThePageThePushNames() throws Exception {
		StandIn.store();
		savedDriverLogin("drv12345");
		SharedPreferences flags = context.getSharedPreferences("jpush_flag", Context.MODE_PRIVATE);
		flags.edit().putInt("Jpuse_flag", 1).commit();
		JPushReceiver.preferences = flags;
		WelcomeActivity screen = launch();
		StandIn.waitFor(() -> MyApplication.getUserInfo().getSeats() != null);
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(TouristCarDriverGetCars.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("flag"));
		assertEquals("1", next.getStringExtra("return_main"));
	}
}
