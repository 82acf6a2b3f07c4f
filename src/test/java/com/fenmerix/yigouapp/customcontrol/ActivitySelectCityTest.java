package com.fenmerix.yigouapp.customcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverRegCar;

@RunWith(RobolectricTestRunner.class)
public class ActivitySelectCityTest {

	/** The car registration as the driver's "添加车辆" opens it; its 车辆属地 opens the city picker. */
	static Activity registration() {
		StandIn.store();
		YigouDataService.getInstance().submitWithContext("13800138002", "drv12345", RuntimeEnvironment.getApplication(), "");
		Intent intent = new Intent().setClassName("com.fenmerix.wischong", TouristCarDriverRegCar.class.getName())
				.putExtra("状态", "添加");
		return Robolectric.buildActivity(TouristCarDriverRegCar.class, intent).setup().get();
	}

	static ActivitySelectCity openPicker(Activity opener, ShadowActivity.IntentForResult[] asked) throws Exception {
		opener.findViewById(R.id.tourist_car_rent_car_num).performClick();
		asked[0] = shadowOf(opener).getNextStartedActivityForResult();
		final ActivitySelectCity picker = Robolectric.buildActivity(ActivitySelectCity.class, asked[0].intent).setup().get();
		StandIn.waitFor(() -> picker.cityAdapter != null);
		return picker;
	}

	static void handBack(Activity opener, ShadowActivity.IntentForResult asked, Activity picker) {
		shadowOf(opener).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	@Test
	public void searchedCityIsReturnedToTheRegistration() throws Exception {
		Activity opener = registration();
		ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
		ActivitySelectCity picker = openPicker(opener, asked);
		picker.searchInput.setText("州");
		ListView list = picker.cityListView;
		int hangzhou = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			String name = ((CityItem) list.getAdapter().getItem(i)).getName();
			assertTrue(name, name.contains("州"));
			if (name.equals("杭州")) {
				hangzhou = i;
			}
		}
		list.performItemClick(null, hangzhou, hangzhou);
		handBack(opener, asked[0], picker);
		assertEquals("杭州", ((TextView) opener.findViewById(R.id.tourist_car_rent_car_num)).getText().toString());
	}

	@Test
	public void locatedCityIsReturnedFromTheLocationRow() throws Exception {
		BDLocation here = new BDLocation();
		here.setLocType(BDLocation.TypeGpsLocation);
		here.setCity("宁波市");
		LocationClient.setLocation(here);
		Activity opener = registration();
		ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
		ActivitySelectCity picker = openPicker(opener, asked);
		assertEquals("宁波市", picker.locationView.getText().toString());
		picker.locationView.performClick();
		handBack(opener, asked[0], picker);
		assertEquals("宁波市", ((TextView) opener.findViewById(R.id.tourist_car_rent_car_num)).getText().toString());
	}
}
