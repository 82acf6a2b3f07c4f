package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.Spinner;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

@RunWith(RobolectricTestRunner.class)
public class TouristCarBillTabFragmentTest {

	/** A new driver logged in through the app, driving these orders: {orderNum, orderPrice, orderHandSelPrice, state}. */
	private static String loggedInDriverWithOrders(String[][] orders) throws Exception {
		JSONObject data = StandIn.store().data;
		String phone = StandIn.newPhone();
		data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "pwd12345")
				.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "")
				.put("carCount", "1").put("companyName", "").put("realName", "冯二").put("actRole", "2").put("seats", "0"));
		if (data.optJSONArray("orders") == null) {
			data.put("orders", new JSONArray());
		}
		for (String[] order : orders) {
			data.getJSONArray("orders").put(new JSONObject().put("orderNum", order[0] + phone).put("driver", phone)
					.put("mbName", "13800138001").put("realName", "张伟").put("customerPhone", "13800138001")
					.put("orderPrice", order[1]).put("orderHandSelPrice", order[2]).put("state", order[3])
					.put("useCarStart", "2026-05-01 08:00").put("useCarEnd", "2026-05-03 18:00")
					.put("askTime", "2026-04-20 10:00:00").put("remarkPos", "").put("orderType", "car"));
		}
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pwd12345", context, ""));
		return phone;
	}

	/**
	 * Lets the bill tab's first page (the offline order form) finish loading, as a user would wait for it before
	 * switching: it loads the driver's customers twice (once the cars are in, and again when its customer-type
	 * spinner first selects), and each answer, empty for these new drivers, says so in a dialog.
	 */
	private static void settleFirstPage(final TouristCarMainTab main) throws Exception {
		StandIn.waitFor(() -> {
			ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
			int answers = 0;
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog instanceof AlertDialog
						&& "你还没有欠款人数据！".equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
					answers++;
				}
			}
			return answers == 2 && ((Spinner) main.findViewById(R.id.tourist_car_add_rent_driver)).getAdapter() != null;
		});
	}

	/** The main tab's bill tab, switched to the tab of this id. */
	private static TouristCarMainTab billTab(int tab) throws Exception {
		TouristCarMainTab main = Robolectric.buildActivity(TouristCarMainTab.class, new Intent()).setup().get();
		main.findViewById(R.id.tourist_car_tab_main_order_entry).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		settleFirstPage(main);
		main.findViewById(tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	private static ListAdapter shown(TouristCarMainTab main) {
		XListView list = (XListView) main.findViewById(R.id.account_receivable_xlv);
		return list.getAdapter() == null ? null : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	@Test
	public void receivablesListTheOrdersLeftToCollectAndACollectionShowsInTheBills() throws Exception {
		String phone = loggedInDriverWithOrders(new String[][] { { "A", "3000", "500", "5" }, { "B", "800", "800", "6" },
				{ "C", "1200", "0", "0" } });
		final TouristCarMainTab main = billTab(R.id.tourist_car_driver_query_bill);
		StandIn.waitFor(() -> shown(main) != null);
		assertEquals(1, shown(main).getCount());
		XListView list = (XListView) main.findViewById(R.id.account_receivable_xlv);
		View row = shown(main).getView(0, null, list);
		assertEquals("A" + phone, text(row, R.id.account_receivable_order_num));
		assertEquals("3000", text(row, R.id.account_receivable_order_all_price));
		assertEquals("500", text(row, R.id.account_receivable_order_money_receipt));
		assertEquals("合计:2500", text(main.getWindow().getDecorView(), R.id.account_receivable_select_order_date_sum));

		row.findViewById(R.id.account_receivable_get_order_price).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText("1000");
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_root_in_edt)).setText("现金");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
		assertEquals("收款成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		StandIn.waitFor(() -> "合计:1500".equals(
				text(main.getWindow().getDecorView(), R.id.account_receivable_select_order_date_sum)));

		main.findViewById(R.id.tourist_car_driver_get_bill).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		StandIn.waitFor(() -> shown(main) instanceof TallyMoneyReceiptAdapter);
		list = (XListView) main.findViewById(R.id.account_receivable_xlv);
		row = shown(main).getView(0, null, list);
		assertEquals("A" + phone, text(row, R.id.money_receipt_order_num));
		assertEquals("1000", text(row, R.id.money_receipt_amoney));
		assertEquals("线下收款", text(row, R.id.money_receipt_cash_balance));
		assertEquals("收入", text(row, R.id.money_receipt_status));
		assertEquals("合计:1000", text(main.getWindow().getDecorView(), R.id.account_receivable_select_order_date_sum));
	}

	@Test
	public void aCollectionPastWhatIsLeftIsRefusedWithoutACall() throws Exception {
		loggedInDriverWithOrders(new String[][] { { "D", "900", "100", "1" } });
		final TouristCarMainTab main = billTab(R.id.tourist_car_driver_query_bill);
		StandIn.waitFor(() -> shown(main) != null);
		XListView list = (XListView) main.findViewById(R.id.account_receivable_xlv);
		shown(main).getView(0, null, list).findViewById(R.id.account_receivable_get_order_price).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("未收取金额剩余：800.0", shadowOf(dialog).getTitle().toString());
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText("801");
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_root_in_edt)).setText("现金");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("已超出剩余应收款", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() == dialog);
	}

	@Test
	public void noOrdersLeftToCollectIsSaid() throws Exception {
		loggedInDriverWithOrders(new String[0][]);
		final Dialog before = ShadowAlertDialog.getLatestAlertDialog();
		billTab(R.id.tourist_car_driver_query_bill);
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
				&& "无更多数据".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
	}
}
