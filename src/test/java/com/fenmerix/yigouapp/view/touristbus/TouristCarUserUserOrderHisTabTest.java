package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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
		StandIn.waitFor(() -> loaded((Fragment) tab.fragments.get(0)));
		assertTrue(tab.fragments.get(0) instanceof TouristCarDriverQuoteOrder);
		tab.findViewById(R.id.tourist_car_driver_grab_orders_rent).performClick();
		StandIn.waitFor(() -> loaded((Fragment) tab.fragments.get(1)));
		assertTrue(tab.fragments.get(1) instanceof TouristCarDriverGrabOrder);
		assertEquals(Color.RED, ((TextView) tab.findViewById(R.id.tourist_car_driver_grab_orders_rent)).getCurrentTextColor());
		tab.findViewById(R.id.tourist_car_driver_quote_orders).performClick();
		StandIn.waitFor(() -> loaded((Fragment) tab.fragments.get(2)));
		assertTrue(tab.fragments.get(2) instanceof TouristCarDriverSucceedOrder);
		assertTrue(!((Fragment) tab.fragments.get(0)).isAdded());
	}

	/** Whether the fragment shows and its list has had its answer (an adapter). */
	static boolean loaded(Fragment fragment) {
		ListView list = fragment.getView() == null ? null : find(fragment.getView());
		return fragment.isAdded() && list != null && list.getAdapter() != null;
	}

	static ListView find(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView list = find(((ViewGroup) view).getChildAt(i));
			if (list != null) {
				return list;
			}
		}
		return null;
	}
}
