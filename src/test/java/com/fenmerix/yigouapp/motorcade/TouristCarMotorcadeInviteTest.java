package com.fenmerix.yigouapp.motorcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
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
import com.fenmerix.yigouapp.fragment.TouristCarUserOrderHisTab;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarMotorcadeInviteTest {

	Context context = RuntimeEnvironment.getApplication();
	Store store;

	@Before
	public void start() {
		store = StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		ShadowAlertDialog.reset();
	}

	/** A driver with a reviewed car in no motorcade, as the car registration and its review leave them. */
	JSONObject driverWithCar(String phone, String plateNum) throws Exception {
		store.data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "pw")
				.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "").put("carCount", "1")
				.put("companyName", "").put("realName", "赵六").put("actRole", "2").put("seats", new JSONArray().put(33)));
		JSONArray cars = store.data.optJSONArray("cars");
		if (cars == null) {
			store.data.put("cars", cars = new JSONArray());
		}
		JSONObject car = new JSONObject().put("id", plateNum).put("mbName", phone).put("driverPhone", phone)
				.put("plateNum", plateNum).put("carYear", "2013-04-01").put("carType", "1").put("carSeats", "33")
				.put("carNature", "4").put("carBrand", "宇通").put("carState", "1").put("note", "").put("teamNo", "");
		cars.put(car);
		return car;
	}

	void logIn(String phone, String password) {
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, password, context, ""));
	}

	/** The row of the list's adapter whose plate text is the plate's, made by the adapter as the list would. */
	static View row(ListView list, String plateText, int plateId) {
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			if (((TextView) row.findViewById(plateId)).getText().toString().equals(plateText)) {
				return row;
			}
		}
		return null;
	}

	static String alert() {
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void leaderInvitesACarAndItsDriverJoins() throws Exception {
		final JSONObject car = driverWithCar("13911110001", "浙A7T001");
		logIn("13800138003", "team1234");
		final TouristCarMotorcadeInvite invite = Robolectric
				.buildActivity(TouristCarMotorcadeInvite.class, new Intent(context, TouristCarMotorcadeInvite.class))
				.setup().get();
		final ListView cars = (ListView) invite.findViewById(R.id.user_driver_motorcade_invite_list);
		StandIn.waitFor(() -> cars.getAdapter() != null && row(cars, "车牌号：浙A7T001", R.id.user_driver_invite_platenum) != null);
		View offered = row(cars, "车牌号：浙A7T001", R.id.user_driver_invite_platenum);
		assertEquals("车辆性质：旅游客运", ((TextView) offered.findViewById(R.id.user_driver_invite_canature)).getText().toString());
		offered.findViewById(R.id.user_driver_invite_driver).performClick();
		invite.inviteDialog.findViewById(R.id.chocie_dialog_confirm).performClick();
		StandIn.waitFor(() -> alert() != null);
		assertEquals("已成功发送邀请，请等待司机回复了", alert());
		assertEquals("invite", lastPush("13911110001").getString("type"));

		ShadowAlertDialog.reset();
		logIn("13911110001", "pw");
		Intent intent = new Intent(context, TouristCarUserOrderHisTab.class).putExtra("flag", "invite");
		final TouristCarUserOrderHisTab tabs = Robolectric.buildActivity(TouristCarUserOrderHisTab.class, intent).setup().get();
		StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		tabs.findViewById(R.id.tourist_car_driver_get_orders_air).performClick();
		StandIn.waitFor(() -> {
			Fragment shown = tabs.getSupportFragmentManager().findFragmentById(R.id.fragment);
			ListView list = shown.getView() == null ? null : (ListView) shown.getView().findViewById(R.id.tourist_car_his_common_list);
			return list != null && list.getAdapter() != null
					&& row(list, "车牌号：浙A7T001", R.id.user_driver_invite_hislist_platenum) != null;
		});
		ListView invites = (ListView) tabs.getSupportFragmentManager().findFragmentById(R.id.fragment).getView()
				.findViewById(R.id.tourist_car_his_common_list);
		View asked = row(invites, "车牌号：浙A7T001", R.id.user_driver_invite_hislist_platenum);
		assertEquals("邀请状态：未处理（点击拒绝）",
				((TextView) asked.findViewById(R.id.user_driver_invite_hislist_steats)).getText().toString());
		asked.findViewById(R.id.user_driver_invite_hislist_agree).performClick();
		ShadowAlertDialog.reset();
		com.fenmerix.yigouapp.util.ChoiceDialog confirm = (com.fenmerix.yigouapp.util.ChoiceDialog) ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.chocie_dialog_confirm).performClick();
		StandIn.waitFor(() -> alert() != null);
		assertEquals("已加入西湖旅游车队", alert());
		assertEquals("1", car.getString("teamNo"));
		assertEquals("车辆浙A7T001已加入您的车队", lastPush("13800138003").getString("alert"));
		StandIn.waitFor(() -> ((TextView) row(invites, "车牌号：浙A7T001", R.id.user_driver_invite_hislist_platenum)
				.findViewById(R.id.user_driver_invite_hislist_steats)).getText().toString().equals("邀请状态：已同意"));
	}

	@Test
	public void invitingACarThatJoinedAnotherMotorcadeOrAfterTheSessionEndedIsRefused() throws Exception {
		JSONObject car = driverWithCar("13911110002", "浙A7T002");
		logIn("13800138003", "team1234");
		final TouristCarMotorcadeInvite invite = Robolectric
				.buildActivity(TouristCarMotorcadeInvite.class, new Intent(context, TouristCarMotorcadeInvite.class))
				.setup().get();
		final ListView cars = (ListView) invite.findViewById(R.id.user_driver_motorcade_invite_list);
		StandIn.waitFor(() -> cars.getAdapter() != null && row(cars, "车牌号：浙A7T002", R.id.user_driver_invite_platenum) != null);
		View offered = row(cars, "车牌号：浙A7T002", R.id.user_driver_invite_platenum);

		car.put("teamNo", "2");
		offered.findViewById(R.id.user_driver_invite_driver).performClick();
		invite.inviteDialog.findViewById(R.id.chocie_dialog_confirm).performClick();
		StandIn.waitFor(() -> alert() != null);
		assertEquals("错误访问", alert());

		car.put("teamNo", "");
		store.sessions.remove(com.fenmerix.yigouapp.view.MyApplication.getInstance().getSessionId().split("=")[1]);
		ShadowAlertDialog.reset();
		offered.findViewById(R.id.user_driver_invite_driver).performClick();
		invite.inviteDialog.findViewById(R.id.chocie_dialog_confirm).performClick();
		StandIn.waitFor(() -> alert() != null);
		assertEquals("出现了一个未知错误，请重新登录", alert());
		assertNull(lastPush("13911110002"));
	}

	JSONObject lastPush(String phone) throws Exception {
		JSONArray pushes = store.data.optJSONArray("pushes");
		for (int i = pushes == null ? -1 : pushes.length() - 1; i >= 0; i--) {
			if (pushes.getJSONObject(i).getString("mbName").equals(phone)) {
				return pushes.getJSONObject(i);
			}
		}
		return null;
	}
}
