package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.view.DatePickerActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

@RunWith(RobolectricTestRunner.class)
public class TouristCarPurseTradeRecordTest {

	/** A new driver logged in through the app, with these trades: {atime, type, amoney, status}. */
	private static void loggedInDriverWith(String[][] trades) throws Exception {
		JSONObject data = StandIn.store().data;
		String phone = StandIn.newPhone();
		data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "pwd12345")
				.put("isAc", "1").put("recName", "").put("teamLeader", "").put("carCount", "1").put("companyName", "")
				.put("realName", "钱七").put("actRole", "2").put("seats", "0"));
		if (data.optJSONArray("trades") == null) {
			data.put("trades", new JSONArray());
		}
		for (String[] trade : trades) {
			data.getJSONArray("trades").put(new JSONObject().put("mbName", phone).put("cName", phone)
					.put("atime", trade[0]).put("type", trade[1]).put("amoney", trade[2]).put("status", trade[3])
					.put("note", "").put("orderNum", ""));
		}
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pwd12345",
				RuntimeEnvironment.getApplication(), ""));
	}

	private static TouristCarPurseTradeRecord records() throws Exception {
		final TouristCarPurseTradeRecord screen = Robolectric
				.buildActivity(TouristCarPurseTradeRecord.class, new Intent()).setup().get();
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		return screen;
	}

	/** Each row of the list: type, amount, state, time (as shown). */
	private static List<String> rows(TouristCarPurseTradeRecord screen) {
		XListView list = (XListView) screen.findViewById(R.id.user_driver_traderecord_list);
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.user_driver_trade_type)).getText() + " "
					+ ((TextView) row.findViewById(R.id.user_driver_trade_amoney)).getText() + " "
					+ ((TextView) row.findViewById(R.id.user_driver_trade_status)).getText() + " "
					+ ((TextView) row.findViewById(R.id.user_driver_trade_atime)).getText().toString().substring(0, 16));
		}
		return rows;
	}

	private static void loadMore(final TouristCarPurseTradeRecord screen) throws Exception {
		XListView list = (XListView) screen.findViewById(R.id.user_driver_traderecord_list);
		HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
		final Object before = adapter.getWrappedAdapter();
		final ShadowAlertDialog alert = ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		adapter.getView(adapter.getCount() - 1, null, list).performClick();
		StandIn.waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() != before
				|| ShadowAlertDialog.getLatestAlertDialog() != null
						&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()) != alert);
	}

	private static void pickDate(TouristCarPurseTradeRecord screen, int field, String extra, String day)
			throws Exception {
		screen.findViewById(field).performClick();
		Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(DatePickerActivity.class.getName(), picker.getComponent().getClassName());
		long time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 12:00").getTime();
		shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(extra, String.valueOf(time)));
	}

	@Test
	public void listsTheTradesNewestFirstPageByPageWithTheTotals() throws Exception {
		String[][] trades = new String[12][];
		for (int i = 0; i < 12; i++) {
			trades[i] = new String[] { String.format("2026-03-%02d 09:30:00", i + 1), "10", "5", "0" };
		}
		trades[11] = new String[] { "2026-03-12 09:30:00", "8", "500", "1" };
		loggedInDriverWith(trades);
		final TouristCarPurseTradeRecord screen = records();
		List<String> first = rows(screen);
		assertEquals(10, first.size());
		assertEquals("交易类型：提现 -500 支出 2026-03-12 09:30", first.get(0));
		assertEquals("交易类型：发单奖励 +5 收入 2026-03-03 09:30", first.get(9));
		assertEquals("55", ((TextView) screen.findViewById(R.id.user_driver_traderecord_income)).getText());
		assertEquals("500", ((TextView) screen.findViewById(R.id.user_driver_traderecord_expense)).getText());

		loadMore(screen);
		List<String> second = rows(screen);
		assertEquals(2, second.size());
		assertEquals("交易类型：发单奖励 +5 收入 2026-03-01 09:30", second.get(1));

		loadMore(screen);
		assertEquals("无更多记录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(1, screen.pageIndex);
	}

	@Test
	public void showsOnlyTheTradesOfTheDatesAndStateChosen() throws Exception {
		loggedInDriverWith(new String[][] { { "2026-02-27 10:00:00", "1", "100", "1" },
				{ "2026-03-01 00:10:00", "2", "200", "1" }, { "2026-03-05 08:00:00", "5", "30", "0" },
				{ "2026-03-31 23:50:00", "17", "400", "1" }, { "2026-04-01 08:00:00", "3", "50", "1" } });
		final TouristCarPurseTradeRecord screen = records();
		assertEquals(5, rows(screen).size());
		pickDate(screen, R.id.user_driver_traderecord_start_data, "st_time_res", "2026-03-01");
		pickDate(screen, R.id.user_driver_traderecord_end_data, "ed_time_res", "2026-03-31");
		screen.findViewById(R.id.user_driver_traderecord_type_btn).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		for (int i = 0; i < menu.getMenu().size(); i++) {
			if (menu.getMenu().getItem(i).getTitle().equals("支出")) {
				shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
			}
		}
		StandIn.waitFor(() -> rows(screen).size() == 2);
		assertEquals("交易类型：车队保证金 -400 支出 2026-03-31 23:50", rows(screen).get(0));
		assertEquals("交易类型：支付尾款 -200 支出 2026-03-01 00:10", rows(screen).get(1));
		assertEquals("支出", ((TextView) screen.findViewById(R.id.user_driver_traderecord_type_btn)).getText());
		assertEquals("600", ((TextView) screen.findViewById(R.id.user_driver_traderecord_expense)).getText());
	}

	@Test
	public void aQueryEndingBeforeItStartsIsRefusedWithoutACall() throws Exception {
		loggedInDriverWith(new String[][] { { "2026-03-05 08:00:00", "5", "30", "0" } });
		TouristCarPurseTradeRecord screen = records();
		pickDate(screen, R.id.user_driver_traderecord_start_data, "st_time_res", "2026-03-10");
		pickDate(screen, R.id.user_driver_traderecord_end_data, "ed_time_res", "2026-03-01");
		screen.findViewById(R.id.user_driver_traderecord_select_btn).performClick();
		assertEquals("请选择正确的时间进行查询", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(2, screen.pageIndex);
	}

	@Test
	public void noTradesAtAllIsSaid() throws Exception {
		loggedInDriverWith(new String[0][]);
		TouristCarPurseTradeRecord screen = records();
		assertEquals("无更多记录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(((XListView) screen.findViewById(R.id.user_driver_traderecord_list)).getAdapter());
	}
}
