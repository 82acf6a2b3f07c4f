package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenmerix.yigouapp.StandIn.start;
import static com.fenmerix.yigouapp.StandIn.driver;
import static com.fenmerix.yigouapp.StandIn.text;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fenmerix.yigouapp.StandIn;

/** J29: the black-list query checks the phone and lists the records of the plate and phone. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarBlackListTest {

	@Test
	public void aQueryNeedsAMobileNumber() throws Exception {
		driver("13900001001");
		TouristCarBlackList screen = start(TouristCarBlackList.class, new Intent());
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		EditText phone = (EditText) screen.findViewById(R.id.tourist_car_blacklist_phone);
		phone.setText("1380013");
		screen.findViewById(R.id.user_driver_blacklist_inquire).performClick();
		assertEquals("手机号格式不正确", phone.getError().toString());
		assertTrue(!screen.progressDialog.isShowing());

		phone.setError(null);
		phone.setText("13800138001");
		screen.findViewById(R.id.user_driver_blacklist_inquire).performClick();
		assertTrue(screen.progressDialog.isShowing());
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		assertEquals(null, phone.getError());
	}

	@Test
	public void aQueryListsTheRecordsOfThePlateAndPhone() throws Exception {
		String phone = StandIn.newPhone();
		driver(phone);
		for (String plateNum : new String[] { "浙A6D931", "浙A6D932" }) {
			StandIn.records("blackList").put(new JSONObject().put("plateNum", plateNum).put("phone", phone).put("type", "1")
					.put("amoney", "500").put("atime", "2016-03-08 10:00:00").put("note", plateNum + "收取定金后未出车"));
		}
		TouristCarBlackList screen = start(TouristCarBlackList.class, new Intent());
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		((EditText) screen.findViewById(R.id.tourist_car_blacklist_platenum)).setText("浙A6D932");
		((EditText) screen.findViewById(R.id.tourist_car_blacklist_phone)).setText(phone);
		screen.findViewById(R.id.user_driver_blacklist_inquire).performClick();
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		assertEquals(1, screen.dataList.size());
		ListView list = (ListView) screen.findViewById(R.id.user_driver_blacklist_list);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("交易类型：支付定金", text(row, R.id.user_driver_trade_type));
		assertEquals("交易金额：500", text(row, R.id.user_driver_trade_amoney));
		assertEquals("备注：浙A6D932收取定金后未出车", text(row, R.id.user_driver_trade_note));
	}
}
