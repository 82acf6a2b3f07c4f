package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static com.fenmerix.yigouapp.StandIn.alertSaying;
import static com.fenmerix.yigouapp.StandIn.records;
import static com.fenmerix.yigouapp.StandIn.start;
import static com.fenmerix.yigouapp.StandIn.text;
import static com.fenmerix.yigouapp.StandIn.driver;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.fenmerix.yigouapp.StandIn;

/** J26: the deposits paid on the driver's orders, and taking one. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverHandselListTest {

	/** An order of the seeded customer, starting in a month. */
	public static JSONObject order(String type, String state) throws Exception {
		JSONArray orders = records("orders");
		String id = String.valueOf(4000 + orders.length());
		long month = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
		JSONObject order = new JSONObject().put("id", id).put("orderNum", "20300606" + id).put("mbName", "13800138001")
				.put("realName", "张伟").put("customerPhone", "13800138001").put("phone", "13800138001")
				.put("departPlace", "萧山机场").put("destination", "西湖")
				.put("useCarStart", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(month)))
				.put("carSeats", "45").put("orderPrice", "3000").put("releaseArea", "杭州市")
				.put("askTime", "2030-01-01 10:00:00").put("orderType", type).put("state", state);
		orders.put(order);
		return order;
	}

	/** The list's rows once it has the count. */
	public static View[] rows(ListView list, int count) throws Exception {
		StandIn.waitFor(() -> list.getAdapter() != null
				&& ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == count);
		View[] rows = new View[count];
		for (int i = 0; i < count; i++) {
			rows[i] = list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
		}
		return rows;
	}

	@Test
	public void aPaidDepositIsTakenIntoTheBalanceWhenThePledgeCoversIt() throws Exception {
		driver("13900000701");
		JSONObject paid = order("car", "5").put("driver", "13900000701").put("orderHandSelPrice", "500")
				.put("handSelTime", "2030-01-02 09:00:00");
		order("car", "4").put("driver", "13900000701").put("receiptHandSel", "2");
		JSONObject wallet = new JSONObject().put("mbName", "13900000701").put("cashPledge", "100").put("cashBalance", "0");
		records("wallets").put(wallet);
		TouristCarDriverHandselList screen = start(TouristCarDriverHandselList.class, new Intent());
		ListView list = (ListView) screen.findViewById(R.id.tourist_car_driver_offerline_list);
		View[] rows = rows(list, 2);
		assertEquals("定金状态：已取消", text(rows[0], R.id.tourist_car_handse_status));
		assertEquals("定金状态：未领取", text(rows[1], R.id.tourist_car_handse_status));
		assertEquals("支付时间：2030-01-02 09:00:00", text(rows[1], R.id.tourist_car_handse_time));

		rows[1].findViewById(R.id.tourist_car_handse_get).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.chocie_dialog_confirm).performClick();
		alertSaying("您的押金不足订单价格的20%，请先充值押金");
		assertEquals("0", paid.optString("receiptHandSel", "0"));

		wallet.put("cashPledge", "600");
		rows(list, 2)[1].findViewById(R.id.tourist_car_handse_get).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.chocie_dialog_confirm).performClick();
		alertSaying("领取成功，定金已转入余额");
		assertEquals("1", paid.getString("receiptHandSel"));
		assertEquals("500", wallet.getString("cashBalance"));
		StandIn.waitFor(() -> "定金状态：已领取".equals(text(rows(list, 2)[1], R.id.tourist_car_handse_status)));
	}
}
