package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.fragment.TouristCarDriverGrabOrder;
import com.fenmerix.yigouapp.fragment.TouristCarDriverQuoteOrder;
import com.fenmerix.yigouapp.fragment.TouristCarDriverSucceedOrder;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserUserOrderHisTabTest {

	@Test
	public void myOrdersOpensOnQuotesAndItsTabsSwitchTheLists() throws Exception {
		StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("wischong", Context.MODE_PRIVATE);
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", context, "");
		// 首页 "我的订单" (TouristCarHomeFragment)
		Intent intent = new Intent(context, TouristCarUserUserOrderHisTab.class);
		TouristCarUserUserOrderHisTab tab = Robolectric.buildActivity(TouristCarUserUserOrderHisTab.class, intent).setup().get();
		StandIn.waitFor(() -> ((TouristCarDriverQuoteOrder) tab.fragments.get(0)).isAdded());
		tab.findViewById(R.id.tourist_car_driver_grab_orders_rent).performClick();
		StandIn.waitFor(() -> ((TouristCarDriverGrabOrder) tab.fragments.get(1)).isAdded());
		assertEquals(Color.RED, ((TextView) tab.findViewById(R.id.tourist_car_driver_grab_orders_rent)).getCurrentTextColor());
		tab.findViewById(R.id.tourist_car_driver_quote_orders).performClick();
		StandIn.waitFor(() -> ((TouristCarDriverSucceedOrder) tab.fragments.get(2)).isAdded());
		assertTrue(!((TouristCarDriverQuoteOrder) tab.fragments.get(0)).isAdded());
	}
}
