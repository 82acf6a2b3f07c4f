package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.alertSaying;
import static com.fenmerix.yigouapp.StandIn.text;
import static com.fenmerix.yigouapp.StandIn.driver;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserUserOrderHisTab;

/** J24: the driver's 抢单 list: agree to a request, ask for the deposit, cancel with a reason, take or refuse a deposit. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverGrabOrderTest {

	/** An order of the seeded customer, starting in a month. */
	static JSONObject order(String state) throws Exception {
		JSONObject data = StandIn.store().data;
		if (data.optJSONArray("orders") == null) {
			data.put("orders", new JSONArray());
		}
		String id = String.valueOf(7000 + data.getJSONArray("orders").length());
		long month = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
		JSONObject order = new JSONObject().put("id", id).put("orderNum", "20300303" + id).put("mbName", "13800138001")
				.put("realName", "张伟").put("customerPhone", "13800138001").put("departPlace", "杭州东站")
				.put("destination", "黄山").put("useCarStart", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(month)))
				.put("useCarEnd", "").put("vieWay", "三日游").put("carSeats", "45").put("orderPrice", "3000")
				.put("releaseArea", "杭州市").put("askTime", "2030-01-01 10:00:00").put("orderType", "car")
				.put("state", state);
		data.getJSONArray("orders").put(order);
		return order;
	}

	/** The 抢单 tab of the driver's order history, as the driver entry's 订单历史 opens it. */
	static ListView grabList() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("downOrUp", Context.MODE_PRIVATE).edit().putString("downOrUp", "0").commit();
		Intent intent = new Intent().putExtra("isUntreated", "2");
		intent.setClassName("com.fenmerix.wischong", TouristCarUserUserOrderHisTab.class.getName());
		TouristCarUserUserOrderHisTab tab = Robolectric.buildActivity(TouristCarUserUserOrderHisTab.class, intent)
				.setup().get();
		// the first tab (报价) loads on opening: let its answer land before switching
		final TouristCarDriverQuoteOrder quotes = (TouristCarDriverQuoteOrder) tab.getSupportFragmentManager()
				.findFragmentById(R.id.tourist_car_main_tab_fragment);
		StandIn.waitFor(() -> quotes.loadingDialog == null || !quotes.loadingDialog.isShowing());
		tab.findViewById(R.id.tourist_car_driver_grab_orders_rent).performClick();
		StandIn.waitFor(() -> tab.getSupportFragmentManager().findFragmentById(R.id.tourist_car_main_tab_fragment)
				instanceof TouristCarDriverGrabOrder);
		ListView list = (ListView) tab.findViewById(R.id.tourist_car_his_common_list);
		StandIn.waitFor(() -> list.getAdapter() != null && count(list) > 0);
		return list;
	}

	static int count(ListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	static View row(ListView list) {
		return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
	}

	/** The user's wallet record in the store (the purse area's), made if he has none. */
	static JSONObject wallet(String mbName) throws Exception {
		JSONObject data = StandIn.store().data;
		if (data.optJSONArray("wallets") == null) {
			data.put("wallets", new JSONArray());
		}
		JSONArray wallets = data.getJSONArray("wallets");
		for (int i = 0; i < wallets.length(); i++) {
			if (wallets.getJSONObject(i).optString("mbName").equals(mbName)) {
				return wallets.getJSONObject(i);
			}
		}
		JSONObject wallet = new JSONObject().put("mbName", mbName).put("cashBalance", "0").put("cashPledge", "0");
		wallets.put(wallet);
		return wallet;
	}

	/** Picks the first refusal reason offered for the row. */
	static void refuse(ListView list) {
		row(list).findViewById(R.id.tourist_car_order_refuse).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
	}

	@Test
	public void aCustomersRequestIsAgreedAndTheDepositAskedFor() throws Exception {
		driver("13900000201");
		JSONObject order = order("0").put("driverName", "13900000201");
		ListView list = grabList();
		assertEquals("待处理", text(row(list), R.id.tourist_car_order_status_driver));

		row(list).findViewById(R.id.tourist_car_order_agree).performClick();
		alertSaying("成功");
		assertEquals("13900000201", order.getString("driver"));
		assertEquals("1", order.getString("state"));
		StandIn.waitFor(() -> count(list) > 0 && "已抢".equals(text(row(list), R.id.tourist_car_order_status_driver)));

		row(list).findViewById(R.id.tourist_car_order_handsel).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.chocie_dialog_confirm).performClick();
		StandIn.waitFor(() -> !order.optString("remindTime").isEmpty());
		alertSaying("成功");
		StandIn.waitFor(() -> count(list) > 0 && text(row(list), R.id.tourist_car_order_refuse).endsWith("分钟后可拒绝"));
	}

	@Test
	public void aRequestIsRefusedWithItsReasonInChinese() throws Exception {
		String phone = StandIn.newPhone();
		driver(phone);
		JSONObject order = order("0").put("driverName", phone);
		ListView list = grabList();

		row(list).findViewById(R.id.tourist_car_order_refuse).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		alertSaying("成功");
		assertEquals("2", order.getString("state"));
		assertEquals("价格过低", order.getString("cancelReason"));
	}

	@Test
	public void givingUpAnOrderNeedsAReminderAndTenMinutes() throws Exception {
		driver("13900000202");
		JSONObject order = order("1").put("driver", "13900000202");
		ListView list = grabList();

		refuse(list);
		alertSaying("请先催付定金至少一次");
		order.put("remindTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		refuse(list);
		alertSaying("请在接单十分钟后取消");
		long elevenMinutesAgo = System.currentTimeMillis() - 11 * 60000;
		order.put("remindTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(elevenMinutesAgo)));
		refuse(list);
		alertSaying("取消成功");
		assertEquals("0", order.getString("state"));
		assertEquals("", order.getString("driver"));
		alertSaying("无更多订单");
	}

	@Test
	public void aPaidDepositIsTakenOnlyWithAPledgeOfAFifthOfThePrice() throws Exception {
		driver("13900000203");
		JSONObject order = order("5").put("driver", "13900000203").put("orderHandSelPrice", "500");
		ListView list = grabList();
		assertEquals("领取定金", text(row(list), R.id.tourist_car_order_confirm_receive));

		row(list).findViewById(R.id.tourist_car_order_confirm_receive).performClick();
		alertSaying("您的押金不够保证用车的最低信誉标准（订单价格20%）,需要充值（押金完团后可随时提现）或联系平台接单！");
		assertEquals("0", order.optString("receiptHandSel", "0"));

		wallet("13900000203").put("cashPledge", "600").put("cashBalance", "100");
		ListAdapter before = list.getAdapter();
		row(list).findViewById(R.id.tourist_car_order_confirm_receive).performClick();
		StandIn.waitFor(() -> "领取成功，定金已转入余额".equals(ShadowToast.getTextOfLatestToast()));
		StandIn.waitFor(() -> list.getAdapter() != before);
		assertEquals("1", order.getString("receiptHandSel"));
		assertEquals("600", wallet("13900000203").getString("cashBalance"));
	}

	@Test
	public void refusingAPaidOrderGivesTheDepositBack() throws Exception {
		driver("13900000204");
		JSONObject order = order("5").put("driver", "13900000204").put("orderHandSelPrice", "500");
		double balance = Double.parseDouble(wallet("13800138001").optString("cashBalance", "0"));
		ListView list = grabList();
		ListAdapter before = list.getAdapter();

		refuse(list);
		alertSaying("取消成功");
		StandIn.waitFor(() -> list.getAdapter() != before);
		assertEquals("2", order.getString("state"));
		assertEquals("2", order.getString("receiptHandSel"));
		assertEquals(balance + 500, Double.parseDouble(wallet("13800138001").getString("cashBalance")), 0.001);
	}
}
