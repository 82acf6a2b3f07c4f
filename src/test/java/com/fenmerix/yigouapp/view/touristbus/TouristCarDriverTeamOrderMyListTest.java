package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.fragment.TouristCarHistoryFragment;
import com.fenmerix.yigouapp.fragment.TouristCarHistoryFragment2;
import com.fenmerix.yigouapp.fragment.TouristCarOrderFragment;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

/** 车队订单 tabs: 报价订单, 待处理订单, 成交订单. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverTeamOrderMyListTest {

	Context context = RuntimeEnvironment.getApplication();

	TouristCarDriverTeamOrderMyList open(String isUntreated) throws Exception {
		Intent intent = new Intent(context, TouristCarDriverTeamOrderMyList.class).putExtra("isUntreated", isUntreated);
		TouristCarDriverTeamOrderMyList orders = Robolectric.buildActivity(TouristCarDriverTeamOrderMyList.class, intent)
				.setup().get();
		loaded();
		return orders;
	}

	/** Waits until the shown tab's list has come (its loading dialog gone). */
	static void loaded() throws Exception {
		StandIn.waitFor(() -> {
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (!(dialog instanceof AlertDialog) && dialog.isShowing()) {
					return false;
				}
			}
			return true;
		});
	}

	@Test
	public void theDriverEntryOpensTheQuotedOrdersAndTheUnprocessedPromptTheWaitingOnes() throws Exception {
		StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13800138002", "drv12345", context, ""));
		TouristCarDriverTeamOrderMyList orders = open("2");
		assertEquals("车队订单", ((TextView) orders.findViewById(R.id.tourist_car_get_order_title)).getText().toString());
		assertTrue(orders.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof TouristCarOrderFragment);
		orders.findViewById(R.id.tourist_car_driver_get_orders_valid).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		loaded();
		assertTrue(orders.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof TouristCarHistoryFragment2);
		orders.findViewById(R.id.tourist_car_driver_get_orders_back).performClick();
		assertTrue(orders.isFinishing());

		TouristCarDriverTeamOrderMyList waiting = open("1");
		assertTrue(waiting.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof TouristCarHistoryFragment);
		assertEquals(0xFFFF0033, ((TextView) waiting.findViewById(R.id.tourist_car_driver_get_orders_team)).getCurrentTextColor());
	}
}
