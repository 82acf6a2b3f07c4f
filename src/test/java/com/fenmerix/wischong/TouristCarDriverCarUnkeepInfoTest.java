package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverCarUnkeepInfoTest {

	@Test
	public void eachMissingFieldIsAskedForInTurn() {
		TouristCarDriverCarUnkeepInfo screen = Robolectric.buildActivity(TouristCarDriverCarUnkeepInfo.class).setup().get();
		screen.findViewById(R.id.tourist_car_new_rent_sub).performClick();
		assertEquals("请输入保养厂家名称", ShadowToast.getTextOfLatestToast());
		screen.unkeepNameInput.setText("杭州宇通服务站");
		screen.unkeepTimeInput.setText("2017-01-01 00:00");
		screen.insuranceNameInput.setText("人保财险");
		screen.insuranceTimeInput.setText("2017-02-01 00:00");
		screen.licenceNameInput.setText("李强");
		screen.findViewById(R.id.tourist_car_new_rent_sub).performClick();
		assertEquals("请输入驾驶证号", ShadowToast.getTextOfLatestToast());
		assertNull(screen.dialog);
	}
}
