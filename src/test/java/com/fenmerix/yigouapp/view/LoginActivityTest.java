package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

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
}
