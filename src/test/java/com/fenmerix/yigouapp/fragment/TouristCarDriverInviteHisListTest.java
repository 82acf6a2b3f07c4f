package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.Store;

/** The driver's side of the motorcade invitations: 邀请我的, agree or refuse. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverInviteHisListTest {

	static final long DAY = 24 * 3600 * 1000L;

	Context context = RuntimeEnvironment.getApplication();
	Store store;

	@Before
	public void start() {
		store = StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		WelcomeActivity.preferences.edit().remove("lastTime").commit();
		ShadowAlertDialog.reset();
	}

	/** A driver with a reviewed car, invited by motorcade 1 at the time given, as sendInvited leaves it. */
	JSONObject car;

	JSONObject invitedDriver(String phone, String plateNum, long inviteTime) throws Exception {
		store.data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "pw")
				.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "").put("carCount", "1")
				.put("companyName", "").put("realName", "钱七").put("actRole", "2").put("seats", new JSONArray().put(45)));
		JSONArray cars = store.data.optJSONArray("cars");
		if (cars == null) {
			store.data.put("cars", cars = new JSONArray());
		}
		cars.put(car = new JSONObject().put("id", plateNum).put("mbName", phone).put("driverPhone", phone)
				.put("plateNum", plateNum).put("carSeats", "45").put("carNature", "0").put("carType", "0")
				.put("carBrand", "金龙").put("note", "").put("carState", "1").put("teamNo", ""));
		JSONArray invites = store.data.optJSONArray("invites");
		if (invites == null) {
			store.data.put("invites", invites = new JSONArray());
		}
		JSONObject invite = new JSONObject().put("id", plateNum).put("teamNo", "1").put("cName", "13800138003")
				.put("inviteName", phone).put("plateNum", plateNum).put("driverPhone", phone).put("carSeats", "45")
				.put("inviteState", "0").put("inviteTime", String.valueOf(inviteTime)).put("note", "");
		invites.put(invite);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pw", context, ""));
		return invite;
	}

	/** 邀请我的, as the motorcade screen's 车队邀请 opens the invitation tabs. */
	TouristCarDriverInviteHisList open() throws Exception {
		Intent intent = new Intent(context, TouristCarUserOrderHisTab.class).putExtra("flag", "invite");
		TouristCarUserOrderHisTab tabs = Robolectric.buildActivity(TouristCarUserOrderHisTab.class, intent).setup().get();
		final TouristCarDriverInviteMyList sent = (TouristCarDriverInviteMyList) tabs.getSupportFragmentManager()
				.findFragmentById(R.id.fragment);
		StandIn.waitFor(() -> sent.loadingDialog == null || !sent.loadingDialog.isShowing());
		tabs.findViewById(R.id.tourist_car_driver_get_orders_air).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return (TouristCarDriverInviteHisList) tabs.getSupportFragmentManager().findFragmentById(R.id.fragment);
	}

	static View row(final TouristCarDriverInviteHisList invites, final String plateNum) throws Exception {
		final ListView list = (ListView) invites.getView().findViewById(R.id.tourist_car_his_common_list);
		final View[] found = new View[1];
		StandIn.waitFor(() -> {
			ListAdapter adapter = list.getAdapter() == null ? null : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				View row = adapter.getView(i, null, list);
				if (text(row, R.id.user_driver_invite_hislist_platenum).equals("车牌号：" + plateNum)) {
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

	@Test
	public void agreeingToAnExpiredInvitationIsRefused() throws Exception {
		invitedDriver("13922220001", "浙B8K001", System.currentTimeMillis() - 8 * DAY);
		View asked = row(open(), "浙B8K001");
		asked.findViewById(R.id.user_driver_invite_hislist_authorize).performClick();
		((com.fenmerix.yigouapp.util.ChoiceDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
				.findViewById(R.id.chocie_dialog_confirm).performClick();
		StandIn.waitFor(() -> alert() != null);
		assertEquals("该邀请已过期", alert());
		assertEquals("", car.getString("teamNo"));
	}

	@Test
	public void refusingTakesAReason() throws Exception {
		JSONObject invite = invitedDriver("13922220002", "浙B8K002", System.currentTimeMillis());
		TouristCarDriverInviteHisList invites = open();
		row(invites, "浙B8K002").findViewById(R.id.user_driver_invite_hislist_steats).performClick();
		AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
		reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("原因不能为空",
				((EditText) reason.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).getError().toString());
		assertEquals("0", invite.getString("inviteState"));

		row(invites, "浙B8K002").findViewById(R.id.user_driver_invite_hislist_steats).performClick();
		reason = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) reason.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText("车辆年检中");
		reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> "已拒绝该车队的邀请".equals(alert()));
		assertEquals("3", invite.getString("inviteState"));
		final TouristCarDriverInviteHisList shown = invites;
		StandIn.waitFor(() -> text(row(shown, "浙B8K002"), R.id.user_driver_invite_hislist_steats).equals("邀请状态：已拒绝"));
		assertEquals("备注：车辆年检中", text(row(invites, "浙B8K002"), R.id.user_driver_invite_hislist_note));
	}

	@Test
	public void afterThirtyDaysAwayTheListAsksToLogInAgain() throws Exception {
		invitedDriver("13922220003", "浙B8K003", System.currentTimeMillis());
		WelcomeActivity.preferences.edit()
				.putString("lastTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - 31 * DAY)))
				.commit();
		TouristCarDriverInviteHisList invites = open();
		assertEquals("用户长时间未登录，已失效啦！请重新登录", alert());
		assertNull(invites.loadingDialog);
	}
}
