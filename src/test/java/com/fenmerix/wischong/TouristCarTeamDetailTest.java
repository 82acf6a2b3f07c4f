package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeUI;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarTeamDetailTest {

	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void aDriverInAMotorcadeSeesItsDetailAndCars() throws Exception {
		Store store = StandIn.store();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
		UserSession.setSignType(null);
		store.data.getJSONArray("users").put(new JSONObject().put("id", "13944440001").put("phone", "13944440001")
				.put("password", "pw").put("payPassword", "123456").put("isAc", "1").put("recName", "").put("teamLeader", "")
				.put("carCount", "1").put("companyName", "").put("realName", "孙八").put("actRole", "2")
				.put("seats", new JSONArray().put(55)));
		JSONArray cars = store.data.optJSONArray("cars");
		if (cars == null) {
			store.data.put("cars", cars = new JSONArray());
		}
		cars.put(new JSONObject().put("id", "浙A6D055").put("mbName", "13944440001").put("plateNum", "浙A6D055")
				.put("carSeats", "55").put("carNature", "4").put("carType", "0").put("carBrand", "宇通").put("note", "")
				.put("carState", "1").put("teamNo", "1"));
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13944440001", "pw", context, ""));

		final TouristCarMotorcadeUI motorcade = Robolectric
				.buildActivity(TouristCarMotorcadeUI.class, new Intent(context, TouristCarMotorcadeUI.class)).setup().get();
		StandIn.waitFor(() -> text(motorcade.getSupportFragmentManager().findFragmentById(R.id.car_drive_team_fl).getView(),
				R.id.team_manager_number).equals("车队编号：1"));
		motorcade.getSupportFragmentManager().findFragmentById(R.id.car_drive_team_fl).getView()
				.findViewById(R.id.team_manager_detail_btn).performClick();
		Intent intent = shadowOf(motorcade).getNextStartedActivity();
		assertEquals(TouristCarTeamDetail.class.getName(), intent.getComponent().getClassName());

		TouristCarTeamDetail detail = Robolectric.buildActivity(TouristCarTeamDetail.class, intent).setup().get();
		final ListView list = (ListView) detail.findViewById(R.id.user_driver_carteam_deatil_list);
		StandIn.waitFor(() -> list.getAdapter() != null && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0);
		View team = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
		assertEquals("西湖旅游车队", text(team, R.id.tourist_car_mortorcode_name));
		assertEquals("中级车队", text(team, R.id.tourist_car_mortorcode_grade));
		assertEquals("1", text(team, R.id.tourist_car_mortorcode_number));
		int inTeam = 0;
		for (int i = 0; i < cars.length(); i++) {
			inTeam += cars.getJSONObject(i).optString("teamNo").equals("1") ? 1 : 0;
		}
		assertEquals(String.valueOf(inTeam), text(team, R.id.tourist_car_mortorcode_num));
		assertEquals(true, text(team, R.id.tourist_car_mortorcode_seats).contains("55"));
	}
}
