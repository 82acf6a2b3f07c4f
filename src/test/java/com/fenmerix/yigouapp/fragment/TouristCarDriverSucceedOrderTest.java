package com.fenmerix.yigouapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenmerix.yigouapp.StandIn.alertSaying;
import static com.fenmerix.yigouapp.StandIn.text;
import static com.fenmerix.yigouapp.StandIn.driver;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;

/** J24: the driver's won orders (成交 tab): confirming the money received finishes an order. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverSucceedOrderTest {

	/** 确认收款 on the first row: the amount and its note. */
	static void confirmReceived(ListView list, String amount) {
		TouristCarDriverQuoteOrderTest.row(list, 0).findViewById(R.id.tourist_car_confirm_receipt).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_quote_edt)).setText(amount);
		((EditText) dialog.findViewById(R.id.dialog_tourist_car_driver_root_in_edt)).setText("现金");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void theMoneyReceivedIsAddedUntilThePriceFinishesTheOrder() throws Exception {
		driver("13900000401");
		JSONObject order = TouristCarDriverQuoteOrderTest.order("5").put("driver", "13900000401").put("orderHandSelPrice", "500");
		ListView list = TouristCarDriverQuoteOrderTest.historyTab(R.id.tourist_car_driver_quote_orders, TouristCarDriverSucceedOrder.class);
		assertEquals("已付定金", text(TouristCarDriverQuoteOrderTest.row(list, 0), R.id.tourist_car_order_status_driver));

		confirmReceived(list, "3000");
		StandIn.waitFor(() -> "已超出剩余应收款".equals(ShadowToast.getTextOfLatestToast()));
		confirmReceived(list, "1000");
		alertSaying("收款成功");
		assertEquals("1500", order.getString("receipted"));
		assertEquals("5", order.getString("state"));
		confirmReceived(list, "1500");
		StandIn.waitFor(() -> "6".equals(order.getString("state")));
		// the list reloads after the state changes: its row once the reload has landed
		StandIn.waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0
				&& "交易完成".equals(text(TouristCarDriverQuoteOrderTest.row(list, 0), R.id.tourist_car_order_status_driver)));
		assertTrue(order.getString("receipted").equals("3000"));
	}
}
