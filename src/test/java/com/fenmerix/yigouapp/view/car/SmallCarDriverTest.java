package com.fenmerix.yigouapp.view.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.SpecialCarActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

/** J46: 注册司机、车主上线与后台定位、司机订单；J45 的承运商登记（同在司机入口） */
@RunWith(RobolectricTestRunner.class)
public class SmallCarDriverTest {

	@After
	public void noPushId() {
		JPushInterface.setRegistrationID("");
	}

	static Store logIn(String phone, String password) {
		Store store = StandIn.store();
		YigouDataService.getInstance().submitWithContext(phone, password, RuntimeEnvironment.getApplication(), "");
		return store;
	}

	/** 专车入口 → 司机入口 → the screen its button opens */
	static Activity driverEntryOpens(int button) {
		SpecialCarActivity special = Robolectric.buildActivity(SpecialCarActivity.class).setup().get();
		special.findViewById(R.id.car_driver_entry).performClick();
		Activity entry = start(shadowOf(special).getNextStartedActivity());
		entry.findViewById(button).performClick();
		return start(shadowOf(entry).getNextStartedActivity());
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) {
		try {
			return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
					.setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void locateAt(double latitude, double longitude, String city) {
		BDLocation location = new BDLocation();
		location.setLocType(BDLocation.TypeGpsLocation);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setCity(city);
		LocationClient.setLocation(location);
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String alertMessage() {
		return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
	}

	static CarBeDriverActivity fillDriverForm() {
		CarBeDriverActivity form = (CarBeDriverActivity) driverEntryOpens(R.id.special_car_be_driver);
		type(form, R.id.car_be_driver_edt, "13800138002");
		type(form, R.id.car_be_driver_driving_num, "330102198001011234");
		type(form, R.id.car_be_driver_designateNum, "DJ2015001");
		type(form, R.id.car_be_driver_alipay_name, "liqiang@alipay.example");
		type(form, R.id.car_be_driver_bank_card_num, "6222020202020202");
		type(form, R.id.car_be_driver_driving_years, "300");
		return form;
	}

	static JSONObject driver(Store store, String driverId) throws Exception {
		JSONArray drivers = store.data.getJSONArray("smallCarDrivers");
		for (int i = 0; i < drivers.length(); i++) {
			if (drivers.getJSONObject(i).optString("driverId").equals(driverId)) {
				return drivers.getJSONObject(i);
			}
		}
		return null;
	}

	@Test
	public void driverRegistersGoesOnlineReportsHisPlaceAndSeesTheOrderSentToHim() throws Exception {
		final Store store = logIn("13800138002", "drv12345");
		JPushInterface.setRegistrationID("push-drv-2");
		final CarBeDriverActivity form = fillDriverForm();
		form.findViewById(R.id.car_be_driver_confirm).performClick();
		StandIn.waitFor(() -> !form.progressDialog.isShowing());
		assertEquals("注册成功，等待审核", alertMessage());
		assertEquals("push-drv-2", driver(store, "13800138002").getString("pushId"));
		assertEquals("0", driver(store, "13800138002").getString("status"));

		// 上线：状态记下，后台定位服务开始上传位置
		final CarDriverStatusActivity status = (CarDriverStatusActivity) driverEntryOpens(R.id.special_car_driver_status);
		status.findViewById(R.id.car_driver_status_activate).performClick();
		StandIn.waitFor(() -> !status.progressDialog.isShowing());
		assertEquals("已上线，开始接单", ShadowToast.getTextOfLatestToast());
		assertEquals("1", driver(store, "13800138002").getString("status"));
		Intent service = shadowOf(status).getNextStartedService();
		assertEquals(CarLocationService.class.getName(), service.getComponent().getClassName());
		locateAt(39.915, 116.404, "北京市");
		Robolectric.buildService(CarLocationService.class, service).create().startCommand(0, 1);
		StandIn.waitFor(() -> driver(store, "13800138002").optDouble("latitude") == 39.915);

		// 附近的乘客叫车，推送来的订单号列在司机订单里
		logIn("13800138001", "abc12345");
		assertEquals("1", CarMapConfirmPop.requestNearbyCars("天安门", "故宫", "13800138001", "116.405", "39.916"));
		JSONArray orders = store.data.getJSONArray("smallCarOrders");
		JSONObject order = orders.getJSONObject(orders.length() - 1);
		assertTrue(order.getJSONArray("drivers").toString().contains("\"13800138002\""));
		Intent push = new Intent(RuntimeEnvironment.getApplication(), CarGetOrderActivity.class)
				.putExtra("newOrderNum", order.getString("orderNum"));
		ListView list = (ListView) start(push).findViewById(R.id.car_get_order_list);
		TextView last = (TextView) list.getAdapter().getView(3, null, list).findViewById(R.id.car_order_item_num);
		assertEquals("订单号：" + order.getString("orderNum"), last.getText().toString());

		// 休息：状态记下，服务停止
		logIn("13800138002", "drv12345");
		status.findViewById(R.id.car_driver_status_rest).performClick();
		StandIn.waitFor(() -> !status.progressDialog.isShowing());
		assertEquals("已休息，停止接单", ShadowToast.getTextOfLatestToast());
		assertEquals("0", driver(store, "13800138002").getString("status"));
		assertEquals(CarLocationService.class.getName(), shadowOf(status).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void userNotRegisteredAsDriverCannotGoOnline() throws Exception {
		logIn("13800138003", "team1234");
		final CarDriverStatusActivity status = (CarDriverStatusActivity) driverEntryOpens(R.id.special_car_driver_status);
		status.findViewById(R.id.car_driver_status_activate).performClick();
		StandIn.waitFor(() -> !status.progressDialog.isShowing());
		assertEquals("更改状态失败：0", alertMessage());
		assertNull(shadowOf(status).getNextStartedService());
	}

	@Test
	public void withoutAPushIdTheDriverIsNotRegistered() {
		logIn("13800138003", "team1234");
		CarBeDriverActivity form = fillDriverForm();
		form.findViewById(R.id.car_be_driver_confirm).performClick();
		assertEquals("获取推送ID失败，请重新登陆", ShadowToast.getTextOfLatestToast());
		assertNull(form.progressDialog);
	}

	void registerCar(String plate) throws Exception {
		final CarRentctivity form = (CarRentctivity) driverEntryOpens(R.id.special_car_for_rent);
		type(form, R.id.car_rent_car_phone, "13800138003");
		type(form, R.id.car_rent_car_num, plate);
		type(form, R.id.car_rent_used_year, "3");
		type(form, R.id.car_rent_car_type, "别克GL8");
		type(form, R.id.car_rent_seat_num, "7");
		type(form, R.id.car_rent_expected_salary, "500");
		form.findViewById(R.id.car_rent_kind_business).performClick();
		form.findViewById(R.id.car_rent_gears_auto).performClick();
		form.findViewById(R.id.car_rent_sub).performClick();
		StandIn.waitFor(() -> !form.progressDialog.isShowing());
	}

	@Test
	public void carOwnerRegistersACarOncePerPlate() throws Exception {
		Store store = logIn("13800138003", "team1234");
		registerCar("浙A·G8888");
		assertEquals("登记成功，等待审核", alertMessage());
		JSONArray cars = store.data.getJSONArray("smallCars");
		JSONObject car = cars.getJSONObject(cars.length() - 1);
		assertEquals("别克GL8", car.getString("carType"));
		assertEquals("1", car.getString("carKind"));
		assertEquals("1", car.getString("gears"));
		registerCar("浙A·G8888");
		assertEquals("该车辆已登记", alertMessage());
		assertEquals(cars.length(), store.data.getJSONArray("smallCars").length());
	}
}
