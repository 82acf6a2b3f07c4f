package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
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

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.fragment.TouristCarOrderHisTab;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

/** J24: cancelling one of the customer's orders with a reason moves it to the orders not taken. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarHisFragmentTest {

	static final String CUSTOMER = "13900000501";

	/** A customer of his own, logged in through the app's own call. */
	static void customer() throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", CUSTOMER).put("phone", CUSTOMER)
				.put("password", "abc12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "0").put("companyName", "").put("realName", "周敏")
				.put("actRole", "0").put("seats", "0"));
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(CUSTOMER, "abc12345", context, ""));
	}

	/** An order of this customer from the place, starting in a month. */
	static JSONObject order(String departPlace, String state) throws Exception {
		JSONObject data = StandIn.store().data;
		if (data.optJSONArray("orders") == null) {
			data.put("orders", new JSONArray());
		}
		String id = String.valueOf(5000 + data.getJSONArray("orders").length());
		long month = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
		JSONObject order = new JSONObject().put("id", id).put("orderNum", "20300505" + id).put("mbName", CUSTOMER)
				.put("realName", "周敏").put("customerPhone", CUSTOMER).put("departPlace", departPlace)
				.put("destination", "西塘").put("useCarStart", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(month)))
				.put("useCarEnd", "").put("vieWay", "一日游").put("carSeats", "33").put("orderPrice", "2000")
				.put("releaseArea", "杭州市").put("askTime", "2030-01-01 10:00:00").put("orderType", "car")
				.put("state", state).put("singleArrive", "0");
		data.getJSONArray("orders").put(order);
		return order;
	}

	/** The list (its id) of the tab's fragment once it has the rows. */
	static ListView list(TouristCarOrderHisTab tab, int id, int rows) throws Exception {
		StandIn.waitFor(() -> {
			ListView list = (ListView) tab.findViewById(id);
			return list != null && list.getAdapter() != null
					&& ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == rows;
		});
		return (ListView) tab.findViewById(id);
	}

	static String text(ListView list, int i, int id) {
		View row = list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void aCancelledOrderIsListedWithThoseNotTaken() throws Exception {
		customer();
		JSONObject waiting = order("嘉兴南站", "0");
		order("湖州站", "5").put("driver", "13800138002").put("orderHandSelPrice", "400");
		order("绍兴站", "6").put("driver", "13800138002");
		Intent intent = new Intent();
		intent.setClassName("com.fenmerix.wischong", TouristCarOrderHisTab.class.getName());
		TouristCarOrderHisTab tab = Robolectric.buildActivity(TouristCarOrderHisTab.class, intent).setup().get();
		ListView current = list(tab, R.id.tourist_car_his_common_list, 3);
		int waitingRow = 0;
		while (!"等待司机报价或同意".equals(text(current, waitingRow, R.id.tourist_car_order_status_custom))) {
			waitingRow++;
		}
		View row = current.getAdapter().getView(current.getHeaderViewsCount() + waitingRow, null, current);
		row.findViewById(R.id.tourist_car_order_cancel).performClick();
		AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请输入取消原因", shadowOf(reason).getTitle().toString());
		EditText input = (EditText) reason.findViewById(R.id.edtInput);
		reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> input.getError() != null);
		assertEquals("原因不能为空", input.getError().toString());
		assertEquals("0", waiting.getString("state"));
		input.setText("行程有变");
		ListAdapter before = current.getAdapter();
		reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> {
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog instanceof AlertDialog
						&& "取消成功".equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
					return true;
				}
			}
			return false;
		});
		assertEquals("4", waiting.getString("state"));
		assertEquals("行程有变", waiting.getString("cancelReason"));
		StandIn.waitFor(() -> current.getAdapter() != before);

		tab.findViewById(R.id.tourist_car_driver_get_orders_not).performClick();
		ListView notTaken = list(tab, R.id.tourist_car_order_all_listview, 1);
		assertEquals("起点：嘉兴南站", text(notTaken, 0, R.id.tourist_car_order_depart_place));
	}
}
