package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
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

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

/** J30: the airport transfers the driver took. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverTransAirRecTest {

	/** A driver of his own, logged in through the app's own call. */
	static void driver(String phone) throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone)
				.put("password", "drv12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "1").put("companyName", "").put("realName", "郑师傅")
				.put("actRole", "2").put("seats", new JSONArray().put(45)));
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "drv12345", context, ""));
	}

	/** The array data.<name> of the store, made if absent. */
	static JSONArray records(String name) throws Exception {
		JSONObject data = StandIn.store().data;
		if (data.optJSONArray(name) == null) {
			data.put(name, new JSONArray());
		}
		return data.getJSONArray(name);
	}

	/** An order of the seeded customer, starting in a month. */
	static JSONObject order(String type, String state) throws Exception {
		JSONArray orders = records("orders");
		String id = String.valueOf(4000 + orders.length());
		long month = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
		JSONObject order = new JSONObject().put("id", id).put("orderNum", "20300606" + id).put("mbName", "13800138001")
				.put("realName", "张伟").put("customerPhone", "13800138001").put("phone", "13800138001")
				.put("departPlace", "萧山机场").put("destination", "西湖")
				.put("useCarStart", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(month)))
				.put("carSeats", "45").put("orderPrice", "3000").put("releaseArea", "杭州市")
				.put("askTime", "2030-01-01 10:00:00").put("orderType", type).put("state", state);
		orders.put(order);
		return order;
	}

	/** The screen as the app starts it, by its Intent. */
	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		intent.setClassName("com.fenmerix.wischong", screen.getName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The list's rows once it has the count. */
	static View[] rows(ListView list, int count) throws Exception {
		StandIn.waitFor(() -> list.getAdapter() != null
				&& ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == count);
		View[] rows = new View[count];
		for (int i = 0; i < count; i++) {
			rows[i] = list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
		}
		return rows;
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void theListShowsTheDriversOwnAirportTransfers() throws Exception {
		driver("13900001101");
		order("air", "1").put("driver", "13900001101").put("remark", "航班CA1234");
		order("air", "1").put("driver", "13800138002");
		order("car", "1").put("driver", "13900001101");
		TouristCarDriverTransAirRec screen = start(TouristCarDriverTransAirRec.class, new Intent());
		View[] rows = rows((ListView) screen.findViewById(R.id.tourist_car_his_common_list), 1);
		assertEquals("起点：萧山机场", text(rows[0], R.id.tourist_car_order_air_site_st_driver_rec));
		assertEquals("终点：西湖", text(rows[0], R.id.tourist_car_order_air_site_en_driver_rec));
		assertEquals("用车人：13800138001", text(rows[0], R.id.tourist_car_order_air_name_driver_rec));
		assertEquals("备注：航班CA1234", text(rows[0], R.id.tourist_car_order_air_remark_driver_rec));
		assertEquals("已接", text(rows[0], R.id.tourist_car_order_air_state_driver_rec));
	}
}
