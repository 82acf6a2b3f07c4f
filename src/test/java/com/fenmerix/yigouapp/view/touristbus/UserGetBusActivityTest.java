package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class UserGetBusActivityTest {

	/** As the home tab's "按座位找车" opens it. */
	static UserGetBusActivity open() {
		Intent intent = new Intent().setClassName("com.fenmerix.wischong", UserGetBusActivity.class.getName())
				.putExtra("find_type", "find_by_seats");
		return Robolectric.buildActivity(UserGetBusActivity.class, intent).setup().get();
	}

	static JSONObject car(String plateNum, String seats, String nature, String state) throws Exception {
		return new JSONObject().put("id", "9" + plateNum.substring(2)).put("plateNum", plateNum).put("carSeats", seats)
				.put("carNature", nature).put("carState", state).put("carType", "0").put("carYear", "2021-04-01")
				.put("carGears", "2").put("carBrand", "宇通").put("runArea", "1").put("operation", "川交运" + plateNum)
				.put("orderArea", "成都市").put("mbName", "13800138002").put("driverPhone", "13800138002")
				.put("disposeTime", "2021-04-02 10:00:00").put("teamNo", "");
	}

	static void add(Store store, String section, JSONObject record) throws Exception {
		synchronized (store.data) {
			JSONArray array = store.data.optJSONArray(section);
			if (array == null) {
				store.data.put(section, array = new JSONArray());
			}
			array.put(record);
		}
	}

	/** The plate numbers the result list shows. */
	static List<String> shownPlates(UserGetBusActivity screen) {
		ListView list = (ListView) screen.findViewById(R.id.tourist_car_find_car_xlist);
		ListAdapter adapter = list.getAdapter();
		List<String> plates = new ArrayList<String>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (adapter.getItem(i) != null) {
				View row = adapter.getView(i, null, list);
				plates.add(((TextView) row.findViewById(R.id.touristcar_list_plateNum)).getText().toString());
			}
		}
		return plates;
	}

	static void chooseNature(UserGetBusActivity screen, String nature) {
		screen.findViewById(R.id.tourist_get_car_nature).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		int position = UserGetBusActivity.carTypeOptions.indexOf(nature);
		((ListView) dialog.findViewById(R.id.formcustomspinner_list)).performItemClick(null, position, position);
	}

	@Test
	public void searchBySeatsShowsTheFreeMatchingCoachesOnlyAndBooksOne() throws Exception {
		Store store = StandIn.store();
		TouristCarUserNewRentTest.logIn("13800138001", "abc12345");
		long start = TouristCarUserNewRentTest.daysAhead(20, 8), end = TouristCarUserNewRentTest.daysAhead(21, 18);
		add(store, "cars", car("川A57001", "57", "2", "1"));
		add(store, "cars", car("川A57002", "57", "0", "1"));
		add(store, "cars", car("川A39003", "39", "2", "1"));
		add(store, "cars", car("川A57004", "57", "2", "0"));
		add(store, "cars", car("川A57005", "57", "2", "1"));
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		add(store, "orders", new JSONObject().put("id", "-57005").put("orderType", "car").put("state", "1")
				.put("plateNum", "川A57005").put("useCarStart", format.format(new Date(start - 86400000L)))
				.put("useCarEnd", format.format(new Date(start + 3600000L))));
		final UserGetBusActivity screen = Robolectric.buildActivity(UserGetBusActivity.class,
				TouristCarUserNewRentTest.fromHomeTab(R.id.tourist_car_home_find_bus)).setup().get();
		chooseNature(screen, "租赁车");
		((EditText) screen.findViewById(R.id.tourist_car_find_car_seat)).setText("55");
		TouristCarUserNewRentTest.pickTime(screen, R.id.tourist_car_find_car_st_time, start);
		TouristCarUserNewRentTest.pickTime(screen, R.id.tourist_car_find_car_ed_time, end);
		screen.findViewById(R.id.tourist_car_find_car_sub).performClick();
		StandIn.waitFor(() -> !screen.loadingDialog.isShowing());
		List<String> plates = shownPlates(screen);
		assertEquals("[车牌号：川A57001]", plates.toString());

		ListView list = (ListView) screen.findViewById(R.id.tourist_car_find_car_xlist);
		int row = 0;
		while (list.getAdapter().getItem(row) == null) {
			row++;
		}
		list.getAdapter().getView(row, null, list).findViewById(R.id.touristcar_list_task).performClick();
		screen.alertDialog.findViewById(R.id.chocie_dialog_confirm).performClick();
		Intent booking = shadowOf(screen).getNextStartedActivity();
		assertEquals(TouristCarUserNewRent.class.getName(), booking.getComponent().getClassName());
		assertEquals("13800138002:957001", booking.getStringExtra("driver_info"));
		assertEquals("川A57001", booking.getStringExtra("plateNum"));
		assertEquals("55", booking.getStringExtra("seats"));
	}

	@Test
	public void incompleteSearchShowsItsMessageWithoutACall() throws Exception {
		StandIn.store();
		TouristCarUserNewRentTest.logIn("13800138001", "abc12345");
		UserGetBusActivity screen = open();
		screen.findViewById(R.id.tourist_car_find_car_sub).performClick();
		assertEquals("请先完善座位查询", ShadowToast.getTextOfLatestToast());
		((EditText) screen.findViewById(R.id.tourist_car_find_car_seat)).setText("45");
		screen.findViewById(R.id.tourist_car_find_car_sub).performClick();
		assertEquals("请先完善用车时间查询", ShadowToast.getTextOfLatestToast());
		assertNull(screen.loadingDialog);
	}
}
