package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserNewRent;

@RunWith(RobolectricTestRunner.class)
public class SelectDistrictOrPlaceActivityTest {

	/** Clicks the shown item with this text. */
	static void choose(SelectDistrictOrPlaceActivity picker, String item) {
		int position = picker.adapter.getItems().indexOf(item);
		picker.listView.performItemClick(null, position, position);
	}

	@Test
	public void cityCountyAndSpotChosenAreReturnedAsTheStartPlace() throws Exception {
		StandIn.store();
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", RuntimeEnvironment.getApplication(), "");
		Intent intent = new Intent().setClassName("com.fenmerix.wischong", TouristCarUserNewRent.class.getName());
		TouristCarUserNewRent opener = Robolectric.buildActivity(TouristCarUserNewRent.class, intent).setup().get();
		opener.findViewById(R.id.tourist_car_new_rent_st).performClick();
		ShadowActivity.IntentForResult asked = shadowOf(opener).getNextStartedActivityForResult();
		final SelectDistrictOrPlaceActivity picker = Robolectric
				.buildActivity(SelectDistrictOrPlaceActivity.class, asked.intent).setup().get();
		StandIn.waitFor(() -> "请选择城市".equals(picker.titleButton.getText().toString()));
		picker.searchEdit.setText("成都");
		assertEquals("[成都市]", picker.adapter.getItems().toString());
		choose(picker, "成都市");
		StandIn.waitFor(() -> "请选择地区".equals(picker.titleButton.getText().toString()));
		assertEquals("[武侯区, 都江堰市]", picker.adapter.getItems().toString());
		choose(picker, "都江堰市");
		StandIn.waitFor(() -> "请输入地点".equals(picker.titleButton.getText().toString()));
		assertEquals("[都江堰, 青城山]", picker.adapter.getItems().toString());
		choose(picker, "青城山");
		picker.subTitle.performClick();
		shadowOf(opener).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("成都市-都江堰市-青城山",
				((TextView) opener.findViewById(R.id.tourist_car_new_rent_st)).getText().toString());
	}
}
