package com.fenmerix.yigouapp.customcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverUserOrderContractTest {

	/** The contract screen as an order list's "合同" button opens it (OrderContractClickListener). */
	static TouristCarDriverUserOrderContract contract(String orderNum) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristCarDriverUserOrderContract.class);
		intent.putExtra("OrderNum", orderNum);
		intent.putExtra("driver", "13800138002");
		intent.putExtra("plateNum", "浙A12345");
		return Robolectric.buildActivity(TouristCarDriverUserOrderContract.class, intent).setup().get();
	}

	static String text(TouristCarDriverUserOrderContract screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void theContractMadeWhenTheDriverWasChosenShowsBothPartiesAndThePrice() throws Exception {
		Store store = StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		YigouDataService service = YigouDataService.getInstance();
		service.submitWithContext("13800138001", "abc12345", context, "");
		String orderNum = "C" + System.nanoTime();
		JSONArray orders = store.data.optJSONArray("orders");
		if (orders == null) {
			store.data.put("orders", orders = new JSONArray());
		}
		String id = String.valueOf(900 + orders.length());
		orders.put(new JSONObject().put("id", id).put("orderNum", orderNum)
				.put("mbName", "13800138001").put("state", "0").put("carSeats", "45").put("carNature", "1")
				.put("useCarStart", "2026-05-01 08:00").put("useCarEnd", "2026-05-03 18:00").put("vieWay", "西湖-千岛湖")
				.put("needCarNum", "1"));
		// 选定车辆 as the quote list does it (ContractAddThread), then the deposit paid from the balance
		assertEquals("1", service.updateWithFour(orderNum, "5000", "13800138002", "浙A12345"));
		JSONArray wallets = store.data.optJSONArray("wallets");
		if (wallets == null) {
			store.data.put("wallets", wallets = new JSONArray());
		}
		for (int i = wallets.length() - 1; i >= 0; i--) {
			if (wallets.getJSONObject(i).getString("mbName").equals("13800138001")) {
				wallets.remove(i);
			}
		}
		wallets.put(new JSONObject().put("mbName", "13800138001").put("cashBalance", "1000").put("presentBalance", "0"));
		assertEquals("1", service.getFourStatus("5", "1000", "123456", "13800138002,5000," + id + ",浙A12345,,10"));

		TouristCarDriverUserOrderContract screen = contract(orderNum);
		StandIn.waitFor(() -> text(screen, R.id.tourist_user_order_num).startsWith("合同编号：HT"));
		assertEquals("合同编号：HT" + orderNum, text(screen, R.id.tourist_user_order_num));
		assertEquals("甲方（旅行社或单位）：张伟", text(screen, R.id.tourist_user_order_one_company_name));
		assertEquals("乙方（旅游客运公司）：李强", text(screen, R.id.tourist_user_order_two_company_name));
		assertEquals("　　3、包车费用：单价\t5000\t元《全包价》；此价格含过路、过桥费、油费及停车费等；",
				text(screen, R.id.contract_need_black_space_four));
		assertEquals("　　4、结算方式：甲方已经支付\t1000\t定金，完团7天后支付车方，合同履行完毕后\t付清余款；",
				text(screen, R.id.contract_need_black_space_five));
		assertTrue(text(screen, R.id.contract_need_black_space_three).contains("2026年5月1日\t起至\t2026年5月3日\t，行程共\t3\t天"));
	}

	@Test
	public void anOrderWithoutAContractSaysSo() throws Exception {
		StandIn.store();
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", RuntimeEnvironment.getApplication(), "");
		contract("NOSUCH" + System.nanoTime());
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("暂无该订单的合同", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
