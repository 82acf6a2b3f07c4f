package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.view.YigouDataService;

@RunWith(RobolectricTestRunner.class)
public class TouristCarPurseDrawRecordTest {

	/** A new driver logged in through the app, with this many withdrawals of 500, 501, ... */
	private static void loggedInDriverWithDraws(int count) throws Exception {
		JSONObject data = StandIn.store().data;
		String phone = StandIn.newPhone();
		data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "pwd12345")
				.put("isAc", "1").put("recName", "").put("teamLeader", "").put("carCount", "1").put("companyName", "")
				.put("realName", "吴十").put("actRole", "2").put("seats", "0"));
		if (data.optJSONArray("draws") == null) {
			data.put("draws", new JSONArray());
		}
		for (int i = 0; i < count; i++) {
			data.getJSONArray("draws").put(new JSONObject().put("mbName", phone).put("accountNumber", "6222020200112233446")
					.put("drawMoney", String.valueOf(500 + i)).put("afterDrawBalance", "0").put("state", "1")
					.put("atime", String.format("2026-03-%02d 10:00:00", i + 1)).put("note", ""));
		}
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pwd12345",
				RuntimeEnvironment.getApplication(), ""));
	}

	private static TouristCarPurseDrawRecord records() throws Exception {
		final TouristCarPurseDrawRecord screen = Robolectric
				.buildActivity(TouristCarPurseDrawRecord.class, new Intent()).setup().get();
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		return screen;
	}

	private static ListAdapter shown(TouristCarPurseDrawRecord screen) {
		XListView list = (XListView) screen.findViewById(R.id.user_driver_drawrecord_list);
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	private static String money(TouristCarPurseDrawRecord screen, int row) {
		XListView list = (XListView) screen.findViewById(R.id.user_driver_drawrecord_list);
		return ((TextView) shown(screen).getView(row, null, list).findViewById(R.id.user_driver_withdraw_drawmoney))
				.getText().toString();
	}

	@Test
	public void listsTheWithdrawalsNewestFirstPageByPage() throws Exception {
		loggedInDriverWithDraws(11);
		final TouristCarPurseDrawRecord screen = records();
		assertEquals(10, shown(screen).getCount());
		assertEquals("提现金额：510", money(screen, 0));
		assertEquals("提现金额：501", money(screen, 9));

		XListView list = (XListView) screen.findViewById(R.id.user_driver_drawrecord_list);
		HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
		final ListAdapter first = adapter.getWrappedAdapter();
		adapter.getView(adapter.getCount() - 1, null, list).performClick();
		StandIn.waitFor(() -> shown(screen) != first);
		assertEquals(1, shown(screen).getCount());
		assertEquals("提现金额：500", money(screen, 0));
	}

	@Test
	public void noWithdrawalsIsSaid() throws Exception {
		loggedInDriverWithDraws(0);
		TouristCarPurseDrawRecord screen = records();
		assertEquals("没有提现记录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(((XListView) screen.findViewById(R.id.user_driver_drawrecord_list)).getAdapter());
	}
}
