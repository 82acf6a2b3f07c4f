package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.loaded;
import static com.fenmerix.yigouapp.StandIn.records;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetCars;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetOrdersTab;

import standin.Store;

/** J22 in team mode: 全部订单's 车队订单, the motorcade's team orders open to a driver of it (carTeam/teamJuniOrder). */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

	/** A team order of motorcade 1 for a customer's order, given to the driver named ("" none yet), in the state given. */
	static void teamOrder(Store store, String orderNum, String driver, String orderState) throws Exception {
		records("orders").put(new JSONObject().put("id", orderNum).put("orderNum", orderNum).put("mbName", "13800138001")
				.put("customerPhone", "13800138001").put("departPlace", "杭州萧山机场").put("destination", "千岛湖")
				.put("useCarStart", "2030-05-01 08:00").put("useCarEnd", "2030-05-02 18:00").put("carSeats", "45")
				.put("orderPrice", "3200").put("vieWay", "西湖,千岛湖").put("state", "1").put("driver", "13800138003"));
		records("juniOrders").put(new JSONObject().put("id", "J" + orderNum).put("subOrderNum", orderNum + "01")
				.put("orderNum", orderNum).put("teamNo", "1").put("driver", driver).put("orderPrice", "3000")
				.put("orderState", orderState).put("askTime", "2030-04-01 10:00:00"));
	}

	@Test
	public void aDriverOfAMotorcadeSeesItsOpenTeamOrdersThroughHisCar() throws Exception {
		Store store = StandIn.store();
		String phone = "13724680011";
		store.data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "drv12345")
				.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "").put("carCount", "1")
				.put("companyName", "").put("realName", "孙师傅").put("actRole", "2").put("seats", new JSONArray().put(45)));
		records("cars").put(new JSONObject().put("id", phone).put("mbName", phone).put("plateNum", "浙A70011")
				.put("carSeats", "45").put("carNature", "1").put("carType", "0").put("carYear", "2018-05-20")
				.put("carState", "1").put("orderArea", "杭州市").put("teamNo", "1"));
		teamOrder(store, "T20300402001", "", "0");
		teamOrder(store, "T20300402002", phone, "0");
		teamOrder(store, "T20300402003", phone, "1");
		teamOrder(store, "T20300402004", "13800138002", "0");
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		WelcomeActivity.preferences.edit().remove("lastTime").commit();
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "drv12345", context, ""));

		// 接单 of a driver who leads no motorcade: his cars (DriverOrdersClickListener), the car's 推荐订单
		Intent carsIntent = new Intent(context, TouristCarDriverGetCars.class).putExtra("flag", "1");
		TouristCarDriverGetCars cars = Robolectric.buildActivity(TouristCarDriverGetCars.class, carsIntent).setup().get();
		ListView carList = (ListView) cars.findViewById(R.id.tourist_car_driver_get_cars_list);
		StandIn.waitFor(() -> carList.getAdapter() != null && carList.getAdapter().getCount() == 1);
		carList.getAdapter().getView(0, null, carList).findViewById(R.id.touristcar_list_task).performClick();
		Intent grabIntent = shadowOf(cars).getNextStartedActivity();
		assertEquals("1", grabIntent.getStringExtra("teamNo"));
		TouristCarDriverGetOrdersTab grab = Robolectric.buildActivity(TouristCarDriverGetOrdersTab.class, grabIntent).setup().get();
		loaded();
		grab.findViewById(R.id.tourist_car_driver_get_orders_valid).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		loaded();
		TextView toggle = (TextView) grab.findViewById(R.id.tourist_car_order_type_select);
		assertEquals(View.VISIBLE, ((View) toggle.getParent()).getVisibility());
		toggle.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("点击查看平台订单", toggle.getText().toString());

		ListView list = (ListView) grab.findViewById(R.id.tourist_car_order_all_listview);
		// this test's rows (the other tests' open orders of motorcade 1 start elsewhere)
		final java.util.List<View> rows = new java.util.ArrayList<View>();
		StandIn.waitFor(() -> {
			rows.clear();
			for (int i = 0; list.getAdapter() != null && i < ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount(); i++) {
				View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(i, null, list);
				if ("起点：杭州萧山机场".equals(((TextView) row.findViewById(R.id.tourist_car_order_depart_place)).getText().toString())) {
					rows.add(row);
				}
			}
			return rows.size() == 2;
		});
		View row = rows.get(0);
		assertEquals("定价：3000元/辆", ((TextView) row.findViewById(R.id.tourist_car_order_quote)).getText().toString());
		assertEquals("开始日期：2030-05-01 08:00:00", ((TextView) row.findViewById(R.id.tourist_car_order_date_st)).getText().toString());
	}
}
