package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.customcontrol.TouristCarDriverUserOrderContract;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarOrderHisTabTest {

	Store store;
	String phone;

	/** A new customer of his own, logged in, with eleven orders waiting for quotes and one whose deposit is paid. */
	void customerWithOrders() throws Exception {
		store = StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("wischong", Context.MODE_PRIVATE);
		JSONArray users = store.data.getJSONArray("users");
		phone = "1398" + String.format("%07d", users.length() + 100); // apart from the other tests' 1390000xxxx
		users.put(new JSONObject().put("id", String.valueOf(users.length() + 100)).put("phone", phone)
				.put("password", "pw123456").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "0").put("companyName", "").put("realName", "赵敏")
				.put("actRole", "0").put("seats", "0"));
		JSONArray orders = store.data.optJSONArray("orders");
		if (orders == null) {
			store.data.put("orders", orders = new JSONArray());
		}
		for (int i = 0; i < 12; i++) {
			String id = String.valueOf(2000 + orders.length());
			orders.put(new JSONObject().put("id", id).put("orderNum", "H" + id).put("mbName", phone)
					.put("state", i == 0 ? "5" : "0").put("askTime", "2026-04-2" + (i % 10) + " 10:00:00")
					.put("departPlace", "杭州市西湖区").put("destination", "千岛湖").put("useCarStart", "2026-05-01 08:00")
					.put("useCarEnd", "2026-05-03 18:00").put("carSeats", "45").put("orderPrice", i == 0 ? "5000" : "0")
					.put("vieWay", "西湖-千岛湖").put("remark", "无").put("remarkPos", "无").put("carNature", "0")
					.put("ferriage", "0").put("shoppingComm", "0").put("offerTerm", "0").put("chooseRoute", "0")
					.put("carLife", "-1").put("carBrand", "-1").put("chooseFleet", "-1").put("seatNum", "1")
					.put("needCarNum", "1").put("releaseArea", "杭州市").put("singleArrive", "0")
					.put("driver", i == 0 ? "13800138002" : "").put("plateNum", i == 0 ? "浙A12345" : "")
					.put("orderHandSelPrice", i == 0 ? "1000" : ""));
		}
		YigouDataService.getInstance().submitWithContext(phone, "pw123456", context, "");
	}

	static ListView list(TouristCarOrderHisTab tab) {
		return (ListView) tab.findViewById(R.id.tourist_car_his_common_list);
	}

	static int shown(ListView list) {
		return list.getAdapter() == null ? 0 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	@Test
	public void theCustomersOrdersShowByPageAndTheDealsTabOnlyTheDeals() throws Exception {
		customerWithOrders();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarOrderHisTab.class);
		TouristCarOrderHisTab tab = Robolectric.buildActivity(TouristCarOrderHisTab.class, intent).setup().get();
		StandIn.waitFor(() -> shown(list(tab)) == 10);
		((PullRefreshListener) tab.fragments.get(0)).onLoadMore();
		StandIn.waitFor(() -> shown(list(tab)) == 12);

		tab.findViewById(R.id.tourist_car_driver_get_orders_rent).performClick();
		StandIn.waitFor(() -> ((TouristCarUserGetSuccedOrder) tab.fragments.get(1)).orderList.size() > 0);
		ListView deals = list(tab);
		assertEquals(1, shown(deals));
		View row = deals.getAdapter().getView(deals.getHeaderViewsCount(), null, deals);
		assertEquals("已选车：浙A12345", ((TextView) row.findViewById(R.id.tourist_car_order_plate_num)).getText().toString());
		row.findViewById(R.id.tourist_car_order_contract).performClick();
		Intent contract = shadowOf(tab).getNextStartedActivity();
		assertEquals(TouristCarDriverUserOrderContract.class.getName(), contract.getComponent().getClassName());
		assertEquals("H" + (2000 + store.data.getJSONArray("orders").length() - 12), contract.getStringExtra("OrderNum"));
	}

	@Test
	public void sharingWithoutAnSdCardSaysSo() throws Exception {
		customerWithOrders();
		TouristCarOrderHisTab tab = Robolectric.buildActivity(TouristCarOrderHisTab.class).setup().get();
		tab.findViewById(R.id.tourist_car_driver_get_orders_share).performClick();
		assertEquals("请检查SD卡是否插入", ShadowToast.getTextOfLatestToast());
	}
}
