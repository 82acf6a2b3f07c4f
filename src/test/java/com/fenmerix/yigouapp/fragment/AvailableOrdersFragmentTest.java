package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.alertSaying;
import static com.fenmerix.yigouapp.StandIn.text;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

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
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetOrdersTab;

/** J22: the driver's grab list (可接订单, 全部订单), grabbing and offering. */
@RunWith(RobolectricTestRunner.class)
public class AvailableOrdersFragmentTest {

	/** A driver of his own with a car working in the area, logged in through the app's own call. */
	static void driver(String phone, String plateNum, String area) throws Exception {
		JSONObject data = StandIn.store().data;
		data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "drv12345")
				.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "")
				.put("carCount", "1").put("companyName", "").put("realName", "赵师傅").put("actRole", "2")
				.put("seats", new JSONArray().put(45)));
		if (data.optJSONArray("cars") == null) {
			data.put("cars", new JSONArray());
		}
		data.getJSONArray("cars").put(new JSONObject().put("plateNum", plateNum).put("mbName", phone).put("carSeats", "45")
				.put("orderArea", area).put("carState", "1"));
		login(phone, "drv12345");
	}

	static void login(String phone, String password) {
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, password, context, ""));
	}

	/** An order the seeded customer published (lessee/publishCarOrder's fields), starting in a month. */
	static JSONObject order(String price, String area) throws Exception {
		JSONObject data = StandIn.store().data;
		if (data.optJSONArray("orders") == null) {
			data.put("orders", new JSONArray());
		}
		JSONArray orders = data.getJSONArray("orders");
		String id = String.valueOf(9000 + orders.length());
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long month = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
		JSONObject order = new JSONObject().put("id", id).put("orderNum", "20300101" + id).put("mbName", "13800138001")
				.put("realName", "张伟").put("customerPhone", "13800138001").put("departPlace", area + "东站")
				.put("destination", "千岛湖").put("useCarStart", format.format(new Date(month)))
				.put("useCarEnd", format.format(new Date(month + 24 * 3600 * 1000))).put("vieWay", "两日游")
				.put("carSeats", "45").put("orderPrice", price).put("releaseArea", area).put("offerTerm", "24")
				.put("askTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).put("orderType", "car")
				.put("state", "0");
		orders.put(order);
		return order;
	}

	/** The tab as a car's 推荐订单 button opens it (TaskClickListener): the car noted, its team in the Intent. */
	static TouristCarDriverGetOrdersTab grabTab(String plateNum) {
		AppConfig.setRoleName(plateNum);
		AppConfig.setUserId("45");
		Intent intent = new Intent().putExtra("teamNo", "");
		intent.setClassName("com.fenmerix.wischong", TouristCarDriverGetOrdersTab.class.getName());
		return Robolectric.buildActivity(TouristCarDriverGetOrdersTab.class, intent).setup().get();
	}

	/** The rows of the list once loaded, as the adapter makes them. */
	static View[] rows(ListView list) throws Exception {
		StandIn.waitFor(() -> list.getAdapter() != null);
		int count = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
		View[] rows = new View[count];
		for (int i = 0; i < count; i++) {
			rows[i] = list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
		}
		return rows;
	}

	static AlertDialog dialogTitled(String title) throws Exception {
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static JSONObject offerOf(String orderNum) throws Exception {
		JSONArray offers = StandIn.store().data.optJSONArray("offers");
		for (int i = 0; offers != null && i < offers.length(); i++) {
			if (offers.getJSONObject(i).getString("orderNum").equals(orderNum)) {
				return offers.getJSONObject(i);
			}
		}
		return null;
	}

	@Test
	public void theGrabListShowsTheOrdersOfTheCarsAreaAndAGrabTakesTheOrder() throws Exception {
		JSONObject near = order("3000", "甲一市");
		order("2000", "甲二市");
		driver("13900000101", "浙A10101", "甲一市");
		TouristCarDriverGetOrdersTab tab = grabTab("浙A10101");
		View[] rows = rows((ListView) tab.findViewById(R.id.tourist_car_order_all_listview));
		assertEquals(1, rows.length);
		assertEquals("起点：甲一市东站", text(rows[0], R.id.tourist_car_order_depart_place));
		assertEquals("定价：3000元/辆", text(rows[0], R.id.tourist_car_order_quote));
		assertEquals("手机：138****8001", text(rows[0], R.id.tourist_car_order_phone));

		rows[0].findViewById(R.id.tourist_car_order_driver_grab).performClick();
		assertEquals("一经确认不可取消，是否继续？",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		alertSaying("抢单成功");
		assertEquals("13900000101", near.getString("driver"));
		assertEquals("1", near.getString("state"));
		assertEquals("浙A10101", near.getString("plateNum"));
		JSONObject grab = offerOf(near.getString("orderNum"));
		assertEquals("1", grab.getString("grab"));
		assertEquals("3000", grab.getString("price"));
		assertEquals("1", grab.getString("state"));
		alertSaying("暂无更多可接订单");
	}

	@Test
	public void anOrderGrabbedMeanwhileOrNotPricedIsNotTaken() throws Exception {
		JSONObject order = order("2500", "甲三市");
		JSONObject unpriced = order("0", "甲三市");
		driver("13900000102", "浙A10102", "甲三市");
		TouristCarDriverGetOrdersTab tab = grabTab("浙A10102");
		View[] rows = rows((ListView) tab.findViewById(R.id.tourist_car_order_all_listview));
		assertEquals(2, rows.length);

		rows[0].findViewById(R.id.tourist_car_order_driver_grab).performClick();
		alertSaying("不能抢未定价的订单");
		assertEquals("0", unpriced.getString("state"));

		order.put("driver", "13800138002").put("state", "1");
		rows[1].findViewById(R.id.tourist_car_order_driver_grab).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		alertSaying("订单已被抢走");
		assertEquals("13800138002", order.getString("driver"));
	}

	@Test
	public void anOfferIsStoredShownToTheCustomerAndChangedByASecondOffer() throws Exception {
		JSONObject order = order("3000", "甲四市");
		driver("13900000103", "浙A10103", "甲四市");
		TouristCarDriverGetOrdersTab tab = grabTab("浙A10103");
		ListView list = (ListView) tab.findViewById(R.id.tourist_car_order_all_listview);

		rows(list)[0].findViewById(R.id.tourist_car_order_driver_quote_sub).performClick();
		AlertDialog quote = dialogTitled("报价");
		quote.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		alertSaying("请输入报价");
		assertEquals(null, offerOf(order.getString("orderNum")));

		rows(list)[0].findViewById(R.id.tourist_car_order_driver_quote_sub).performClick();
		quote = dialogTitled("报价");
		((EditText) quote.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText("2800");
		quote.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		alertSaying("报价成功");
		JSONObject offer = offerOf(order.getString("orderNum"));
		assertEquals("2800", offer.getString("price"));
		assertEquals("0", offer.getString("grab"));
		assertEquals("浙A10103", offer.getString("plateNum"));

		rows(list)[0].findViewById(R.id.tourist_car_order_driver_quote_sub).performClick();
		AlertDialog modify = dialogTitled("修改报价");
		((EditText) modify.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText("2600");
		ListAdapter before = list.getAdapter();
		modify.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		alertSaying("修改报价成功");
		StandIn.waitFor(() -> list.getAdapter() != before);
		assertEquals("2600", offer.getString("price"));
		assertEquals("报价数：已有1位司机报价", text(rows(list)[0], R.id.tourist_car_offer_count));

		login("13800138001", "abc12345");
		List quotes = YigouDataService.getInstance().loadThree(order.getString("orderNum"), "1", "2");
		assertEquals(1, quotes.size());
		assertEquals("2600", ((DriverQuote) quotes.get(0)).getDriverQuote());
		assertEquals("浙A10103", ((DriverQuote) quotes.get(0)).getPlateNum());
	}

	@Test
	public void theAllOrdersTabListsOpenOrdersOutsideTheArea() throws Exception {
		JSONObject far = order("1800", "甲五市");
		driver("13900000104", "浙A10104", "甲六市");
		TouristCarDriverGetOrdersTab tab = grabTab("浙A10104");
		assertEquals(0, rows((ListView) tab.findViewById(R.id.tourist_car_order_all_listview)).length);

		tab.findViewById(R.id.tourist_car_driver_get_orders_valid).performClick();
		StandIn.waitFor(() -> tab.getSupportFragmentManager().findFragmentById(R.id.tourist_car_order_frame) != null);
		View[] rows = rows((ListView) tab.getSupportFragmentManager().findFragmentById(R.id.tourist_car_order_frame)
				.getView().findViewById(R.id.tourist_car_order_all_listview));
		boolean listed = false;
		for (View row : rows) {
			listed |= text(row, R.id.tourist_car_order_depart_place).equals("起点：甲五市东站");
		}
		assertTrue(listed);
		assertFalse(far.has("driver"));
	}
}
