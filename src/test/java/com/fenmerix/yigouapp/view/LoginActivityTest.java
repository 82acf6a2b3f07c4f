package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	LoginActivity login() {
		Intent intent = new Intent().putExtra("login_flag", "1");
		intent.setClassName("com.fenmerix.wischong", LoginActivity.class.getName());
		return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
	}

	static void touch(View button) {
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	@Test
	public void rightPasswordOpensTheMainTabAndKeepsTheSession() throws Exception {
		StandIn.store();
		final LoginActivity screen = login();
		screen.userNameField.setText("13800138002");
		screen.passwordField.setText("drv12345");
		touch(screen.findViewById(R.id.la_login));
		StandIn.waitFor(() -> shadowOf(screen).getNextStartedActivity() != null || screen.isFinishing());
		assertTrue(screen.isFinishing());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals("2", MyApplication.getUserInfo().getActRole());
		assertTrue(MyApplication.getInstance().getSessionId().startsWith("JSESSIONID="));
		assertEquals("13800138002", WelcomeActivity.preferences.getString("user_name", null));
	}

	@Test
	public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
		StandIn.store();
		LoginActivity screen = login();
		screen.userNameField.setText("13800138001");
		screen.passwordField.setText("wrong");
		touch(screen.findViewById(R.id.la_login));
		StandIn.waitFor(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertTrue(!screen.isFinishing());
	}

	@Test
	public void emptyPasswordShowsItsMessageWithoutACall() {
		LoginActivity screen = login();
		screen.userNameField.setText("13800138001");
		touch(screen.findViewById(R.id.la_login));
		assertEquals("请输入密码", screen.passwordField.getError().toString());
		assertNull(screen.loadingDialog);
	}

	@Test
	public void exitReturnsToTheLoginScreenAndTheNextLaunchDoesNotLogInByItself() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		WelcomeActivity.preferences.edit().putBoolean("launch_flag", false).commit();
		Store store = StandIn.store();
		final LoginActivity screen = login();
		screen.userNameField.setText("13800138001");
		screen.passwordField.setText("abc12345");
		touch(screen.findViewById(R.id.la_login));
		StandIn.waitFor(() -> screen.isFinishing());
		TouristCarMainTab tab = Robolectric.buildActivity(TouristCarMainTab.class, shadowOf(screen).getNextStartedActivity())
				.setup().get();
		tab.findViewById(R.id.tourist_car_tab_main_driver_reject).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		tab.findViewById(R.id.tourist_car_user_center_account_exit).performClick();
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认退出？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(tab.isFinishing());
		assertEquals(LoginActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());

		int sessions = store.sessions.size();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertEquals(sessions, store.sessions.size());
	}
}
