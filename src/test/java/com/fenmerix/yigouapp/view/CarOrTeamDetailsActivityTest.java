package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;

/** 接单车队详情: the motorcade that took a customer's order, by the order's driver. */
@RunWith(RobolectricTestRunner.class)
public class CarOrTeamDetailsActivityTest {

	Context context = RuntimeEnvironment.getApplication();

	CarOrTeamDetailsActivity open(String driver) {
		StandIn.store();
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", context, ""));
		Intent intent = new Intent(context, CarOrTeamDetailsActivity.class).putExtra("driver", driver);
		return Robolectric.buildActivity(CarOrTeamDetailsActivity.class, intent).setup().get();
	}

	@Test
	public void showsTheMotorcadeOfTheOrdersDriver() throws Exception {
		CarOrTeamDetailsActivity details = open("13800138003");
		final ListView list = (ListView) details.findViewById(R.id.car_or_team_details_list);
		StandIn.waitFor(() -> list.getAdapter() != null);
		View team = list.getAdapter().getView(0, null, list);
		assertEquals("西湖旅游车队", ((TextView) team.findViewById(R.id.tourist_car_mortorcode_name)).getText().toString());
		assertEquals("13800138003", ((TextView) team.findViewById(R.id.tourist_car_mortorcode_contacts_phone)).getText().toString());
	}

	@Test
	public void showsTheMotorcadeADriverOfItBelongsTo() throws Exception {
		String driver = StandIn.newPhone();
		StandIn.records("cars").put(new JSONObject().put("id", driver).put("mbName", driver).put("driverPhone", driver)
				.put("plateNum", "浙A6" + driver.substring(7)).put("carSeats", "45").put("carNature", "0").put("carType", "0")
				.put("carBrand", "宇通").put("carState", "1").put("note", "").put("teamNo", "1"));
		StandIn.driver(driver);
		CarOrTeamDetailsActivity details = open(driver);
		final ListView list = (ListView) details.findViewById(R.id.car_or_team_details_list);
		StandIn.waitFor(() -> list.getAdapter() != null);
		View team = list.getAdapter().getView(0, null, list);
		assertEquals("西湖旅游车队", ((TextView) team.findViewById(R.id.tourist_car_mortorcode_name)).getText().toString());
	}

	@Test
	public void aDriverWithoutMotorcadeShowsThereIsNone() throws Exception {
		ShadowAlertDialog.reset();
		open("13800138002");
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("暂无车队数据", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
