package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.alertSaying;
import static com.fenmerix.yigouapp.StandIn.text;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

/** J23: an order's detail with the driver's own offer: change it, take or refuse the customer's counter-offer. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverOrderDetailsTest {

	static final String DRIVER = "13800138002";

	static void login(String phone, String password) {
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, password, context, ""));
	}

	/** An order the seeded customer published, starting in a month, with the seeded driver's offer on it. */
	static JSONObject orderWithMyOffer(String price) throws Exception {
		JSONObject data = StandIn.store().data;
		if (data.optJSONArray("orders") == null) {
			data.put("orders", new JSONArray());
		}
		String id = String.valueOf(8000 + data.getJSONArray("orders").length());
		long month = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
		JSONObject order = new JSONObject().put("id", id).put("orderNum", "20300202" + id).put("mbName", "13800138001")
				.put("realName", "张伟").put("customerPhone", "13800138001").put("departPlace", "杭州东站")
				.put("destination", "乌镇").put("useCarStart", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(month)))
				.put("useCarEnd", "").put("vieWay", "一日游").put("carSeats", "45").put("orderPrice", "3000")
				.put("releaseArea", "杭州市").put("offerTerm", "24").put("carNature", "0").put("ferriage", "0")
				.put("shoppingComm", "0").put("chooseRoute", "0").put("askTime", "2030-01-01 10:00:00")
				.put("orderType", "car").put("state", "0");
		data.getJSONArray("orders").put(order);
		login(DRIVER, "drv12345");
		assertEquals("1", YigouDataService.getInstance().getCount(order.getString("orderNum"), price, "浙A00002"));
		return order;
	}

	static JSONObject offerOn(JSONObject order) throws Exception {
		JSONArray offers = StandIn.store().data.getJSONArray("offers");
		for (int i = 0; i < offers.length(); i++) {
			if (offers.getJSONObject(i).getString("orderNum").equals(order.getString("orderNum"))) {
				return offers.getJSONObject(i);
			}
		}
		return null;
	}

	/** The detail as an order list's 详情 opens it. */
	static TouristCarDriverOrderDetails detail(JSONObject order) throws Exception {
		Intent intent = new Intent().putExtra("orderNum", order.getString("orderNum"));
		intent.setClassName("com.fenmerix.wischong", TouristCarDriverOrderDetails.class.getName());
		TouristCarDriverOrderDetails screen = Robolectric.buildActivity(TouristCarDriverOrderDetails.class, intent)
				.setup().get();
		StandIn.waitFor(() -> offerRow(screen) != null);
		return screen;
	}

	/** The row of the driver's offer under the order, once loaded. */
	static View offerRow(TouristCarDriverOrderDetails screen) {
		ListView list = (ListView) screen.findViewById(R.id.lv_tourist_car_driver_order_details);
		if (list.getAdapter() == null || list.getAdapter().getCount() <= list.getHeaderViewsCount()) {
			return null;
		}
		return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
	}

	@Test
	public void theDetailShowsMyOfferAndChangesItWhileTheOrderIsOpen() throws Exception {
		JSONObject order = orderWithMyOffer("2800");
		TouristCarDriverOrderDetails screen = detail(order);
		assertEquals("待处理", text(screen.getWindow().getDecorView(), R.id.tourist_car_order_status_driver));
		assertEquals("手机号：138****8001", text(screen.getWindow().getDecorView(), R.id.tourist_car_order_phone));
		View row = offerRow(screen);
		assertEquals("我的报价：2800", text(row, R.id.tourist_car_order_quote_my_or_travel));
		assertEquals("报价车辆　：浙A00002", text(row, R.id.tourist_car_order_car_quote));

		row.findViewById(R.id.tourist_car_order_alter_quote).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("修改报价", shadowOf(dialog).getTitle().toString());
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText("2500");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		alertSaying("成功");
		assertEquals("2500", offerOn(order).getString("price"));
		StandIn.waitFor(() -> "我的报价：2500".equals(text(offerRow(screen), R.id.tourist_car_order_quote_my_or_travel)));

		order.put("driver", "13800138003").put("state", "1");
		offerRow(screen).findViewById(R.id.tourist_car_order_alter_quote).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText("2000");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		alertSaying("订单已成交或失效，不能修改报价");
		assertEquals("2500", offerOn(order).getString("price"));
	}

	@Test
	public void takingTheCustomersCounterOfferWinsTheOrderAtItsPrice() throws Exception {
		JSONObject order = orderWithMyOffer("2800");
		login("13800138001", "abc12345");
		assertEquals("1", YigouDataService.getInstance().modifyOffer("1", offerOn(order).getString("offerId"), "2400"));
		login(DRIVER, "drv12345");
		TouristCarDriverOrderDetails screen = detail(order);
		assertEquals("旅行社还价：2400", text(offerRow(screen), R.id.tourist_car_order_quote_my_or_travel));

		offerRow(screen).findViewById(R.id.tourist_car_quote_confirm).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		alertSaying("已接受旅行社报价");
		assertEquals(DRIVER, order.getString("driver"));
		assertEquals("1", order.getString("state"));
		assertEquals("2400", order.getString("orderPrice"));
		assertEquals("1", offerOn(order).getString("state"));
		StandIn.waitFor(() -> "已抢".equals(text(screen.getWindow().getDecorView(), R.id.tourist_car_order_status_driver)));
	}

	@Test
	public void refusingTheCounterOfferLeavesTheOrderOpen() throws Exception {
		JSONObject order = orderWithMyOffer("2800");
		login("13800138001", "abc12345");
		assertEquals("1", YigouDataService.getInstance().modifyOffer("1", offerOn(order).getString("offerId"), "2000"));
		login(DRIVER, "drv12345");
		TouristCarDriverOrderDetails screen = detail(order);

		offerRow(screen).findViewById(R.id.tourist_car_quote_refuse).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		alertSaying("已拒绝旅社报价");
		assertEquals("2", offerOn(order).getString("state"));
		StandIn.waitFor(() -> "我的报价：2000".equals(text(offerRow(screen), R.id.tourist_car_order_quote_my_or_travel)));
		assertEquals("0", order.getString("state"));
		assertEquals(false, order.has("driver"));
	}
}
