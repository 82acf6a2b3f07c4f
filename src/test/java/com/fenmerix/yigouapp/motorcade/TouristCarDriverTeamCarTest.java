package com.fenmerix.yigouapp.motorcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.spinner.CarRegdataSpinner;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDetail;

import standin.Store;

/** 查询车辆: the cars of the leader's motorcade, by seats and free days. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverTeamCarTest {

	static final long DAY = 24 * 3600 * 1000L;

	Context context = RuntimeEnvironment.getApplication();
	Store store;

	@Before
	public void start() {
		store = StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		UserSession.setSignType(null);
		ShadowAlertDialog.reset();
	}

	/** A car that has joined motorcade 1, as agreeing to its invitation leaves it. */
	void teamCar(String plateNum, String seats) throws Exception {
		JSONArray cars = store.data.optJSONArray("cars");
		if (cars == null) {
			store.data.put("cars", cars = new JSONArray());
		}
		cars.put(new JSONObject().put("id", plateNum).put("mbName", "1393333" + plateNum.substring(4))
				.put("plateNum", plateNum).put("carSeats", seats).put("carNature", "0").put("carType", "0")
				.put("carBrand", "金龙").put("carState", "1").put("note", "").put("teamNo", "1"));
	}

	/** 查询车辆 from the motorcade screen's more menu, as the leader finds it. */
	TouristCarDriverTeamCar open() throws Exception {
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13800138003", "team1234", context, ""));
		final TouristCarMotorcadeUI motorcade = Robolectric
				.buildActivity(TouristCarMotorcadeUI.class, new Intent(context, TouristCarMotorcadeUI.class)).setup().get();
		StandIn.waitFor(() -> "1".equals(UserSession.getSignType()));
		shadowOf(Looper.getMainLooper()).idle();
		motorcade.findViewById(R.id.tourist_car_driver_get_carmortorcode_more).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_findcar));
		Intent intent = shadowOf(motorcade).getNextStartedActivity();
		assertEquals("1", intent.getStringExtra("teamNo"));
		return Robolectric.buildActivity(TouristCarDriverTeamCar.class, intent).setup().get();
	}

	/** The rows the list's adapter makes, by plate number text; null for a plate not listed. */
	static View row(ListView list, String plateNum) {
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			if (((TextView) row.findViewById(R.id.touristcar_list_plateNum)).getText().toString().equals("车牌号：" + plateNum)) {
				return row;
			}
		}
		return null;
	}

	void pickDates(TouristCarDriverTeamCar cars, long start, long end) {
		cars.findViewById(R.id.user_driver_traderecord_start_data).performClick();
		shadowOf(cars).receiveResult(shadowOf(cars).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("st_time_res", String.valueOf(start)));
		cars.findViewById(R.id.user_driver_traderecord_end_data).performClick();
		shadowOf(cars).receiveResult(shadowOf(cars).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("ed_time_res", String.valueOf(end)));
	}

	@Test
	public void leaderFindsHisMotorcadesCarsBySeats() throws Exception {
		teamCar("浙A9C045", "45");
		teamCar("浙A9C019", "19");
		final TouristCarDriverTeamCar cars = open();
		final ListView list = (ListView) cars.findViewById(R.id.user_driver_traderecord_list);
		StandIn.waitFor(() -> list.getAdapter() != null && row(list, "浙A9C045") != null && row(list, "浙A9C019") != null);
		View big = row(list, "浙A9C045");
		assertEquals("车辆性质：上网旅游车", ((TextView) big.findViewById(R.id.touristcar_list_car_nature)).getText().toString());
		assertEquals("车辆类型：大巴车", ((TextView) big.findViewById(R.id.touristcar_list_carType)).getText().toString());
		big.findViewById(R.id.touristcar_list_car_detail).performClick();
		Intent detail = shadowOf(cars).getNextStartedActivity();
		assertEquals(TouristCarDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("浙A9C045", detail.getStringExtra("plateNum"));

		cars.findViewById(R.id.tourist_car_teamcar_seats).performClick();
		ListView seats = (ListView) CarRegdataSpinner.dialog.findViewById(R.id.formcustomspinner_list);
		seats.performItemClick(null, 3, 3);
		pickDates(cars, System.currentTimeMillis(), System.currentTimeMillis() + 2 * DAY);
		cars.findViewById(R.id.user_driver_traderecord_select_btn).performClick();
		StandIn.waitFor(() -> row(list, "浙A9C019") == null && row(list, "浙A9C045") != null);
	}

	@Test
	public void anEndBeforeTheStartIsNotQueried() throws Exception {
		final TouristCarDriverTeamCar cars = open();
		StandIn.waitFor(() -> !cars.progressDialog.isShowing());
		ShadowAlertDialog.reset();
		pickDates(cars, System.currentTimeMillis() + 2 * DAY, System.currentTimeMillis());
		cars.findViewById(R.id.user_driver_traderecord_select_btn).performClick();
		assertEquals("请选择正确的时间进行查询", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(cars.progressDialog.isShowing());
	}
}
