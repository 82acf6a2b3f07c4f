package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarPurse;
import com.fenmerix.yigouapp.view.touristbus.TouristCarPurseDrawRecord;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserPurseWithdrawDepositTest {

	static final String CARD = "6222020200112233446";

	/** A new driver with a balance of 1000 and one bank card, logged in through the app. */
	private static String loggedInDriverWithACard() throws Exception {
		JSONObject data = StandIn.store().data;
		String phone = StandIn.newPhone();
		data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone).put("password", "pwd12345")
				.put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "")
				.put("carCount", "1").put("companyName", "").put("realName", "周九").put("actRole", "2").put("seats", "0"));
		data.getJSONArray("wallets").put(new JSONObject().put("mbName", phone).put("cashBalance", "1000")
				.put("presentBalance", "0").put("royalty", "0").put("cashPledge", "0").put("notFinish", "0")
				.put("lookStimeDriver", "").put("lookEtimeDriver", ""));
		if (data.optJSONArray("bankCards") == null) {
			data.put("bankCards", new JSONArray());
		}
		data.getJSONArray("bankCards").put(new JSONObject().put("id", "900").put("mbName", phone).put("recBankNo", "102")
				.put("bankName", "中国工商银行").put("accountNumber", CARD).put("bindName", "周九")
				.put("bindPhone", "13912345678").put("bankAddress", "浙江省-杭州市-西湖区"));
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pwd12345",
				RuntimeEnvironment.getApplication(), ""));
		return phone;
	}

	/** The withdraw screen as the user reaches it: the purse's 可提现, then the card in the card list. */
	private static TouristCarUserPurseWithdrawDeposit withdrawScreen() throws Exception {
		final TouristCarPurse purse = Robolectric.buildActivity(TouristCarPurse.class, new Intent()).setup().get();
		final TextView balance = (TextView) purse.findViewById(R.id.tourist_get_driver_info_balance);
		StandIn.waitFor(() -> balance.getText().toString().equals("1000"));
		purse.findViewById(R.id.present_balance_can_withdraw).performClick();
		final TouristCarUserPurseGetBankCard list = Robolectric
				.buildActivity(TouristCarUserPurseGetBankCard.class, shadowOf(purse).getNextStartedActivity()).setup()
				.get();
		StandIn.waitFor(() -> !list.loadingDialog.isShowing());
		XListView cards = (XListView) list.findViewById(R.id.tourist_car_purse_bankcard_listview);
		View row = ((HeaderViewListAdapter) cards.getAdapter()).getWrappedAdapter().getView(0, null, cards);
		row.findViewById(R.id.purse_bankcard_layout).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(CARD, intent.getStringExtra("bank_number"));
		return Robolectric.buildActivity(TouristCarUserPurseWithdrawDeposit.class, intent).setup().get();
	}

	private static void withdraw(TouristCarUserPurseWithdrawDeposit screen, String money, String password) {
		((EditText) screen.findViewById(R.id.tourist_car_new_purse_balance_discharge_money)).setText(money);
		((EditText) screen.findViewById(R.id.tourist_car_new_purse_balance_discharge_money_password)).setText(password);
		screen.findViewById(R.id.tourist_car_new_purse_balance_sure).performClick();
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
	public void aWithdrawalWithinTheBalanceLowersItAndShowsInTheDrawRecords() throws Exception {
		String phone = loggedInDriverWithACard();
		final TouristCarUserPurseWithdrawDeposit screen = withdrawScreen();
		assertEquals("可转出金额：1000元",
				((EditText) screen.findViewById(R.id.tourist_car_new_purse_balance_discharge_money)).getHint());
		withdraw(screen, "600", "123456");
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals("申请提现成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(StandInServer.start().overHttps.get("/rentalcar/wallet/subDrawCash"));
		assertEquals("400", balance(phone));

		final TouristCarPurseDrawRecord records = Robolectric
				.buildActivity(TouristCarPurseDrawRecord.class, new Intent()).setup().get();
		final XListView list = (XListView) records.findViewById(R.id.user_driver_drawrecord_list);
		StandIn.waitFor(() -> list.getAdapter() != null);
		View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
		assertEquals("银行卡账户：" + CARD, ((TextView) row.findViewById(R.id.user_driver_withdraw_accountnumber)).getText());
		assertEquals("提现金额：600", ((TextView) row.findViewById(R.id.user_driver_withdraw_drawmoney)).getText());
		assertEquals("余额：400", ((TextView) row.findViewById(R.id.user_driver_withdraw_afterdrawbalance)).getText());
		assertEquals("状态：未处理", ((TextView) row.findViewById(R.id.user_driver_withdraw_state)).getText());
	}

	@Test
	public void aWithdrawalPastTheBalanceOrWithAWrongPayPasswordIsRefused() throws Exception {
		String phone = loggedInDriverWithACard();
		final TouristCarUserPurseWithdrawDeposit screen = withdrawScreen();
		String[][] cases = { { "1000.5", "123456", "余额不足" }, { "600", "654321", "交易密码错误" } };
		for (String[] refused : cases) {
			final Dialog before = ShadowAlertDialog.getLatestAlertDialog();
			withdraw(screen, refused[0], refused[1]);
			StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
			assertEquals(refused[2], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		}
		withdraw(screen, "499", "123456");
		assertEquals("单笔提现不得小于500", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		assertEquals("1000", balance(phone));
	}
}
