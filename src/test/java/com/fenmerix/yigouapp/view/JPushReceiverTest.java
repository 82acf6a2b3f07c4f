package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserOrderReviewDetail;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

	final Application context = RuntimeEnvironment.getApplication();

	static Intent push(String action, String extra) {
		return new Intent(action).addCategory("com.fenmerix.wischong").putExtra(JPushInterface.EXTRA_ALERT, "您有新的报价")
				.putExtra(JPushInterface.EXTRA_EXTRA, extra);
	}

	@Test
	public void openedOfferPushStoresItsFlagsAndTheStartOpensTheQuotesOfTheOrder() throws Exception {
		StandIn.store();
		JPushReceiver.preferences = null;
		context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE).edit().putBoolean("launch_flag", false)
				.putString("user_name", "13800138001").putString("psw", "abc12345").putBoolean("exit_flag", false)
				.commit();
		context.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED,
				"{\"type\":\"offer\",\"orderNum\":\"20150601120000\",\"orderId\":\"7\"}"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, JPushReceiver.preferences.getInt("Jpuse_Detailflag", 0));
		assertEquals("20150601120000", JPushReceiver.preferences.getString("Jpuse_Detail_orderNum", null));

		Intent start = shadowOf(context).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
		StandIn.waitFor(() -> "13800138001".equals(MyApplication.getUserInfo().getUserId()));
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent page = shadowOf(welcome).getNextStartedActivity();
		assertEquals(TouristCarUserOrderReviewDetail.class.getName(), page.getComponent().getClassName());
		assertEquals("20150601120000", page.getStringExtra("orderNum"));
		assertEquals("7", page.getStringExtra("orderId"));
		assertEquals("1", page.getStringExtra("type"));
	}

	@Test
	public void receivedPushReplacesTheFlagsOfTheOneBeforeAndAMalformedOneLeavesThem() {
		context.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"grab\"}"));
		context.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"driver\"}"));
		context.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "新的订单"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, JPushReceiver.preferences.getInt("Jpuse_flag", 0));
		assertEquals(1, JPushReceiver.preferences.getInt("Jpuse_Driverflag", 0));
		assertEquals(null, shadowOf(context).getNextStartedActivity());
	}
}
