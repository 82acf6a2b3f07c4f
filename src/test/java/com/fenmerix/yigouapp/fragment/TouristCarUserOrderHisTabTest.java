package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserOrderHisTabTest {

	@Test
	public void thePushOpensTheCustomersOrdersAndBackGoesToTheMainTab() throws Exception {
		Store store = StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("wischong", Context.MODE_PRIVATE);
		JSONArray users = store.data.getJSONArray("users");
		String phone = "136" + String.format("%08d", users.length() + 400);
		users.put(new JSONObject().put("id", String.valueOf(users.length() + 400)).put("phone", phone)
				.put("password", "pw123456").put("payPassword", "123456").put("isAc", "1").put("realName", "孙丽")
				.put("actRole", "0").put("seats", "0"));
		JSONArray orders = store.data.optJSONArray("orders");
		if (orders == null) {
			store.data.put("orders", orders = new JSONArray());
		}
		orders.put(new JSONObject().put("id", String.valueOf(4000 + orders.length())).put("orderNum", "U" + System.nanoTime())
				.put("mbName", phone).put("state", "1").put("askTime", "2026-04-20 10:00:00").put("departPlace", "杭州市")
				.put("destination", "乌镇").put("useCarStart", "2026-05-01 08:00").put("useCarEnd", "2026-05-01 18:00")
				.put("carSeats", "33").put("orderPrice", "2000").put("vieWay", "").put("remark", "无").put("remarkPos", "无")
				.put("carNature", "0").put("ferriage", "0").put("shoppingComm", "0").put("offerTerm", "0")
				.put("chooseRoute", "0").put("carLife", "-1").put("carBrand", "-1").put("chooseFleet", "-1")
				.put("seatNum", "1").put("needCarNum", "1").put("releaseArea", "杭州市").put("driver", "13800138002")
				.put("plateNum", "浙A12345"));
		YigouDataService.getInstance().submitWithContext(phone, "pw123456", context, "");

		// 推送 "进入用户订单历史" (WelcomeHandler)
		Intent intent = new Intent(context, TouristCarUserOrderHisTab.class).putExtra("flag", "user").putExtra("return_main", "1");
		TouristCarUserOrderHisTab tab = Robolectric.buildActivity(TouristCarUserOrderHisTab.class, intent).setup().get();
		assertEquals("租车订单", ((TextView) tab.findViewById(R.id.tourist_car_get_order_title)).getText().toString());
		assertEquals(View.VISIBLE, tab.findViewById(R.id.tourist_car_driver_get_orders_share).getVisibility());
		ListView list = (ListView) tab.findViewById(R.id.tourist_car_his_common_list);
		StandIn.waitFor(() -> list.getAdapter() != null
				&& ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1);
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("已选车：浙A12345", ((TextView) row.findViewById(R.id.tourist_car_order_plate_num)).getText().toString());
		assertEquals("交易中", ((TextView) row.findViewById(R.id.tourist_car_order_status_custom)).getText().toString());

		// 第二个标签：他自己的订单，不是司机们可接的订单
		tab.findViewById(R.id.tourist_car_driver_get_orders_air).performClick();
		StandIn.waitFor(() -> tab.findViewById(R.id.tourist_car_order_all_listview) != null);
		ListView mine = (ListView) tab.findViewById(R.id.tourist_car_order_all_listview);
		StandIn.waitFor(() -> mine.getAdapter() != null);
		assertEquals(1, ((HeaderViewListAdapter) mine.getAdapter()).getWrappedAdapter().getCount());
		row = mine.getAdapter().getView(mine.getHeaderViewsCount(), null, mine);
		assertEquals("终点：乌镇", ((TextView) row.findViewById(R.id.tourist_car_order_destination)).getText().toString());

		tab.findViewById(R.id.tourist_car_driver_get_orders_back).performClick();
		assertEquals(TouristCarMainTab.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
		assertTrue(tab.isFinishing());
	}
}
