package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static com.fenmerix.yigouapp.StandIn.start;
import static com.fenmerix.yigouapp.StandIn.text;
import static com.fenmerix.yigouapp.StandIn.driver;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fenmerix.wischong.R;
import com.fenmerix.wischong.TouristCarDriverHandselListTest;

/** J30: the airport transfers the driver took. */
@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverTransAirRecTest {

	@Test
	public void theListShowsTheDriversOwnAirportTransfers() throws Exception {
		driver("13900001101");
		TouristCarDriverHandselListTest.order("air", "1").put("driver", "13900001101").put("remark", "航班CA1234");
		TouristCarDriverHandselListTest.order("air", "1").put("driver", "13800138002");
		TouristCarDriverHandselListTest.order("car", "1").put("driver", "13900001101");
		TouristCarDriverTransAirRec screen = start(TouristCarDriverTransAirRec.class, new Intent());
		View[] rows = TouristCarDriverHandselListTest.rows((ListView) screen.findViewById(R.id.tourist_car_his_common_list), 1);
		assertEquals("起点：萧山机场", text(rows[0], R.id.tourist_car_order_air_site_st_driver_rec));
		assertEquals("终点：西湖", text(rows[0], R.id.tourist_car_order_air_site_en_driver_rec));
		assertEquals("用车人：13800138001", text(rows[0], R.id.tourist_car_order_air_name_driver_rec));
		assertEquals("备注：航班CA1234", text(rows[0], R.id.tourist_car_order_air_remark_driver_rec));
		assertEquals("已接", text(rows[0], R.id.tourist_car_order_air_state_driver_rec));
	}
}
