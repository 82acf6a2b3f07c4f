package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;
import static com.fenmerix.yigouapp.StandIn.loaded;
import static com.fenmerix.yigouapp.StandIn.records;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.wischong.TouristCarDriverOrderDetails;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.fragment.TouristCarHistoryFragment;
import com.fenmerix.yigouapp.fragment.TouristCarHistoryFragment2;
import com.fenmerix.yigouapp.fragment.TouristCarOrderFragment;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

/** 车队订单 tabs: 报价订单, 待处理订单, 成交订单, the team orders of a driver of a motorcade (carTeam/driverJuni). */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverTeamOrderMyListTest {

	Context context = RuntimeEnvironment.getApplication();

	TouristCarDriverTeamOrderMyList open(String isUntreated) throws Exception {
		Intent intent = new Intent(context, TouristCarDriverTeamOrderMyList.class).putExtra("isUntreated", isUntreated);
		TouristCarDriverTeamOrderMyList orders = Robolectric.buildActivity(TouristCarDriverTeamOrderMyList.class, intent)
				.setup().get();
		loaded();
		return orders;
	}

	/**
	 * A driver of his own with a car in motorcade 1, logged in through the app's own call, and a team order of
	 * motorcade 1 (given to him when driver is set) for a customer's order in the state given.
	 */
	static JSONObject teamOrder(String phone, String orderNum, String orderState, boolean given) throws Exception {
		Store store = StandIn.store();
		if (store.user(phone) == null) {
			store.data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "drv12345")
					.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "").put("carCount", "1")
					.put("companyName", "").put("realName", "钱师傅").put("actRole", "2").put("seats", new JSONArray().put(45)));
			records("cars").put(new JSONObject().put("id", phone).put("mbName", phone).put("plateNum", "浙A7" + phone.substring(7))
					.put("carSeats", "45").put("carNature", "1").put("carType", "0").put("carBrand", "宇通").put("carYear", "2018-05-20")
					.put("carState", "1").put("orderArea", "杭州市").put("teamNo", "1"));
		}
		records("orders").put(new JSONObject().put("id", orderNum).put("orderNum", orderNum).put("mbName", "13800138001")
				.put("realName", "张伟").put("customerPhone", "13800138001").put("departPlace", "杭州东站").put("destination", "千岛湖")
				.put("useCarStart", "2030-05-01 08:00").put("useCarEnd", "2030-05-02 18:00").put("carSeats", "45")
				.put("orderPrice", "3200").put("vieWay", "西湖,千岛湖").put("state", "1").put("driver", "13800138003")
				.put("askTime", "2030-04-01 09:00:00"));
		JSONObject juni = new JSONObject().put("id", "J" + orderNum).put("subOrderNum", orderNum + "01").put("orderNum", orderNum)
				.put("teamNo", "1").put("driver", given ? phone : "").put("plateNum", given ? "浙A7" + phone.substring(7) : "")
				.put("orderPrice", "3000").put("orderState", orderState).put("askTime", "2030-04-01 10:00:00");
		records("juniOrders").put(juni);
		WelcomeActivity.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		WelcomeActivity.preferences.edit().remove("lastTime").commit();
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "drv12345", RuntimeEnvironment.getApplication(), ""));
		return juni;
	}

	/** The rows the shown tab's list has, once it has the count given. */
	static View[] rows(Activity screen, int count) throws Exception {
		final ListView list = (ListView) screen.findViewById(R.id.tourist_car_his_common_list);
		StandIn.waitFor(() -> list.getAdapter() != null && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == count);
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		View[] rows = new View[count];
		for (int i = 0; i < count; i++) {
			rows[i] = adapter.getView(i, null, list);
		}
		return rows;
	}

	@Test
	public void theDriverEntryOpensTheQuotedOrdersAndTheUnprocessedPromptTheWaitingOnes() throws Exception {
		StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13800138002", "drv12345", context, ""));
		TouristCarDriverTeamOrderMyList orders = open("2");
		assertEquals("车队订单", ((TextView) orders.findViewById(R.id.tourist_car_get_order_title)).getText().toString());
		assertTrue(orders.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof TouristCarOrderFragment);
		orders.findViewById(R.id.tourist_car_driver_get_orders_valid).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		loaded();
		assertTrue(orders.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof TouristCarHistoryFragment2);
		orders.findViewById(R.id.tourist_car_driver_get_orders_back).performClick();
		assertTrue(orders.isFinishing());

		TouristCarDriverTeamOrderMyList waiting = open("1");
		assertTrue(waiting.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof TouristCarHistoryFragment);
		assertEquals(0xFFFF0033, ((TextView) waiting.findViewById(R.id.tourist_car_driver_get_orders_team)).getCurrentTextColor());
	}

	@Test
	public void theQuotedTabListsTheTeamOrdersTheDriverOfferedOn() throws Exception {
		JSONObject quoted = teamOrder("13724680001", "T20300401001", "0", false);
		teamOrder("13724680001", "T20300401002", "0", true);
		records("offers").put(new JSONObject().put("offerId", "96601").put("orderNum", quoted.getString("subOrderNum"))
				.put("driver", "13724680001").put("plateNum", "浙A70001").put("price", "2900").put("grab", "0").put("state", "0")
				.put("offerTime", "2030-04-01 10:30:00"));
		TouristCarDriverTeamOrderMyList orders = open("2");
		View row = rows(orders, 1)[0];
		assertEquals("起点：杭州东站", text(row, R.id.tourist_car_order_depart_place_driver));
		assertEquals("待处理", text(row, R.id.tourist_car_order_status_driver));
		assertEquals("最终报价：3000元/辆", text(row, R.id.tourist_car_order_quote_driver));
		assertEquals("起：2030-05-01 08:00:00", text(row, R.id.tourist_car_order_date_st_driver));

		row.findViewById(R.id.tourist_car_orderdetail).performClick();
		Intent detailIntent = shadowOf(orders).getNextStartedActivity();
		assertEquals(quoted.getString("subOrderNum"), detailIntent.getStringExtra("orderNum"));
		TouristCarDriverOrderDetails detail = Robolectric.buildActivity(TouristCarDriverOrderDetails.class, detailIntent).setup().get();
		ListView offers = (ListView) detail.findViewById(R.id.lv_tourist_car_driver_order_details);
		StandIn.waitFor(() -> offers.getAdapter() != null && ((HeaderViewListAdapter) offers.getAdapter()).getWrappedAdapter().getCount() == 1);
		assertEquals("起点：杭州东站", text(detail.getWindow().getDecorView(), R.id.tourist_car_order_depart_place_driver));
		assertEquals("我的报价：2900", text(((HeaderViewListAdapter) offers.getAdapter()).getWrappedAdapter().getView(0, null, offers),
				R.id.tourist_car_order_quote_my_or_travel));
	}

	@Test
	public void waitingTeamOrdersAreAcceptedOrRejectedWithAReasonFromTheUnprocessedTab() throws Exception {
		JSONObject accepted = teamOrder("13724680002", "T20300401003", "0", true);
		JSONObject rejected = teamOrder("13724680002", "T20300401005", "0", true).put("askTime", "2030-04-01 11:00:00");
		TouristCarDriverTeamOrderMyList orders = open("1");
		View[] rows = rows(orders, 2);
		assertEquals("待处理", text(rows[1], R.id.tourist_car_order_status_driver));
		assertEquals("2030-04-01 10:00:00\t\t星期一", text(rows[1], R.id.tourist_car_order_sub_time));
		rows[1].findViewById(R.id.tourist_car_confirm_order).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确认接受此订单?", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> "处理成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("1", accepted.getString("orderState"));

		// reloaded: the taken order first
		StandIn.waitFor(() -> text(rows(orders, 2)[0], R.id.tourist_car_order_sub_time).startsWith("2030-04-01 10:00"));
		assertEquals("已抢", text(rows(orders, 2)[0], R.id.tourist_car_order_status_driver));
		View waiting = rows(orders, 2)[1];
		assertEquals("待处理", text(waiting, R.id.tourist_car_order_status_driver));
		waiting.findViewById(R.id.tourist_car_refuse_order).performClick();
		ShadowToast.reset();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		StandIn.waitFor(() -> "处理成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("2", rejected.getString("orderState"));
		assertEquals("价格过低", rejected.getString("reason"));
	}

	@Test
	public void thePaidRestOfADealtTeamOrderIsConfirmedReceivedAndFinishesIt() throws Exception {
		JSONObject juni = teamOrder("13724680003", "T20300401004", "5", true);
		JSONArray all = records("orders");
		all.getJSONObject(all.length() - 1).put("state", "5").put("orderHandSelPrice", "500");
		TouristCarDriverTeamOrderMyList orders = open("2");
		orders.findViewById(R.id.tourist_car_driver_get_orders_valid).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View row = rows(orders, 1)[0];
		assertEquals("最终报价：3000元/辆", text(row, R.id.tourist_car_order_quote_driver));
		assertEquals("已付定金", text(row, R.id.tourist_car_order_status_driver));
		row.findViewById(R.id.tourist_car_confirm_receipt).performClick();
		AlertDialog amount = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("未收取金额剩余：2500.0", shadowOf(amount).getTitle().toString());
		((EditText) amount.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText("2500");
		((EditText) amount.findViewById(R.id.dialog_tourist_car_driver_root_in_edt)).setText("现金");
		ShadowAlertDialog.reset();
		amount.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("收款成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("3000", juni.getString("receipted"));
		assertEquals("6", juni.getString("orderState"));
	}
}
