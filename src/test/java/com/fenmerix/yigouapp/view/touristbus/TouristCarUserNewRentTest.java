package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.DatePickerActivity;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarUserNewRentTest {

	static TouristCarUserNewRent open() {
		Intent intent = new Intent().setClassName("com.fenmerix.wischong", TouristCarUserNewRent.class.getName());
		return Robolectric.buildActivity(TouristCarUserNewRent.class, intent).setup().get();
	}

	/** The Intent that the customer's home tab (首页 of TouristCarMainTab) builds for this button. */
	static Intent fromHomeTab(int buttonId) {
		WelcomeActivity.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("welcome_launch",
				android.content.Context.MODE_PRIVATE);
		Intent intent = new Intent().setClassName("com.fenmerix.wischong", TouristCarMainTab.class.getName());
		TouristCarMainTab tab = Robolectric.buildActivity(TouristCarMainTab.class, intent).setup().get();
		tab.findViewById(buttonId).performClick();
		return shadowOf(tab).getNextStartedActivity();
	}

	/** Clicks the opener's date view, sets the picker it opens to the time and hands its result back. */
	static void pickTime(Activity opener, int viewId, long millis) {
		opener.findViewById(viewId).performClick();
		ShadowActivity.IntentForResult asked = shadowOf(opener).getNextStartedActivityForResult();
		DatePickerActivity picker = Robolectric.buildActivity(DatePickerActivity.class, asked.intent).setup().get();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(millis);
		((DatePicker) picker.findViewById(R.id.date_picker_date)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
		((TimePicker) picker.findViewById(R.id.date_picker_time)).setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
		((TimePicker) picker.findViewById(R.id.date_picker_time)).setCurrentMinute(c.get(Calendar.MINUTE));
		picker.findViewById(R.id.date_picker_confirm).performClick();
		shadowOf(opener).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	static long daysAhead(int days, int hour) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, days);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, 0);
		return c.getTimeInMillis() / 60000 * 60000;
	}

	static String message() {
		android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
	}

	static void logIn(String phone, String password) {
		StandIn.store();
		YigouDataService.getInstance().submitWithContext(phone, password, RuntimeEnvironment.getApplication(), "");
	}

	@Test
	public void filledRequestIsStoredWithTheLocatedCityAsItsArea() throws Exception {
		final Store store = StandIn.store();
		logIn("13800138001", "abc12345");
		BDLocation here = new BDLocation();
		here.setLocType(BDLocation.TypeNetWorkLocation);
		here.setCity("杭州市");
		LocationClient.setLocation(here);
		final TouristCarUserNewRent screen = Robolectric.buildActivity(TouristCarUserNewRent.class,
				fromHomeTab(R.id.tourist_car_home_new_rent)).setup().get();
		final int before = orders(store).length();
		((EditText) screen.findViewById(R.id.tourist_car_new_rent_my_quote)).setText("3000");
		((android.widget.TextView) screen.findViewById(R.id.tourist_car_new_rent_st)).setText("杭州市-西湖区-西湖");
		screen.endPlaceView.setText("宁波市-奉化区-溪口");
		screen.viewsEdit.setText("西湖-溪口两日游");
		screen.seatsEdit.setText("45");
		long start = daysAhead(3, 8), end = daysAhead(4, 18);
		pickTime(screen, R.id.tourist_car_new_rent_date_st, start);
		pickTime(screen, R.id.tourist_car_new_rent_date_en, end);
		screen.findViewById(R.id.tourist_car_new_rent_sub).performClick();
		StandIn.waitFor(() -> orders(store).length() > before && "提交成功，返回上页？".equals(message()));
		JSONObject order = orders(store).getJSONObject(orders(store).length() - 1);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		assertEquals("13800138001", order.getString("mbName"));
		assertEquals("0", order.getString("state"));
		assertEquals("13800138001", order.getString("customerPhone"));
		assertEquals("杭州市-西湖区-西湖", order.getString("departPlace"));
		assertEquals("宁波市-奉化区-溪口", order.getString("destination"));
		assertEquals(format.format(new Date(start)), order.getString("useCarStart"));
		assertEquals(format.format(new Date(end)), order.getString("useCarEnd"));
		assertEquals("45", order.getString("carSeats"));
		assertEquals("3000", order.getString("orderPrice"));
		assertEquals("西湖-溪口两日游", order.getString("vieWay"));
		assertEquals("杭州市", order.getString("releaseArea"));
		assertEquals("1", order.getString("singleArrive"));
	}

	@Test
	public void optionalPanelListsTheStoresBrandsAndMotorcades() throws Exception {
		logIn("13800138001", "abc12345");
		final TouristCarUserNewRent screen = Robolectric.buildActivity(TouristCarUserNewRent.class,
				fromHomeTab(R.id.tourist_car_home_new_rent)).setup().get();
		screen.findViewById(R.id.tourist_car_new_rent_optional_btntv).performClick();
		StandIn.waitFor(() -> screen.fleetSpinner.getItems() != null);
		assertTrue(listed(screen.brandSpinner).containsAll(Arrays.asList("全部", "宇通", "考斯特", "奥迪")));
		assertTrue(listed(screen.fleetSpinner).containsAll(Arrays.asList("不限", "西湖旅游车队")));
	}

	/** The items of the list the spinner opens. */
	static List<String> listed(Spinner spinner) {
		spinner.performClick();
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.formcustomspinner_list);
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			items.add(StandIn.text(list.getAdapter().getView(i, null, list), R.id.itemText));
		}
		return items;
	}

	@Test
	public void incompleteRequestShowsItsMessageWithoutACall() throws Exception {
		Store store = StandIn.store();
		logIn("13800138001", "abc12345");
		TouristCarUserNewRent screen = open();
		int before = orders(store).length();
		((EditText) screen.findViewById(R.id.tourist_car_new_rent_phone)).setText("13900000001");
		screen.seatsEdit.setText("33");
		screen.findViewById(R.id.tourist_car_new_rent_sub).performClick();
		assertEquals("请完善起点", message());
		((android.widget.TextView) screen.findViewById(R.id.tourist_car_new_rent_st)).setText("北京市-东城区-故宫");
		screen.endPlaceView.setText("北京市-延庆区-八达岭长城");
		screen.viewsEdit.setText("长城一日游");
		screen.findViewById(R.id.tourist_car_new_rent_sub).performClick();
		assertEquals("请完善用车日期", message());
		pickTime(screen, R.id.tourist_car_new_rent_date_st, daysAhead(2, 8));
		pickTime(screen, R.id.tourist_car_new_rent_date_en, daysAhead(1, 8));
		screen.findViewById(R.id.tourist_car_new_rent_sub).performClick();
		assertEquals("用车结束时间不能小于开始时间", message());
		assertNull(screen.loadingDialog);
		assertEquals(before, orders(store).length());
	}

	@Test
	public void newlyRegisteredCustomerWithoutACompanyCanPublish() throws Exception {
		final Store store = StandIn.store();
		YigouDataService service = YigouDataService.getInstance();
		android.content.Context context = RuntimeEnvironment.getApplication();
		service.sendVerification(false, context, "13712340001");
		assertEquals("1", service.submitTenFieldsWithContext("成都市", "武侯区", "", "13712340001", "new12345", "", "",
				store.phoneCodes.get("13712340001"), "1", "0", context));
		final TouristCarUserNewRent screen = open();
		final int before = orders(store).length();
		((EditText) screen.findViewById(R.id.tourist_car_new_rent_phone)).setText("13712340001");
		((android.widget.TextView) screen.findViewById(R.id.tourist_car_new_rent_st)).setText("成都市-武侯区-锦里");
		screen.endPlaceView.setText("成都市-都江堰市-青城山");
		screen.viewsEdit.setText("青城山一日游");
		screen.seatsEdit.setText("20");
		pickTime(screen, R.id.tourist_car_new_rent_date_st, daysAhead(5, 7));
		pickTime(screen, R.id.tourist_car_new_rent_date_en, daysAhead(5, 19));
		screen.findViewById(R.id.tourist_car_new_rent_sub).performClick();
		StandIn.waitFor(() -> orders(store).length() > before && "提交成功，返回上页？".equals(message()));
		JSONObject order = orders(store).getJSONObject(orders(store).length() - 1);
		assertEquals("13712340001", order.getString("mbName"));
		assertEquals("青城山一日游", order.getString("vieWay"));
	}

	static JSONArray orders(Store store) {
		JSONArray orders = store.data.optJSONArray("orders");
		return orders == null ? new JSONArray() : orders;
	}
}
