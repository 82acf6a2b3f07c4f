package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.records;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.fragment.TouristCarOrderHisTab;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserOrderReviewDetailTest {

	/** The choice the quote dialog keeps (AppConfig), as this test found it: each test leaves it so. */
	final String quoteChoice = AppConfig.getAppVersion();

	@After
	public void leaveTheQuoteChoiceAsFound() {
		AppConfig.setAppVersion(quoteChoice);
	}

	Store store;
	JSONObject order;
	JSONObject offer;

	/** An order of the customer with one offer of the seeded driver; the given user logged in. */
	void orderWithAnOffer(String phone, String password) throws Exception {
		store = StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("wischong", Context.MODE_PRIVATE);
		YigouDataService.getInstance().submitWithContext(phone, password, context, "");
		order = new JSONObject().put("id", String.valueOf(700 + records("orders").length()))
				.put("orderNum", "D" + System.nanoTime()).put("mbName", "13800138001").put("state", "0");
		records("orders").put(order);
		offer = new JSONObject().put("offerId", String.valueOf(700 + records("offers").length()))
				.put("orderNum", order.getString("orderNum")).put("price", "5000").put("plateNum", "浙A12345")
				.put("driver", "13800138002").put("grab", "0").put("offerTime", "2026-04-20 11:00:00").put("state", "0");
		records("offers").put(offer);
	}

	/** The quote list as the customer's order list opens it (OrderDetailClickListener), loaded. */
	TouristCarUserOrderReviewDetail quotes() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarUserOrderReviewDetail.class);
		intent.putExtra("orderNum", order.getString("orderNum"));
		intent.putExtra("type", "1");
		TouristCarUserOrderReviewDetail detail = Robolectric.buildActivity(TouristCarUserOrderReviewDetail.class, intent)
				.setup().get();
		StandIn.waitFor(() -> !detail.loadingDialog.isShowing());
		return detail;
	}

	static View row(TouristCarUserOrderReviewDetail detail) {
		ListView list = (ListView) detail.findViewById(R.id.twobar_record_listview);
		return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
	}

	static String latestAlert() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return alert == null ? "" : String.valueOf(shadowOf(alert).getMessage());
	}

	/** Clicks 选定车辆 on the first quote and answers the dialog with this choice (and price). */
	static void choose(TouristCarUserOrderReviewDetail detail, String choice, String price) throws Exception {
		row(detail).findViewById(R.id.tourist_car_order_driver_quote_sub).performClick();
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.radio_group) != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		RadioGroup group = (RadioGroup) dialog.findViewById(R.id.radio_group);
		for (int i = 0; i < group.getChildCount(); i++) {
			if (choice.equals(((RadioButton) group.getChildAt(i)).getText().toString())) {
				group.getChildAt(i).performClick();
			}
		}
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText(price);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void aPriceOfTheCustomersOwnWaitsForTheDriver() throws Exception {
		orderWithAnOffer("13800138001", "abc12345");
		TouristCarUserOrderReviewDetail detail = quotes();
		choose(detail, "再次报价", "4500");
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "修改报价成功".equals(latestAlert()));
		StandIn.waitFor(() -> detail.displayList.size() == 1 && "3".equals(detail.displayList.get(0).getOfferState()));
		assertEquals("4500", offer.getString("price"));
		assertEquals("已还价(等待车主确认中...)",
				((TextView) row(detail).findViewById(R.id.tourist_car_order_driver_quote_sub)).getText().toString());
	}

	@Test
	public void confirmingBeforeChoosingSendsNothing() throws Exception {
		orderWithAnOffer("13800138001", "abc12345");
		TouristCarUserOrderReviewDetail detail = quotes();
		choose(detail, "", "");
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(detail).getNextStartedActivity());
		assertEquals("5000", offer.getString("price"));
		assertEquals("0", offer.getString("state"));
	}

	@Test
	public void anOrderChangedMeanwhileCannotBeChosen() throws Exception {
		orderWithAnOffer("13800138001", "abc12345");
		TouristCarUserOrderReviewDetail detail = quotes();
		order.put("state", "4");
		row(detail).findViewById(R.id.tourist_car_order_driver_quote_sub).performClick();
		StandIn.waitFor(() -> "订单已更改,返回至上一界面".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(TouristCarOrderHisTab.class.getName(),
				shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		assertEquals("0", offer.getString("state"));
	}

	@Test
	public void aLookAtThePhoneIsPaidFromTheRedPacketsAndNeedsMoney() throws Exception {
		orderWithAnOffer("13800138001", "abc12345");
		JSONObject wallet = new JSONObject().put("mbName", "13800138001").put("cashBalance", "0").put("presentBalance", "5");
		for (int i = records("wallets").length() - 1; i >= 0; i--) {
			if (records("wallets").getJSONObject(i).getString("mbName").equals("13800138001")) {
				records("wallets").remove(i);
			}
		}
		records("wallets").put(wallet);
		TouristCarUserOrderReviewDetail detail = quotes();
		row(detail).findViewById(R.id.tourist_car_lookphone).performClick();
		StandIn.waitFor(() -> latestAlert().contains("非会员单次查看需2元"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> "司机电话：13800138002".equals(latestAlert()));
		assertEquals("3", wallet.getString("presentBalance"));
		assertEquals("1", offer.getString("isLook"));

		offer.put("isLook", "0");
		wallet.put("presentBalance", "1");
		row(detail).findViewById(R.id.tourist_car_lookphone).performClick();
		StandIn.waitFor(() -> latestAlert().contains("非会员单次查看需2元"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> "余额或红包不足，请先充值".equals(latestAlert()));
		assertEquals("1", wallet.getString("presentBalance"));
	}

	@Test
	public void theDriverAgreesToTheCustomersPriceFromThePush() throws Exception {
		orderWithAnOffer("13800138002", "drv12345");
		offer.put("price", "4500").put("state", "3");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarUserOrderReviewDetail.class);
		intent.putExtra("orderNum", order.getString("orderNum"));
		intent.putExtra("OfferState", "0");
		intent.putExtra("name", "13800138002");
		intent.putExtra("byNmae", "13800138001");
		intent.putExtra("return_main", "1");
		TouristCarUserOrderReviewDetail detail = Robolectric.buildActivity(TouristCarUserOrderReviewDetail.class, intent)
				.setup().get();
		StandIn.waitFor(() -> detail.displayList.size() == 1);
		View row = row(detail);
		assertEquals("报价：4500", ((TextView) row.findViewById(R.id.tourist_car_order_driver_alterquote_price)).getText().toString());
		row.findViewById(R.id.tourist_car_order_driver_quote_agree).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> "1".equals(offer.getString("state")));
		assertEquals("1", order.getString("state"));
		assertEquals("13800138002", order.getString("driver"));
		assertEquals("4500", order.getString("orderPrice"));
	}

	@Test
	public void aPushedOfferOnThisOrderComesFirstAndOnesOnOthersAreLeftOut() throws Exception {
		orderWithAnOffer("13800138001", "abc12345");
		TouristCarUserOrderReviewDetail detail = quotes();
		JSONObject push = new JSONObject().put("extraFlag", "2").put("orderNum", "OTHER").put("phone", "13800138003")
				.put("driver", "13800138003").put("realName", "王芳").put("price", "4800").put("orderId", order.getString("id"))
				.put("offerTime", "2026-04-20 12:00:00").put("offerId", "99999").put("plateNum", "浙A54321").put("offerState", "0");
		Intent broadcast = new Intent("com.fenmerix.wischong.carorder");
		RuntimeEnvironment.getApplication().sendBroadcast(broadcast.putExtra(JPushInterface.EXTRA_EXTRA, push.toString()));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(1, detail.displayList.size());
		push.put("orderNum", order.getString("orderNum"));
		RuntimeEnvironment.getApplication().sendBroadcast(broadcast.putExtra(JPushInterface.EXTRA_EXTRA, push.toString()));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(2, detail.displayList.size());
		assertEquals("报价：  ￥4800", ((TextView) row(detail).findViewById(R.id.tourist_car_order_driver_quote_price)).getText().toString());
	}
}
