package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetCars;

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

	/** The first row of the maintenance list (我的车辆's flag 2), once it has loaded. */
	static View maintenanceRow(TouristCarDriverGetCars cars) throws Exception {
		ListView list = (ListView) cars.findViewById(R.id.tourist_car_driver_get_cars_list);
		StandIn.waitFor(() -> list.getAdapter() != null);
		return list.getAdapter().getView(0, null, list);
	}

	@Test
	public void theKeptInfoIsOnTheDriversCarAndInTheMaintenanceList() throws Exception {
		String phone = StandIn.newPhone();
		StandIn.driver(phone);
		JSONObject car = new JSONObject().put("id", "921").put("mbName", phone).put("plateNum", "浙A6D921")
				.put("carType", "0").put("carSeats", "45").put("carState", "1");
		StandIn.records("cars").put(car);
		TouristCarDriverGetCars cars = StandIn.start(TouristCarDriverGetCars.class, new Intent().putExtra("flag", "2"));
		maintenanceRow(cars).findViewById(R.id.touristcar_list_car_addupkeep).performClick();
		TouristCarDriverCarUnkeepInfo screen = Robolectric
				.buildActivity(TouristCarDriverCarUnkeepInfo.class, shadowOf(cars).getNextStartedActivity()).setup().get();
		String[] values = { "杭州宇通服务站", "2017-01-01 00:00", "人保财险", "2017-02-01 00:00", "李强", "330106198001011234",
				"2017-03-01 00:00", "李强", "33010600001", "2017-04-01 00:00" };
		EditText[] inputs = { screen.unkeepNameInput, screen.unkeepTimeInput, screen.insuranceNameInput,
				screen.insuranceTimeInput, screen.licenceNameInput, screen.licenceNumberInput, screen.licenceTimeInput,
				screen.certificateNameInput, screen.certificateNumberInput, screen.certificateTimeInput };
		for (int i = 0; i < inputs.length; i++) {
			inputs[i].setText(values[i]);
		}
		screen.findViewById(R.id.tourist_car_new_rent_sub).performClick();
		StandIn.waitFor(() -> !screen.dialog.isShowing());
		assertEquals("人保财险", car.getString("insurance"));
		assertEquals("33010600001", car.getString("certificateNumber"));

		View row = maintenanceRow(StandIn.start(TouristCarDriverGetCars.class, new Intent().putExtra("flag", "2")));
		assertEquals("车辆保养：杭州宇通服务站", text(row, R.id.touristcar_list_car_upkeep));
		assertEquals("驾驶证号：330106198001011234", text(row, R.id.touristcar_list_car_drivinglicence_number));
		assertEquals("从业资格证年审时间：2017-04-01 00:00", text(row, R.id.touristcar_list_certificate_time));
	}
}
