package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserOrderReviewTest {

	/** The choice the quote dialog keeps (AppConfig), as this test found it: each test leaves it so. */
	final String quoteChoice = AppConfig.getAppVersion();

	@After
	public void leaveTheQuoteChoiceAsFound() {
		AppConfig.setAppVersion(quoteChoice);
	}

	@Test
	public void choosingADriversOfferMakesTheOrderHisAndRefusesTheOthers() throws Exception {
		Store store = StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("wischong", Context.MODE_PRIVATE);
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", context, "");
		String orderNum = "R" + System.nanoTime();
		JSONArray orders = store.data.optJSONArray("orders");
		if (orders == null) {
			store.data.put("orders", orders = new JSONArray());
		}
		int newest = 0;
		for (int i = 0; i < orders.length(); i++) {
			newest = Math.max(newest, orders.getJSONObject(i).optInt("id"));
		}
		orders.put(new JSONObject().put("id", String.valueOf(newest + 1)).put("orderNum", orderNum).put("mbName", "13800138001")
				.put("state", "0").put("departPlace", "杭州市西湖区").put("destination", "千岛湖").put("carSeats", "45")
				.put("orderPrice", "").put("useCarStart", "2026-05-01 08:00").put("useCarEnd", "2026-05-03 18:00")
				.put("askTime", "2026-04-20 10:00:00").put("vieWay", "西湖-千岛湖").put("remark", ""));
		JSONArray offers = store.data.optJSONArray("offers");
		if (offers == null) {
			store.data.put("offers", offers = new JSONArray());
		}
		offers.put(new JSONObject().put("offerId", "8" + offers.length()).put("orderNum", orderNum).put("price", "5000")
				.put("plateNum", "浙A12345").put("driver", "13800138002").put("grab", "0")
				.put("offerTime", "2026-04-20 11:00:00").put("state", "0"));
		offers.put(new JSONObject().put("offerId", "8" + offers.length()).put("orderNum", orderNum).put("price", "5500")
				.put("plateNum", "浙A54321").put("driver", "13800138003").put("grab", "0")
				.put("offerTime", "2026-04-20 12:00:00").put("state", "0"));

		Intent intent = new Intent(context, TouristCarUserOrderReview.class);
		final TouristCarUserOrderReview review = Robolectric.buildActivity(TouristCarUserOrderReview.class, intent).setup().get();
		StandIn.waitFor(() -> review.orderList.size() > 0);
		final ListView list = (ListView) review.findViewById(R.id.tourist_car_his_common_list);
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("已有2位司机报价", ((TextView) row.findViewById(R.id.tourist_car_order_detail)).getText().toString());
		row.findViewById(R.id.tourist_car_order_detail).performClick();
		Intent quotes = shadowOf(review).getNextStartedActivity();
		assertEquals(orderNum, quotes.getStringExtra("orderNum"));

		final TouristCarUserOrderReviewDetail detail = Robolectric.buildActivity(TouristCarUserOrderReviewDetail.class, quotes).setup().get();
		StandIn.waitFor(() -> detail.displayList.size() == 2);
		ListView quoteList = (ListView) detail.findViewById(R.id.twobar_record_listview);
		View quote = quoteList.getAdapter().getView(quoteList.getHeaderViewsCount(), null, quoteList);
		assertEquals("报价：  ￥5000", ((TextView) quote.findViewById(R.id.tourist_car_order_driver_quote_price)).getText().toString());
		quote.findViewById(R.id.tourist_car_order_driver_quote_plateNum).performClick();
		Intent car = shadowOf(detail).getNextStartedActivity();
		assertEquals(TouristCarDetail.class.getName(), car.getComponent().getClassName());
		assertEquals("浙A12345", car.getStringExtra("plateNum"));
		quote.findViewById(R.id.tourist_car_order_driver_quote_sub).performClick();
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		android.widget.RadioGroup group = (android.widget.RadioGroup) choice.findViewById(R.id.radio_group);
		for (int i = 0; i < group.getChildCount(); i++) {
			if ("支付定金".equals(((RadioButton) group.getChildAt(i)).getText().toString())) {
				group.getChildAt(i).performClick();
			}
		}
		choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> "合同添加成功".equals(ShadowToast.getTextOfLatestToast()));
		Intent pay = shadowOf(detail).getNextStartedActivity();
		assertEquals(TouristCarUserPay.class.getName(), pay.getComponent().getClassName());
		assertEquals("5000", pay.getStringExtra("pay_order_sum"));
		assertEquals("13800138002", pay.getStringExtra("pay_driver"));
		JSONObject order = orders.getJSONObject(orders.length() - 1);
		assertEquals("1", order.getString("state"));
		assertEquals("13800138002", order.getString("driver"));
		assertEquals("1", offers.getJSONObject(offers.length() - 2).getString("state"));
		assertEquals("2", offers.getJSONObject(offers.length() - 1).getString("state"));
		JSONArray contracts = store.data.getJSONArray("contracts");
		JSONObject contract = contracts.getJSONObject(contracts.length() - 1);
		assertEquals(orderNum, contract.getString("orderNum"));
		assertEquals("13800138001", contract.getString("mbNameA"));
		assertEquals("13800138002", contract.getString("mbNameB"));
	}

	@Test
	public void theListsPayButtonsFollowTheOrdersState() throws Exception {
		Store store = StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		JSONArray users = store.data.getJSONArray("users");
		String phone = "135" + String.format("%08d", users.length() + 500);
		users.put(new JSONObject().put("id", String.valueOf(users.length() + 500)).put("phone", phone)
				.put("password", "pw123456").put("payPassword", "123456").put("isAc", "1").put("realName", "周洁")
				.put("actRole", "0").put("seats", "0"));
		JSONArray orders = store.data.optJSONArray("orders");
		if (orders == null) {
			store.data.put("orders", orders = new JSONArray());
		}
		JSONObject chosen = new JSONObject().put("id", String.valueOf(6000 + orders.length())).put("orderNum", "S" + System.nanoTime())
				.put("mbName", phone).put("state", "1").put("driver", "13800138002").put("orderPrice", "3000")
				.put("orderHandSelPrice", "");
		orders.put(chosen);
		JSONObject waiting = new JSONObject().put("id", String.valueOf(6000 + orders.length())).put("orderNum", "W" + System.nanoTime())
				.put("mbName", phone).put("state", "0");
		orders.put(waiting);
		YigouDataService.getInstance().submitWithContext(phone, "pw123456", context, "");
		TouristCarUserOrderReview review = Robolectric.buildActivity(TouristCarUserOrderReview.class,
				new Intent(context, TouristCarUserOrderReview.class)).setup().get();
		StandIn.waitFor(() -> review.orderList.size() == 2);
		ListView list = (ListView) review.findViewById(R.id.tourist_car_his_common_list);
		View waitingRow = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		View chosenRow = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);

		// 等待报价的订单: 置顶 opens the pay screen for the top fee; 付款 is refused
		waitingRow.findViewById(R.id.tourist_car_order_refresh).performClick();
		Intent top = shadowOf(review).getNextStartedActivity();
		assertEquals("2", top.getStringExtra("pay_flag"));
		assertEquals(waiting.getString("id"), top.getStringExtra("pay_order_id"));
		waitingRow.findViewById(R.id.tourist_car_order_pay_balance).performClick();
		assertEquals("支付定金后才能付尾款", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// 已选司机未付定金: 付款 asks for the deposit and opens the pay screen for it; 置顶 is refused
		chosenRow.findViewById(R.id.tourist_car_order_refresh).performClick();
		assertEquals("当前订单状态不可置顶", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		chosenRow.findViewById(R.id.tourist_car_order_pay_balance).performClick();
		review.tipDialog.findViewById(R.id.chocie_dialog_confirm).performClick();
		Intent deposit = shadowOf(review).getNextStartedActivity();
		assertEquals(TouristCarUserPay.class.getName(), deposit.getComponent().getClassName());
		assertEquals("0", deposit.getStringExtra("pay_flag"));
		assertEquals("3000", deposit.getStringExtra("pay_order_sum"));
		assertEquals(chosen.getString("id"), deposit.getStringExtra("pay_order_id"));
	}
}
