package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserUserOrderHisTab;

/** J24: the driver's won orders (成交 tab): confirming the money received finishes an order. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverSucceedOrderTest {

	/** A driver of his own, logged in through the app's own call. */
	static void driver(String phone) throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone)
				.put("password", "drv12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "1").put("companyName", "").put("realName", "孙师傅")
				.put("actRole", "2").put("seats", new JSONArray().put(45)));
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "drv12345", context, ""));
	}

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

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Waits until the screen has shown an alert with the message. */
	static void alertSaying(String message) throws Exception {
		StandIn.waitFor(() -> {
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog instanceof AlertDialog
						&& message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
					return true;
				}
			}
			return false;
		});
	}

	/** 确认收款 on the first row: the amount and its note. */
	static void confirmReceived(ListView list, String amount) {
		row(list, 0).findViewById(R.id.tourist_car_confirm_receipt).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText(amount);
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_root_in_edt)).setText("现金");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void theMoneyReceivedIsAddedUntilThePriceFinishesTheOrder() throws Exception {
		driver("13900000401");
		JSONObject order = order("5").put("driver", "13900000401").put("orderHandSelPrice", "500");
		ListView list = historyTab(R.id.tourist_car_driver_quote_orders, TouristCarDriverSucceedOrder.class);
		assertEquals("已付定金", text(row(list, 0), R.id.tourist_car_order_status_driver));

		confirmReceived(list, "3000");
		StandIn.waitFor(() -> "已超出剩余应收款".equals(ShadowToast.getTextOfLatestToast()));
		confirmReceived(list, "1000");
		alertSaying("收款成功");
		assertEquals("1500", order.getString("receipted"));
		assertEquals("5", order.getString("state"));
		confirmReceived(list, "1500");
		StandIn.waitFor(() -> "6".equals(order.getString("state")));
		// the list reloads after the state changes: its row once the reload has landed
		StandIn.waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0
				&& "交易完成".equals(text(row(list, 0), R.id.tourist_car_order_status_driver)));
		assertTrue(order.getString("receipted").equals("3000"));
	}
}
