package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;
import static com.fenmerix.yigouapp.StandIn.driver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserUserOrderHisTab;

/** J24: the driver's quoted orders (报价 tab), their states, and calling the customer of one he won. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverQuoteOrderTest {

	/** An order of the seeded customer, starting in a month. */
	static JSONObject order(String state) throws Exception {
		JSONObject data = StandIn.store().data;
		if (data.optJSONArray("orders") == null) {
			data.put("orders", new JSONArray());
		}
		String id = String.valueOf(6000 + data.getJSONArray("orders").length());
		long month = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
		JSONObject order = new JSONObject().put("id", id).put("orderNum", "20300404" + id).put("mbName", "13800138001")
				.put("realName", "张伟").put("customerPhone", "13800138001").put("departPlace", "杭州东站")
				.put("destination", "普陀山").put("useCarStart", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(month)))
				.put("useCarEnd", "").put("vieWay", "二日游").put("carSeats", "45").put("orderPrice", "3000")
				.put("releaseArea", "杭州市").put("askTime", "2030-01-01 10:00:00").put("orderType", "car")
				.put("state", state);
		data.getJSONArray("orders").put(order);
		return order;
	}

	/** A tab of the driver's order history, as the driver entry's 订单历史 opens it; its list once loaded. */
	static ListView historyTab(int tabId, Class<?> fragment) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("downOrUp", Context.MODE_PRIVATE).edit().putString("downOrUp", "0").commit();
		Intent intent = new Intent().putExtra("isUntreated", "2");
		intent.setClassName("com.fenmerix.wischong", TouristCarUserUserOrderHisTab.class.getName());
		TouristCarUserUserOrderHisTab tab = Robolectric.buildActivity(TouristCarUserUserOrderHisTab.class, intent)
				.setup().get();
		// the first tab (报价) loads on opening: let its answer land before switching
		final TouristCarDriverQuoteOrder quotes = (TouristCarDriverQuoteOrder) tab.getSupportFragmentManager()
				.findFragmentById(R.id.tourist_car_main_tab_fragment);
		StandIn.waitFor(() -> quotes.loadingDialog == null || !quotes.loadingDialog.isShowing());
		tab.findViewById(tabId).performClick();
		StandIn.waitFor(() -> fragment.isInstance(
				tab.getSupportFragmentManager().findFragmentById(R.id.tourist_car_main_tab_fragment)));
		ListView list = (ListView) tab.findViewById(R.id.tourist_car_his_common_list);
		StandIn.waitFor(() -> list.getAdapter() != null
				&& ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0);
		return list;
	}

	static View row(ListView list, int i) {
		return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
	}

	@Test
	public void myQuotedOrdersShowWhichAreOpenWonByMeOrByOthers() throws Exception {
		driver("13900000301");
		JSONObject open = order("0");
		JSONObject lost = order("0");
		JSONObject won = order("0");
		for (JSONObject order : new JSONObject[] { open, lost, won }) {
			assertEquals("1", YigouDataService.getInstance().getCount(order.getString("orderNum"), "2800", "浙A30301"));
		}
		lost.put("driver", "13800138002").put("state", "1");
		won.put("driver", "13900000301").put("state", "1");
		ListView list = historyTab(R.id.tourist_car_driver_order_success, TouristCarDriverQuoteOrder.class);
		assertEquals(3, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
		assertEquals("已抢", text(row(list, 0), R.id.tourist_car_order_status_driver));
		assertEquals("其他车辆成交", text(row(list, 1), R.id.tourist_car_order_status_driver));
		assertEquals("待处理", text(row(list, 2), R.id.tourist_car_order_status_driver));

		row(list, 0).findViewById(R.id.tourist_car_order_phone).performClick();
		AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("13800138001", shadowOf(call).getMessage().toString());
		call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Activity screen = (Activity) list.getContext();
		StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent dial = shadowOf(screen).getNextStartedActivity();
		assertEquals("android.intent.action.CALL", dial.getAction());
		assertEquals("tel:13800138001", dial.getDataString());
	}
}
