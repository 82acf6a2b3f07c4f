package com.fenmerix.yigouapp.view.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.SpecialCarActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

/** J45: 立刻打车（地图、路程确认）、预约小轿车、承运商登记 */
@RunWith(RobolectricTestRunner.class)
public class SmallCarBookingTest {

	Store store;

	@Before
	public void logIn() {
		store = StandIn.store();
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345",
				org.robolectric.RuntimeEnvironment.getApplication(), "");
	}

	/** 专车入口 → 用户入口 → the screen its button opens */
	Activity userEntryOpens(int button) {
		SpecialCarActivity special = Robolectric.buildActivity(SpecialCarActivity.class).setup().get();
		special.findViewById(R.id.car_user_entry).performClick();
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

	/** 在地图上以定位处为起点、输入终点并确认，答出路程确认界面 */
	CarMapConfirmPop confirmRouteTo(String destination) throws Exception {
		final CarMapActivity map = (CarMapActivity) userEntryOpens(R.id.car_take_ride_at_once);
		StandIn.waitFor(() -> map.startEdit.getHint() != null && map.startEdit.getHint().toString().startsWith("北纬"));
		map.destinationEdit.setText(destination);
		map.findViewById(R.id.car_map_confirm).performClick();
		StandIn.waitFor(() -> shadowOf(map).peekNextStartedActivity() != null);
		return start(shadowOf(map).getNextStartedActivity());
	}

	void submit(final CarMapConfirmPop pop, String phone) throws Exception {
		((EditText) pop.findViewById(R.id.car_map_pop_phone_edt)).setText(phone);
		pop.findViewById(R.id.car_map_pop_confirm).performClick();
		StandIn.waitFor(() -> !pop.progressDialog.isShowing());
	}

	@Test
	public void rideRequestFromTheMapReachesTheOnlineDriverNearby() throws Exception {
		// 一位在线的司机，离乘客约200米
		if (!store.data.has("smallCarDrivers")) {
			store.data.put("smallCarDrivers", new JSONArray());
		}
		store.data.getJSONArray("smallCarDrivers").put(new JSONObject().put("driverId", "hz-near").put("mobile", "13900000001")
				.put("status", "1").put("latitude", 30.251).put("longitude", 120.152));
		locateAt(30.25, 120.15, "杭州市");
		CarMapConfirmPop pop = confirmRouteTo("灵隐寺");
		assertEquals("北纬30.250000, 东经120.150000", ((TextView) pop.findViewById(R.id.car_map_pop_st_tv)).getText().toString());
		assertEquals("5000", ((TextView) pop.findViewById(R.id.two_bar_consume_pop_tv_p)).getText().toString());
		submit(pop, "13800138001");
		assertEquals("已通知附近车辆，请等待司机接单", ShadowToast.getTextOfLatestToast());
		assertTrue(pop.isFinishing());
		JSONArray orders = store.data.getJSONArray("smallCarOrders");
		JSONObject order = orders.getJSONObject(orders.length() - 1);
		assertEquals("灵隐寺", order.getString("destination"));
		assertEquals("北纬30.250000, 东经120.150000", order.getString("departPlace"));
		assertEquals("13800138001", order.getString("mbName"));
		assertTrue(order.getJSONArray("drivers").toString().contains("\"hz-near\""));
	}

	@Test
	public void noDriverOnlineNearbyIsToldAndNothingIsDispatched() throws Exception {
		locateAt(30.67, 104.06, "成都市");
		CarMapConfirmPop pop = confirmRouteTo("武侯祠");
		int before = store.data.optJSONArray("smallCarOrders") == null ? 0 : store.data.getJSONArray("smallCarOrders").length();
		submit(pop, "13800138001");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("附近暂无车辆，请稍后再试", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertTrue(!pop.isFinishing());
		assertEquals(before, store.data.optJSONArray("smallCarOrders") == null ? 0 : store.data.getJSONArray("smallCarOrders").length());
	}

	@Test
	public void withoutAFixTheStartIsNotGuessed() throws Exception {
		LocationClient.setLocation(null);
		final CarMapActivity map = (CarMapActivity) userEntryOpens(R.id.car_take_ride_at_once);
		StandIn.waitFor(() -> "定位失败，请检查网络或GPS".equals(ShadowToast.getTextOfLatestToast()));
		map.destinationEdit.setText("灵隐寺");
		map.findViewById(R.id.car_map_confirm).performClick();
		assertEquals("获取城市名失败，请重试", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(map).getNextStartedActivity());
	}

	/** 预约界面上按日期按钮，在选日期界面确认今天，把结果交回预约界面 */
	static void pickToday(CarAppointmentSmallCar appointment, int button) {
		appointment.findViewById(button).performClick();
		Intent pick = shadowOf(appointment).getNextStartedActivityForResult().intent;
		CarGetDateActivity date = start(pick);
		date.findViewById(R.id.car_get_date_confirm).performClick();
		shadowOf(appointment).receiveResult(pick, shadowOf(date).getResultCode(), shadowOf(date).getResultIntent());
	}

	@Test
	public void appointmentWithItsDatesIsStored() throws Exception {
		final CarAppointmentSmallCar appointment = (CarAppointmentSmallCar) userEntryOpens(R.id.car_appointment_saloon_car);
		((EditText) appointment.findViewById(R.id.car_small_car_st_edt)).setText("西湖");
		((EditText) appointment.findViewById(R.id.car_small_car_en_edt)).setText("千岛湖");
		pickToday(appointment, R.id.car_small_car_date_st);
		pickToday(appointment, R.id.car_small_car_date_en);
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		assertEquals(today, ((TextView) appointment.findViewById(R.id.car_small_car_date_st)).getText().toString());
		ShadowToast.reset();
		appointment.findViewById(R.id.car_appointment_small_car_sub).performClick();
		StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("预约成功，请等待司机联系", ShadowToast.getTextOfLatestToast());
		JSONArray orders = store.data.getJSONArray("smallCarOrders");
		JSONObject order = orders.getJSONObject(orders.length() - 1);
		assertEquals("千岛湖", order.getString("destination"));
		assertEquals(today, order.getString("rentStart"));
		assertEquals("appointment", order.getString("kind"));
	}

	@Test
	public void appointmentWithoutDatesIsRefused() throws Exception {
		final CarAppointmentSmallCar appointment = (CarAppointmentSmallCar) userEntryOpens(R.id.car_appointment_saloon_car);
		((EditText) appointment.findViewById(R.id.car_small_car_st_edt)).setText("西湖");
		((EditText) appointment.findViewById(R.id.car_small_car_en_edt)).setText("雷峰塔");
		ShadowToast.reset();
		appointment.findViewById(R.id.car_appointment_small_car_sub).performClick();
		StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("预约失败，请重试", ShadowToast.getTextOfLatestToast());
	}
}
