package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeUI;
import com.fenmerix.yigouapp.util.ChoiceDialog;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

/** 车队订单: the orders the driver's motorcade gives him, taken, rejected, the deposit asked for, the rest entrusted. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverMotocadeOrderMyListTest {

	Context context = RuntimeEnvironment.getApplication();
	Store store;

	@Before
	public void start() {
		store = StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		WelcomeActivity.preferences.edit().remove("lastTime").commit();
		UserSession.setSignType(null);
		ShadowAlertDialog.reset();
	}

	/**
	 * A driver of motorcade 1 with a car, a customer's order, and the team order motorcade 1 gave him for it in the
	 * state given, as publishing the order and the motorcade's giving it leave them.
	 */
	JSONObject teamOrder(String phone, String orderNum, String orderState) throws Exception {
		if (store.user(phone) == null) {
			store.data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "pw")
					.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "").put("carCount", "1")
					.put("companyName", "").put("realName", "周九").put("actRole", "2").put("seats", new JSONArray().put(45)));
			records("cars").put(new JSONObject().put("id", phone).put("mbName", phone).put("plateNum", "浙A5E" + phone.substring(8))
					.put("carSeats", "45").put("carNature", "1").put("carType", "0").put("carBrand", "宇通").put("note", "")
					.put("carState", "1").put("teamNo", "1"));
		}
		records("orders").put(new JSONObject().put("id", orderNum).put("orderNum", orderNum).put("mbName", "13800138001")
				.put("customerPhone", "13800138001").put("departPlace", "杭州东站").put("destination", "千岛湖")
				.put("useCarStart", "2026-12-20 08:00").put("useCarEnd", "2026-12-21 18:00").put("carSeats", "45")
				.put("orderPrice", "3200").put("vieWay", "西湖,千岛湖").put("state", "1").put("askTime", "2026-12-10 09:00:00"));
		JSONObject juni = new JSONObject().put("id", "J" + orderNum).put("subOrderNum", orderNum + "01").put("orderNum", orderNum)
				.put("teamNo", "1").put("driver", phone).put("plateNum", "浙A5E" + phone.substring(8))
				.put("orderPrice", "3000").put("orderState", orderState).put("askTime", "2026-12-10 10:00:00");
		records("juniOrders").put(juni);
		return juni;
	}

	/** 车队订单, from the motorcade screen's 加入车队 tab, as the driver finds it. */
	TouristCarDriverMotocadeOrderMyList open(String phone) throws Exception {
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pw", context, ""));
		final TouristCarMotorcadeUI motorcade = Robolectric
				.buildActivity(TouristCarMotorcadeUI.class, new Intent(context, TouristCarMotorcadeUI.class)).setup().get();
		StandIn.waitFor(() -> ((TextView) motorcade.getSupportFragmentManager().findFragmentById(R.id.car_drive_team_fl)
				.getView().findViewById(R.id.team_manager_number)).getText().toString().equals("车队编号：1"));
		motorcade.getSupportFragmentManager().findFragmentById(R.id.car_drive_team_fl).getView()
				.findViewById(R.id.team_manager_order_btn).performClick();
		Intent intent = shadowOf(motorcade).getNextStartedActivity();
		return Robolectric.buildActivity(TouristCarDriverMotocadeOrderMyList.class, intent).setup().get();
	}

	/** The list's row of the team order, once it shows the status given. */
	static View row(TouristCarDriverMotocadeOrderMyList orders, final String subOrderPlace, final String status) throws Exception {
		final ListView list = (ListView) orders.findViewById(R.id.tourist_car_his_common_list);
		final View[] found = new View[1];
		StandIn.waitFor(() -> {
			found[0] = null;
			ListAdapter adapter = list.getAdapter() == null ? null : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				View row = adapter.getView(i, null, list);
				if (text(row, R.id.tourist_car_order_sub_time).equals("发布时间：" + subOrderPlace)
						&& text(row, R.id.tourist_car_order_status_driver).equals(status)) {
					found[0] = row;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	static String alert() {
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	void choose(int button) throws Exception {
		ShadowAlertDialog.reset();
		((ChoiceDialog) ShadowDialog.getLatestDialog()).findViewById(button).performClick();
		StandIn.waitFor(() -> alert() != null);
	}

	JSONObject lastPush(String phone) throws Exception {
		JSONArray pushes = records("pushes");
		for (int i = pushes.length() - 1; i >= 0; i--) {
			if (pushes.getJSONObject(i).getString("mbName").equals(phone)) {
				return pushes.getJSONObject(i);
			}
		}
		return null;
	}

	@Test
	public void driverTakesATeamOrderAndAsksForTheDeposit() throws Exception {
		JSONObject juni = teamOrder("13955550001", "T20261210001", "0");
		juni.put("askTime", "2026-12-10 10:01:00");
		TouristCarDriverMotocadeOrderMyList orders = open("13955550001");
		View waiting = row(orders, "2026-12-10 10:01:00", "待处理");
		assertEquals("起点：杭州东站", text(waiting, R.id.tourist_car_order_depart_place_driver));
		waiting.findViewById(R.id.tourist_car_order_status_driver).performClick();
		choose(R.id.chocie_dialog_confirm);
		assertEquals("成功", alert());
		assertEquals("1", juni.getString("orderState"));
		assertEquals("driver", lastPush("13800138003").getString("type"));
		assertEquals("您的订单已由车队接单", lastPush("13800138001").getString("alert"));

		row(orders, "2026-12-10 10:01:00", "已抢").findViewById(R.id.tourist_car_order_status_driver).performClick();
		choose(R.id.chocie_dialog_confirm);
		assertEquals("成功", alert());
		assertEquals("1", juni.getString("remindCount"));
		assertEquals("车队已接单，请尽快支付定金", lastPush("13800138001").getString("alert"));
	}

	@Test
	public void rejectingATeamOrderTellsTheLeaderAndAGoneOrderIsExpired() throws Exception {
		JSONObject rejected = teamOrder("13955550002", "T20261210002", "0");
		rejected.put("askTime", "2026-12-10 10:02:00");
		JSONObject gone = teamOrder("13955550002", "T20261210003", "0");
		gone.put("askTime", "2026-12-10 10:03:00");
		TouristCarDriverMotocadeOrderMyList orders = open("13955550002");
		row(orders, "2026-12-10 10:02:00", "待处理").findViewById(R.id.tourist_car_order_status_driver).performClick();
		choose(R.id.chocie_dialog_cancel);
		assertEquals("成功", alert());
		assertEquals("2", rejected.getString("orderState"));
		assertEquals("司机13955550002拒绝了车队订单", lastPush("13800138003").getString("alert"));
		row(orders, "2026-12-10 10:02:00", "已拒绝");

		JSONArray all = records("orders");
		all.getJSONObject(all.length() - 1).put("state", "4");
		row(orders, "2026-12-10 10:03:00", "待处理").findViewById(R.id.tourist_car_order_status_driver).performClick();
		choose(R.id.chocie_dialog_confirm);
		assertEquals("订单已过期", alert());
		assertEquals("0", gone.getString("orderState"));
	}

	@Test
	public void aPaidOrdersRestIsEntrustedToThePlatform() throws Exception {
		JSONObject paid = teamOrder("13955550003", "T20261210004", "5");
		paid.put("askTime", "2026-12-10 10:04:00");
		TouristCarDriverMotocadeOrderMyList orders = open("13955550003");
		View row = row(orders, "2026-12-10 10:04:00", "已付定金");
		assertEquals(View.GONE, row.findViewById(R.id.tourist_driver_order_cancel).getVisibility());
		row.findViewById(R.id.tourist_car_order_entrust).performClick();
		choose(R.id.chocie_dialog_confirm);
		assertEquals("成功", alert());
		assertEquals("3", paid.getString("payWay"));
		assertEquals("司机已委托平台代收尾款，请在平台支付尾款", lastPush("13800138001").getString("alert"));
	}

	@Test
	public void aTakenOrderIsCancelledOnlyAfterTheDepositWasAskedForAndTenMinutesPassed() throws Exception {
		JSONObject taken = teamOrder("13955550004", "T20261210005", "1");
		taken.put("askTime", "2026-12-10 10:05:00").put("acceptTime", String.valueOf(System.currentTimeMillis()));
		TouristCarDriverMotocadeOrderMyList orders = open("13955550004");
		cancel(orders, "2026-12-10 10:05:00");
		assertEquals("请先催付定金至少一次", alert());

		taken.put("remindCount", "1");
		cancel(orders, "2026-12-10 10:05:00");
		assertEquals("请在接单十分钟后取消", alert());

		taken.put("acceptTime", String.valueOf(System.currentTimeMillis() - 11 * 60000));
		cancel(orders, "2026-12-10 10:05:00");
		assertEquals("取消成功", alert());
		assertEquals("4", taken.getString("orderState"));
		assertEquals("车队取消了您的订单", lastPush("13800138001").getString("alert"));
		assertEquals(View.GONE, row(orders, "2026-12-10 10:05:00", "已取消").findViewById(R.id.tourist_driver_order_cancel)
				.getVisibility());
	}

	void cancel(TouristCarDriverMotocadeOrderMyList orders, String askTime) throws Exception {
		row(orders, askTime, "已抢").findViewById(R.id.tourist_driver_order_cancel).performClick();
		AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) reason.findViewById(R.id.edtInput)).setText("车辆临时故障");
		ShadowAlertDialog.reset();
		reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		StandIn.waitFor(() -> alert() != null);
	}
}
