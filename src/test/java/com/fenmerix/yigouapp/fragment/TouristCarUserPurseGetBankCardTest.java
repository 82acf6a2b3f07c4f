package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.view.YigouDataService;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserPurseGetBankCardTest {

	private static String loggedInDriver() throws Exception {
		String phone = StandIn.newPhone();
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone)
				.put("password", "pwd12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "1").put("companyName", "").put("realName", "孙八")
				.put("actRole", "2").put("seats", "0"));
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "pwd12345",
				RuntimeEnvironment.getApplication(), ""));
		return phone;
	}

	private static TouristCarUserPurseGetBankCard cardList() throws Exception {
		final TouristCarUserPurseGetBankCard screen = Robolectric
				.buildActivity(TouristCarUserPurseGetBankCard.class, new Intent()).setup().get();
		StandIn.waitFor(() -> !screen.loadingDialog.isShowing());
		return screen;
	}

	/** The add-card screen as the card list's menu "银行卡" opens it, its banks and places loaded. */
	private static TouristCarUserPurseBalance addCardScreen() throws Exception {
		TouristCarUserPurseGetBankCard list = cardList();
		list.findViewById(R.id.tourist_car_new_bankcard_add).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
		assertTrue(list.isFinishing());
		Intent intent = shadowOf(list).getNextStartedActivity();
		final TouristCarUserPurseBalance screen = Robolectric.buildActivity(TouristCarUserPurseBalance.class, intent)
				.setup().get();
		StandIn.waitFor(() -> !screen.countyName.equals(""));
		return screen;
	}

	private static void fill(TouristCarUserPurseBalance screen, String number) {
		screen.bankSpinner.performClick();
		ListView banks = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.tourist_car_rent_select_place);
		int bank = screen.bankSpinner.getItems().indexOf("中国建设银行");
		banks.performItemClick(banks.getAdapter().getView(bank, null, banks), bank, bank);
		((EditText) screen.findViewById(R.id.tourist_car_new_bankcard_number)).setText(number);
		((EditText) screen.findViewById(R.id.tourist_car_new_bankcard_user_name)).setText("孙八");
		((EditText) screen.findViewById(R.id.tourist_car_new_bankcard_phone)).setText("13912345678");
	}

	@Test
	public void aCardAddedIsListed() throws Exception {
		String phone = loggedInDriver();
		cardList();
		assertEquals("还没有添加银行卡或支付宝", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		final TouristCarUserPurseBalance screen = addCardScreen();
		StandIn.chooseWithSlowAnswers(screen.executor, () -> screen.provinceSpinner.setSelection(
				screen.provinceList.indexOf("浙江省")));
		StandIn.waitFor(() -> "西湖区".equals(screen.countySpinner.getSelectedItem()));
		StandIn.chooseWithSlowAnswers(screen.executor, () -> screen.citySpinner.setSelection(
				screen.cityList.indexOf("宁波市")));
		StandIn.waitFor(() -> "奉化区".equals(screen.countySpinner.getSelectedItem()));
		fill(screen, "6222020200112233446");
		screen.findViewById(R.id.tourist_car_new_bankcard_sub).performClick();
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals(TouristCarUserPurseGetBankCard.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		JSONArray cards = StandIn.store().data.getJSONArray("bankCards");
		JSONObject card = cards.getJSONObject(cards.length() - 1);
		assertEquals(phone, card.getString("mbName"));
		assertEquals("105", card.getString("recBankNo"));
		assertEquals("浙江省-宁波市-奉化区", card.getString("bankAddress"));

		TouristCarUserPurseGetBankCard list = cardList();
		XListView cardsShown = (XListView) list.findViewById(R.id.tourist_car_purse_bankcard_listview);
		View row = ((HeaderViewListAdapter) cardsShown.getAdapter()).getWrappedAdapter().getView(0, null, cardsShown);
		assertEquals("中国建设银行", ((TextView) row.findViewById(R.id.purse_bankcard_name)).getText());
		assertEquals("6222 **** **** 3446", ((TextView) row.findViewById(R.id.purse_bankcard_number)).getText());
	}

	@Test
	public void anEmptyOrMalformedCardNumberIsRefusedWithoutACall() throws Exception {
		loggedInDriver();
		int cards = StandIn.store().data.getJSONArray("bankCards").length();
		TouristCarUserPurseBalance screen = addCardScreen();
		String[][] cases = { { "", "请输入银行卡卡号" }, { "6222020200112233447", "银行卡格式不正确" },
				{ "62220202", "银行卡格式不正确" } };
		for (String[] refused : cases) {
			fill(screen, refused[0]);
			screen.findViewById(R.id.tourist_car_new_bankcard_sub).performClick();
			assertEquals(refused[1], ShadowToast.getTextOfLatestToast());
		}
		assertEquals(cards, StandIn.store().data.getJSONArray("bankCards").length());
	}

	@Test
	public void aCardAlreadyAddedIsRefused() throws Exception {
		loggedInDriver();
		for (String expected : new String[] { "添加成功", "该账号已添加" }) {
			final TouristCarUserPurseBalance screen = addCardScreen();
			fill(screen, "6217001234567890122");
			screen.findViewById(R.id.tourist_car_new_bankcard_sub).performClick();
			final Dialog before = ShadowAlertDialog.getLatestAlertDialog();
			StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
			assertEquals(expected, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		}
	}
}
