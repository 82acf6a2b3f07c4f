package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.fenmerix.yigouapp.StandIn.text;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserAirportCommonTest {

	/** As the home tab's "接送机" opens it. */
	static TouristCarUserAirportCommon open() {
		Intent intent = new Intent().setClassName("com.fenmerix.wischong", TouristCarUserAirportCommon.class.getName());
		return Robolectric.buildActivity(TouristCarUserAirportCommon.class, intent).setup().get();
	}

	static void type(TouristCarUserAirportCommon screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The row of the drivers' list whose start place is this, or null. */
	static View row(AirDriverGetList list, String start) {
		ListView listView = (ListView) list.findViewById(R.id.tourist_car_order_listview);
		ListAdapter adapter = listView.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (adapter.getItem(i) != null) {
				View row = adapter.getView(i, null, listView);
				if (((TextView) row.findViewById(R.id.air_list_order_site_st)).getText().toString().equals("起点：" + start)) {
					return row;
				}
			}
		}
		return null;
	}

	@Test
	public void airportOrderIsStoredListedForDriversAndGrabbed() throws Exception {
		final Store store = StandIn.store();
		String phone = StandIn.newPhone();
		YigouDataService.getInstance().sendVerification(false, RuntimeEnvironment.getApplication(), phone);
		assertEquals("1", YigouDataService.getInstance().submitTenFieldsWithContext("成都市", "武侯区", "", phone, "new12345",
				"", "", store.phoneCodes.get(phone), "1", "0", RuntimeEnvironment.getApplication()));
		store.user(phone).put("realName", "刘洋");
		TouristCarUserNewRentTest.logIn(phone, "new12345");
		final TouristCarUserAirportCommon screen = Robolectric.buildActivity(TouristCarUserAirportCommon.class,
				TouristCarUserNewRentTest.fromHomeTab(R.id.tourist_car_home_airport)).setup().get();
		final int before = TouristCarUserNewRentTest.orders(store).length();
		type(screen, R.id.airport_common_st, "双流机场T2");
		type(screen, R.id.airport_common_en, "春熙路");
		type(screen, R.id.airport_common_seats, "7");
		type(screen, R.id.airport_common_flight, "CA4506");
		type(screen, R.id.airport_common_remark, "两个大箱子");
		long time = TouristCarUserNewRentTest.daysAhead(2, 21);
		TouristCarUserNewRentTest.pickTime(screen, R.id.airport_common_use_time, time);
		screen.findViewById(R.id.airport_common_sub).performClick();
		StandIn.waitFor(() -> "发布成功".equals(TouristCarUserNewRentTest.message()));
		JSONArray orders = TouristCarUserNewRentTest.orders(store);
		assertEquals(before + 1, orders.length());
		JSONObject order = orders.getJSONObject(orders.length() - 1);
		String useTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
		assertEquals("air", order.getString("orderType"));
		assertEquals(phone, order.getString("mbName"));
		assertEquals("双流机场T2", order.getString("departPlace"));
		assertEquals("春熙路", order.getString("destination"));
		assertEquals(useTime, order.getString("useCarStart"));
		assertEquals("7", order.getString("carSeats"));
		assertEquals(phone, order.getString("phone"));
		assertEquals("刘洋", order.getString("realName"));
		assertEquals("CA4506 两个大箱子", order.getString("remark"));

		TouristCarUserNewRentTest.logIn("13800138002", "drv12345");
		Intent intent = new Intent().setClassName("com.fenmerix.wischong", AirDriverGetList.class.getName());
		final AirDriverGetList list = Robolectric.buildActivity(AirDriverGetList.class, intent).setup().get();
		StandIn.waitFor(() -> row(list, "双流机场T2") != null);
		View row = row(list, "双流机场T2");
		assertEquals("姓名：刘洋", text(row, R.id.air_list_order_name));
		assertEquals("手机：" + phone.substring(0, 3) + "****" + phone.substring(7), text(row, R.id.air_list_order_phone));
		assertEquals("终点：春熙路", text(row, R.id.air_list_order_site_en));
		assertEquals("用车时间：" + useTime, text(row, R.id.air_list_order_use_time));
		assertEquals("座位数需求：7", text(row, R.id.air_list_order_seats));
		assertEquals("备注：CA4506 两个大箱子", text(row, R.id.air_list_order_remark));
		row.findViewById(R.id.air_list_order_get).performClick();
		StandIn.waitFor(() -> "成功".equals(TouristCarUserNewRentTest.message()) && row(list, "双流机场T2") == null);
		assertEquals("1", order.getString("state"));
		assertEquals("13800138002", order.getString("driver"));
	}

	@Test
	public void incompleteAirportOrderShowsItsMessageWithoutACall() throws Exception {
		Store store = StandIn.store();
		TouristCarUserNewRentTest.logIn("13800138001", "abc12345");
		TouristCarUserAirportCommon screen = open();
		int before = TouristCarUserNewRentTest.orders(store).length();
		type(screen, R.id.airport_common_st, "双流机场T1");
		type(screen, R.id.airport_common_en, "宽窄巷子");
		screen.findViewById(R.id.airport_common_sub).performClick();
		assertEquals("请完善用车时间", TouristCarUserNewRentTest.message());
		TouristCarUserNewRentTest.pickTime(screen, R.id.airport_common_use_time, TouristCarUserNewRentTest.daysAhead(1, 9));
		type(screen, R.id.airport_common_seats, "5");
		type(screen, R.id.airport_common_phone, "1390000");
		screen.findViewById(R.id.airport_common_sub).performClick();
		assertEquals("手机号格式有误", TouristCarUserNewRentTest.message());
		assertNull(screen.loadingDialog);
		assertEquals(before, TouristCarUserNewRentTest.orders(store).length());
	}
}
