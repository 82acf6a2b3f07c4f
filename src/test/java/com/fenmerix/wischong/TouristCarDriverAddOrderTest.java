package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static com.fenmerix.yigouapp.StandIn.alertSaying;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

/** J25: an order the driver took offline, added from the 账单 tab and listed with the money received. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverAddOrderTest {

	static final String DRIVER = "13900000601";

	/** A driver of his own with a car and two customers of his, logged in through the app's own call. */
	static void driver() throws Exception {
		JSONObject data = StandIn.store().data;
		data.getJSONArray("users").put(new JSONObject().put("id", DRIVER).put("phone", DRIVER).put("password", "drv12345")
				.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "")
				.put("carCount", "1").put("companyName", "").put("realName", "吴师傅").put("actRole", "2")
				.put("seats", new JSONArray().put(33)));
		for (String name : new String[] { "cars", "customers" }) {
			if (data.optJSONArray(name) == null) {
				data.put(name, new JSONArray());
			}
		}
		data.getJSONArray("cars").put(new JSONObject().put("plateNum", "浙A60601").put("mbName", DRIVER)
				.put("carSeats", "33").put("orderArea", "杭州市"));
		data.getJSONArray("customers").put(new JSONObject().put("mbName", DRIVER).put("cusName", "13800138001")
				.put("cusPhone", "13800138001").put("cusRelname", "张伟").put("cusUnitname", "西湖旅行社"));
		data.getJSONArray("customers").put(new JSONObject().put("mbName", DRIVER).put("cusName", "13800138003")
				.put("cusPhone", "13800138003").put("cusRelname", "王芳").put("cusUnitname", "西湖客运"));
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(DRIVER, "drv12345", context, ""));
	}

	/** The 添加订单 form of the main tab's 账单 tab, with its cars and customers loaded. */
	static Fragment addOrderForm() throws Exception {
		Intent intent = new Intent();
		intent.setClassName("com.fenmerix.wischong", TouristCarMainTab.class.getName());
		TouristCarMainTab main = Robolectric.buildActivity(TouristCarMainTab.class, intent).setup().get();
		main.findViewById(R.id.tourist_car_tab_main_order_entry).performClick();
		StandIn.waitFor(() -> {
			Spinner customers = (Spinner) main.findViewById(R.id.tourist_car_add_rent_driver);
			return customers != null && customers.getAdapter() != null && customers.getAdapter().getCount() == 2;
		});
		return main.getSupportFragmentManager().findFragmentById(R.id.tourist_car_bill_tab_fragment);
	}

	/** Fills the form as a user would: a round trip (the default) of two days in a month (the dates as the picker returns them). */
	static void fill(Fragment form, String price, String paid) {
		View view = form.getView();
		long month = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
		form.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("st_time_res", String.valueOf(month)));
		form.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("ed_time_res", String.valueOf(month + 86400000L)));
		((TextView) view.findViewById(R.id.tourist_car_add_order_st_place)).setText("杭州东站");
		((TextView) view.findViewById(R.id.tourist_car_add_order_ed_place)).setText("千岛湖");
		((TextView) view.findViewById(R.id.tourist_car_add_rent_views)).setText("千岛湖一日游");
		((TextView) view.findViewById(R.id.tourist_car_add_rent_my_quote)).setText(price);
		((TextView) view.findViewById(R.id.tourist_car_add_rent_paid_money)).setText(paid);
	}

	static JSONObject offlineOrder() throws Exception {
		JSONArray orders = StandIn.store().data.optJSONArray("orders");
		for (int i = 0; orders != null && i < orders.length(); i++) {
			if (DRIVER.equals(orders.getJSONObject(i).optString("driver"))) {
				return orders.getJSONObject(i);
			}
		}
		return null;
	}

	@Test
	public void anOrderTakenOfflineIsStoredAndListedWithTheMoneyReceived() throws Exception {
		driver();
		Fragment form = addOrderForm();
		fill(form, "3000", "3500");
		form.getView().findViewById(R.id.tourist_car_add_rent_sub).performClick();
		alertSaying("请正确填写已收金额");
		assertEquals(null, offlineOrder());

		fill(form, "3000", "500");
		form.getView().findViewById(R.id.tourist_car_add_rent_sub).performClick();
		alertSaying("添加成功！");
		JSONObject order = offlineOrder();
		assertEquals("13800138003", order.getString("mbName"));
		assertEquals("西湖客运【王芳】", order.getString("realName"));
		assertEquals("浙A60601", order.getString("plateNum"));
		assertEquals("1", order.getString("lineDownOrUp"));
		assertEquals("千岛湖一日游", order.getString("vieWay"));
		assertEquals("1", order.getString("goWay"));
		SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		assertEquals(86400000L, minutes.parse(order.getString("useCarEnd")).getTime()
				- minutes.parse(order.getString("useCarStart")).getTime());

		YigouDataService.getInstance().submitThreeFields("2", order.getString("orderNum"), "1000.0", "现金");
		Intent intent = new Intent();
		intent.setClassName("com.fenmerix.wischong", TouristCarDriverOfflineOrder.class.getName());
		TouristCarDriverOfflineOrder list = Robolectric.buildActivity(TouristCarDriverOfflineOrder.class, intent)
				.setup().get();
		ListView rows = (ListView) list.findViewById(R.id.tourist_car_driver_offerline_list);
		StandIn.waitFor(() -> rows.getAdapter() != null
				&& ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 1);
		View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
		assertEquals("行程价格：3000", ((TextView) row.findViewById(R.id.tourist_car_offerline_order_routePrice)).getText());
		assertEquals("已收金额：1500", ((TextView) row.findViewById(R.id.tourist_car_offerline_order_receipted)).getText());
		assertEquals("旅行社名称：西湖客运【王芳】",
				((TextView) row.findViewById(R.id.tourist_car_offerline_order_name)).getText());
		row.findViewById(R.id.tourist_driver_offerline_order_alter).performClick();
		assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
	}
}
