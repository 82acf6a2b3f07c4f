package com.fenmerix.yigouapp.memcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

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

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

	/** A new customer with a balance of 200, logged in through the app. */
	private static String loggedInCustomer() throws Exception {
		JSONObject data = StandIn.store().data;
		String phone = StandIn.newPhone();
		data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "pwd12345")
				.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "")
				.put("carCount", "0").put("companyName", "").put("realName", "郑一").put("actRole", "0").put("seats", "0"));
		data.getJSONArray("wallets").put(new JSONObject().put("mbName", phone).put("cashBalance", "200")
				.put("presentBalance", "0").put("royalty", "0").put("cashPledge", "0").put("notFinish", "0")
				.put("lookStimeDriver", "").put("lookEtimeDriver", ""));
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pwd12345",
				RuntimeEnvironment.getApplication(), ""));
		return phone;
	}

	private static RechargeActivity screen() {
		return Robolectric.buildActivity(RechargeActivity.class, new Intent()).setup().get();
	}

	/** Asks for the amount and answers the message of the alert shown next. */
	private static String recharge(RechargeActivity screen, String cash) throws Exception {
		final Dialog before = ShadowAlertDialog.getLatestAlertDialog();
		screen.cashEditText.setText(cash);
		screen.findViewById(R.id.purse_recharge_confirm).performClick();
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static JSONObject lastRecharge() throws Exception {
		JSONArray recharges = StandIn.store().data.getJSONArray("recharges");
		return recharges.getJSONObject(recharges.length() - 1);
	}

	private static String balance(String phone) throws Exception {
		JSONArray wallets = StandIn.store().data.getJSONArray("wallets");
		for (int i = 0; i < wallets.length(); i++) {
			if (wallets.getJSONObject(i).getString("mbName").equals(phone)) {
				return wallets.getJSONObject(i).getString("cashBalance");
			}
		}
		return null;
	}

	@Test
	public void aRechargeCancelledAtAlipayLeavesTheBalanceAsItWas() throws Exception {
		String phone = loggedInCustomer();
		PayTask.setAnswerPaid(false);
		RechargeActivity screen = screen();
		assertEquals("取消支付", recharge(screen, "100"));
		JSONObject recharge = lastRecharge();
		assertEquals(phone, recharge.getString("mbName"));
		assertEquals("1", recharge.getString("type"));
		assertEquals("0", recharge.getString("state"));
		assertTrue(PayTask.getLastOrderInfo().contains("out_trade_no=\"" + recharge.getString("orderNum") + "\""));
		assertTrue(PayTask.getLastOrderInfo().contains("total_fee=\"100\""));
		assertEquals("200", balance(phone));
	}

	@Test
	public void aPaymentAlipayConfirmsIsSaidToHaveSucceeded() throws Exception {
		loggedInCustomer();
		PayTask.setAnswerPaid(true);
		try {
			assertEquals("充值成功", recharge(screen(), "60"));
		} finally {
			PayTask.setAnswerPaid(false);
		}
	}

	@Test
	public void anAmountUnder50OrNoneIsRefusedWithoutACall() throws Exception {
		loggedInCustomer();
		JSONArray before = StandIn.store().data.optJSONArray("recharges");
		int recharges = before == null ? 0 : before.length();
		RechargeActivity screen = screen();
		assertEquals("充值金额不得小于50元", recharge(screen, "49"));
		assertEquals("请输入充值金额", recharge(screen, ""));
		JSONArray after = StandIn.store().data.optJSONArray("recharges");
		assertEquals(recharges, after == null ? 0 : after.length());
	}

	@Test
	public void aRechargeToTheMerchantBalanceIsRefusedToANonMerchant() throws Exception {
		String phone = loggedInCustomer();
		RechargeActivity screen = screen();
		((RadioButton) screen.findViewById(R.id.recharge_merchant_cash)).setChecked(true);
		assertEquals("非商家不能充值到商家系统", recharge(screen, "100"));
		assertEquals("200", balance(phone));
	}
}
