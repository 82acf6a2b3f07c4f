package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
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

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarPurseTest {

	/** A new driver with this cash balance, logged in through the app. */
	static String loggedInDriver(String cashBalance) throws Exception {
		Store store = StandIn.store();
		String phone = StandIn.newPhone();
		store.data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone)
				.put("password", "pwd12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "1").put("companyName", "").put("realName", "赵六")
				.put("actRole", "2").put("seats", "0"));
		store.data.getJSONArray("wallets").put(new JSONObject().put("mbName", phone).put("cashBalance", cashBalance)
				.put("presentBalance", "20").put("royalty", "0").put("cashPledge", "0").put("notFinish", "0")
				.put("lookStimeDriver", "").put("lookEtimeDriver", ""));
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pwd12345",
				RuntimeEnvironment.getApplication(), ""));
		return phone;
	}

	static JSONObject wallet(String phone) throws Exception {
		JSONArray wallets = StandIn.store().data.getJSONArray("wallets");
		for (int i = 0; i < wallets.length(); i++) {
			if (wallets.getJSONObject(i).getString("mbName").equals(phone)) {
				return wallets.getJSONObject(i);
			}
		}
		return null;
	}

	static TouristCarPurse purse() throws Exception {
		final TouristCarPurse screen = Robolectric.buildActivity(TouristCarPurse.class, new Intent()).setup().get();
		// two loads, each with its own answer: the balances and the recommendations
		StandIn.waitFor(() -> !screen.loadingDialog.isShowing()
				&& ((TextView) screen.findViewById(R.id.tourist_get_driver_info_member)).length() > 0
				&& ((TextView) screen.findViewById(R.id.tourist_get_driver_info_oneteam_regeneral)).length() > 0);
		return screen;
	}

	static String text(TouristCarPurse screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheBalancesAndRecommendationsTheStoreHolds() throws Exception {
		String phone = loggedInDriver("800.5");
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", "r" + phone).put("phone", "r" + phone)
				.put("recName", phone).put("actRole", "2").put("carCount", "2").put("companyName", ""));
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", "a" + phone).put("phone", "a" + phone)
				.put("recName", "r" + phone).put("actRole", "0").put("carCount", "0").put("companyName", "西湖旅行社"));
		wallet(phone).put("notFinish", "100");
		TouristCarPurse screen = purse();
		assertEquals("800.5", text(screen, R.id.tourist_get_driver_info_balance));
		assertEquals("红包：20", text(screen, R.id.present_balance));
		assertEquals("可提现：900.5", text(screen, R.id.present_balance_can_withdraw));
		assertEquals("可领取未完团定金：\n100", text(screen, R.id.driver_get_not_finish_order_deposit));
		assertEquals("您是普通会员", text(screen, R.id.tourist_get_driver_info_member));
		assertEquals("1人", text(screen, R.id.tourist_get_driver_info_oneteam_regeneral));
		assertEquals("2辆", text(screen, R.id.tourist_get_driver_info_oneteam_carcount));
		assertEquals("1家", text(screen, R.id.tourist_get_driver_info_twoteam_travelagencyl));
	}

	@Test
	public void claimingTheUnfinishedDepositMovesItIntoTheBalance() throws Exception {
		String phone = loggedInDriver("10");
		wallet(phone).put("notFinish", "90");
		final TouristCarPurse screen = purse();
		screen.findViewById(R.id.driver_get_not_finish_order_deposit).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否领取未完团定金", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> "100".equals(text(screen, R.id.tourist_get_driver_info_balance)));
		assertEquals("0", wallet(phone).getString("notFinish"));
		assertEquals("可领取未完团定金：\n0", text(screen, R.id.driver_get_not_finish_order_deposit));
	}

	@Test
	public void nothingToClaimOrWithdrawIsRefusedBeforeAnyCall() throws Exception {
		String phone = loggedInDriver("0");
		TouristCarPurse screen = purse();
		screen.findViewById(R.id.tourist_get_driver_info_balance_push_money).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("可提成金额不足", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		screen.findViewById(R.id.present_balance_can_withdraw).performClick();
		assertEquals("可提取金额不足", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals("0", wallet(phone).getString("cashBalance"));
	}

	@Test
	public void aRechargeLeftUnpaidAtAlipayLeavesTheBalanceAsItWas() throws Exception {
		String phone = loggedInDriver("300");
		PayTask.setAnswerPaid(false);
		final TouristCarPurse screen = purse();
		final AlertDialog dialog = recharge(screen, "100", true, false);
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
		assertEquals("取消支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(PayTask.getLastOrderInfo().contains("&total_fee=\"100\""));
		JSONArray recharges = StandIn.store().data.getJSONArray("recharges");
		JSONObject recharge = recharges.getJSONObject(recharges.length() - 1);
		assertEquals(phone, recharge.getString("mbName"));
		assertTrue(PayTask.getLastOrderInfo().contains("out_trade_no=\"" + recharge.getString("orderNum") + "\""));
		assertEquals("0", recharge.getString("state"));
		assertEquals("300", wallet(phone).getString("cashBalance"));
	}

	/** Opens the recharge dialog, fills it and presses 充值; answers the dialog. */
	static AlertDialog recharge(TouristCarPurse screen, String amount, boolean balance, boolean pledge) {
		screen.findViewById(R.id.tourist_get_user_top_up).performClick();
		AlertDialog dialog = (AlertDialog) screen.loadingDialog;
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText(amount);
		((CheckBox) dialog.findViewById(R.id.dialog_tourist_car_driver_balance_recharge)).setChecked(balance);
		((CheckBox) dialog.findViewById(R.id.dialog_tourist_car_driver_pledge_recharge)).setChecked(pledge);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void aPledgeRechargeGoesToThePayScreenWithItsAmount() throws Exception {
		loggedInDriver("0");
		TouristCarPurse screen = purse();
		recharge(screen, "2000", false, true);
		Intent pay = shadowOf(screen).getNextStartedActivity();
		assertEquals(TouristCarUserPay.class.getName(), pay.getComponent().getClassName());
		assertEquals("7", pay.getStringExtra("pay_flag"));
		assertEquals("2000", pay.getStringExtra("pay_order_deposit"));
	}

	@Test
	public void aRechargeWithoutATypeOrAPositiveAmountIsRefusedWithoutACall() throws Exception {
		loggedInDriver("0");
		JSONArray before = StandIn.store().data.getJSONArray("recharges");
		int recharges = before.length();
		TouristCarPurse screen = purse();
		recharge(screen, "100", false, false);
		assertEquals("请选择充值类型", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		for (String amount : new String[] { "", "0" }) {
			recharge(screen, amount, true, false);
			assertEquals("输入金额不正确,请重新输入",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		}
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals(recharges, StandIn.store().data.getJSONArray("recharges").length());
	}

	@Test
	public void theTradeMenuOpensTheRecordScreens() throws Exception {
		loggedInDriver("0");
		TouristCarPurse screen = purse();
		screen.findViewById(R.id.tourist_get_driver_info_traderecord).performClick();
		android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
		String[][] opens = { { "交易", TouristCarPurseTradeRecord.class.getName() },
				{ "提现", TouristCarPurseDrawRecord.class.getName() } };
		for (String[] open : opens) {
			for (int i = 0; i < menu.getMenu().size(); i++) {
				if (menu.getMenu().getItem(i).getTitle().equals(open[0])) {
					shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
				}
			}
			assertEquals(open[1], shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
