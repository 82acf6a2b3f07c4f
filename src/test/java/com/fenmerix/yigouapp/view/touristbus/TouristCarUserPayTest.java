package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.alipay.sdk.app.PayTask;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserPayTest {

	Store store;
	JSONObject order;
	JSONObject wallet;

	/** The customer logged in, with this balance and red packets, and an order whose driver he chose at this price. */
	void chosenOrder(String balance, String redPackets, String price) throws Exception {
		store = StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", context, "");
		JSONArray orders = store.data.optJSONArray("orders");
		if (orders == null) {
			store.data.put("orders", orders = new JSONArray());
		}
		order = new JSONObject().put("id", String.valueOf(500 + orders.length())).put("orderNum", "P" + System.nanoTime())
				.put("mbName", "13800138001").put("state", "1").put("driver", "13800138002")
				.put("plateNum", "浙A" + (10000 + orders.length()))
				.put("orderPrice", price).put("departPlace", "杭州市").put("destination", "千岛湖");
		orders.put(order);
		JSONArray wallets = store.data.optJSONArray("wallets");
		if (wallets == null) {
			store.data.put("wallets", wallets = new JSONArray());
		}
		for (int i = 0; i < wallets.length(); i++) {
			if (wallets.getJSONObject(i).getString("mbName").equals("13800138001")) {
				wallet = wallets.getJSONObject(i);
			}
		}
		if (wallet == null) {
			wallets.put(wallet = new JSONObject().put("mbName", "13800138001"));
		}
		wallet.put("cashBalance", balance).put("presentBalance", redPackets);
	}

	/** The pay screen as the quote list opens it after "支付定金" (QuoteConfirmListener). */
	TouristCarUserPay depositScreen() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarUserPay.class);
		intent.putExtra("pay_flag", "0");
		intent.putExtra("pay_driver", "13800138002");
		intent.putExtra("pay_handsel", "0");
		intent.putExtra("pay_order_num", order.optString("orderNum"));
		intent.putExtra("pay_driver_phone", "");
		intent.putExtra("pay_order_plate_num", order.optString("plateNum"));
		intent.putExtra("pay_order_sum", order.optString("orderPrice"));
		intent.putExtra("pay_order_id", (String) null);
		return Robolectric.buildActivity(TouristCarUserPay.class, intent).setup().get();
	}

	/** Pays from the balance with this pay password and waits for the answer the screen shows. */
	static String payFromBalance(TouristCarUserPay screen, String password) throws Exception {
		screen.findViewById(R.id.touristcar_pay_memcard_pay).performClick();
		screen.findViewById(R.id.tourist_car_pay_sub).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.two_code_bar_consume_item_psw)).setText(password);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void theDepositIsPaidFromTheBalance() throws Exception {
		chosenOrder("2000", "0", "5000");
		TouristCarUserPay screen = depositScreen();
		assertEquals("定金：1000.00", ((TextView) screen.findViewById(R.id.tourist_car_pay_sum)).getText().toString());
		assertEquals("交易成功，返回上页？", payFromBalance(screen, "123456"));
		assertTrue(StandInServer.start().overHttps.get("/rentalcar/wallet/rentHandSel"));
		assertEquals("1000", wallet.getString("cashBalance"));
		assertEquals("5", order.getString("state"));
		assertEquals("1000", order.getString("orderHandSelPrice"));
	}

	@Test
	public void aWrongPayPasswordTooSmallABalanceOrAChangedOrderPaysNothing() throws Exception {
		chosenOrder("2000", "0", "5000");
		assertEquals("支付密码错误", payFromBalance(depositScreen(), "654321"));
		wallet.put("cashBalance", "999");
		assertEquals("余额不足", payFromBalance(depositScreen(), "123456"));
		assertEquals("999", wallet.getString("cashBalance"));
		assertEquals("1", order.getString("state"));
		wallet.put("cashBalance", "2000");
		order.put("state", "4");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarUserPay.class);
		intent.putExtra("pay_flag", "0");
		intent.putExtra("pay_driver", "13800138002");
		intent.putExtra("pay_order_num", order.getString("orderNum"));
		intent.putExtra("pay_order_sum", "5000");
		intent.putExtra("pay_order_id", order.getString("id"));
		TouristCarUserPay screen = Robolectric.buildActivity(TouristCarUserPay.class, intent).setup().get();
		assertEquals("订单状态已改变，无需支付", payFromBalance(screen, "123456"));
		assertEquals("2000", wallet.getString("cashBalance"));
	}

	@Test
	public void alipayLeftUnpaidShowsTheCancelAndPaidTheSuccessOnce() throws Exception {
		chosenOrder("0", "0", "5000");
		PayTask.setAnswerPaid(false);
		TouristCarUserPay screen = depositScreen();
		screen.findViewById(R.id.touristcar_pay_alipay_pay).performClick();
		screen.findViewById(R.id.tourist_car_pay_sub).performClick();
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "取消支付".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		assertTrue(PayTask.getLastOrderInfo().contains("&total_fee=\"1000\""));
		assertFalse(screen.checked);
		assertEquals("1", order.getString("state"));

		PayTask.setAnswerPaid(true);
		try {
			screen.findViewById(R.id.tourist_car_pay_sub).performClick();
			StandIn.waitFor(() -> "交易成功，返回上页？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
			assertTrue(screen.checked);
			screen.findViewById(R.id.tourist_car_pay_sub).performClick();
			assertEquals("你已支付金额，无需再次提交", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		} finally {
			PayTask.setAnswerPaid(false);
		}
	}

	@Test
	public void theRestIsPaidLessTheRedPackets() throws Exception {
		chosenOrder("5000", "30", "5000");
		order.put("state", "5").put("orderHandSelPrice", "1000");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarUserPay.class);
		intent.putExtra("pay_flag", "1");
		intent.putExtra("pay_handsel", "1000");
		intent.putExtra("pay_order_sum", "5000");
		intent.putExtra("pay_driver", "13800138002");
		intent.putExtra("pay_order_num", order.getString("orderNum"));
		intent.putExtra("pay_order_id", order.getString("id"));
		TouristCarUserPay screen = Robolectric.buildActivity(TouristCarUserPay.class, intent).setup().get();
		TextView sum = (TextView) screen.findViewById(R.id.tourist_car_pay_sum);
		StandIn.waitFor(() -> sum.getText().toString().contains("红包"));
		assertEquals("尾款：3970\t(红包已抵扣30.0)", sum.getText().toString());
		assertEquals("交易成功，返回上页？", payFromBalance(screen, "123456"));
		assertEquals("1030", wallet.getString("cashBalance"));
		assertEquals("0", wallet.getString("presentBalance"));
		assertEquals("6", order.getString("state"));
	}

	@Test
	public void theTopFeeOfAWaitingOrderIsPaidFromTheBalance() throws Exception {
		chosenOrder("100", "0", "0");
		order.put("state", "0").put("driver", "");
		// as the order list's 置顶 opens it (OrderTopClickListener)
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarUserPay.class);
		intent.putExtra("pay_order_num", order.getString("orderNum"));
		intent.putExtra("pay_flag", "2");
		intent.putExtra("pay_order_id", order.getString("id"));
		TouristCarUserPay screen = Robolectric.buildActivity(TouristCarUserPay.class, intent).setup().get();
		assertEquals("置顶费：10", ((TextView) screen.findViewById(R.id.tourist_car_pay_sum)).getText().toString());
		assertEquals("交易成功，返回上页？", payFromBalance(screen, "123456"));
		assertEquals("90", wallet.getString("cashBalance"));
		assertEquals("1", order.getString("toTop"));
	}
}
