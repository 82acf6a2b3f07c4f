package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserOrderHisAirTest {

	@Test
	public void theCustomersAirportOrdersShowWithTheDriverWhoTookThem() throws Exception {
		Store store = StandIn.store();
		JSONArray users = store.data.getJSONArray("users");
		String phone = "1378" + String.format("%07d", users.length() + 300); // apart from the other tests' 1370000xxxx
		users.put(new JSONObject().put("id", String.valueOf(users.length() + 300)).put("phone", phone)
				.put("password", "pw123456").put("payPassword", "123456").put("isAc", "1").put("realName", "钱进")
				.put("actRole", "0").put("seats", "0"));
		JSONArray orders = store.data.optJSONArray("orders");
		if (orders == null) {
			store.data.put("orders", orders = new JSONArray());
		}
		orders.put(new JSONObject().put("id", String.valueOf(3000 + orders.length())).put("orderNum", "A" + System.nanoTime())
				.put("orderType", "air").put("mbName", phone).put("state", "1").put("driver", "李强")
				.put("askTime", "2026-04-20 10:00:00").put("carSeats", "7").put("departPlace", "萧山机场")
				.put("destination", "西湖").put("useCarStart", "2026-05-01 08:00").put("remark", "两件行李")
				.put("realName", "钱进").put("phone", phone));
		YigouDataService.getInstance().submitWithContext(phone, "pw123456", RuntimeEnvironment.getApplication(), "");

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarUserOrderHisAir.class);
		TouristCarUserOrderHisAir screen = Robolectric.buildActivity(TouristCarUserOrderHisAir.class, intent).setup().get();
		StandIn.waitFor(() -> screen.orderList.size() == 1 && !screen.tipDialog.isShowing());
		ListView list = (ListView) screen.findViewById(R.id.tourist_car_his_common_list);
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("起点：萧山机场", ((TextView) row.findViewById(R.id.tourist_car_order_air_site_st)).getText().toString());
		assertEquals("用车时间：2026-05-01 08:00", ((TextView) row.findViewById(R.id.tourist_car_order_air_use_time)).getText().toString());
		assertEquals("订单状态：已被司机李强接走", ((TextView) row.findViewById(R.id.tourist_car_order_air_state)).getText().toString());
	}
}
