package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverGetCarsTest {

	static void logIn(String phone, String password) {
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, password, context, ""));
	}

	/** A photo on the file host at this path, 120 x 90 pixels. */
	static void photoOnFileHost(Store store, String path, int color) {
		Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		store.putFile("/kcbFile" + path, png.toByteArray());
	}

	static TouristCarDriverGetCars myCars() {
		Intent intent = new Intent().putExtra("flag", "0");
		intent.setClassName("com.fenmerix.wischong", TouristCarDriverGetCars.class.getName());
		return Robolectric.buildActivity(TouristCarDriverGetCars.class, intent).setup().get();
	}

	@Test
	public void myCarsListTheDriversCarsAndTheDetailShowsOneWithItsPhotos() throws Exception {
		Store store = StandIn.store();
		store.data.getJSONArray("cars").put(new JSONObject("{\"id\": \"90\", \"mbName\": \"13800138002\", "
				+ "\"driverPhone\": \"13800138002\", \"plateNum\": \"浙A6D901\", \"runArea\": \"2\", \"carYear\": \"2016-03-08\", "
				+ "\"carType\": \"1\", \"carSeats\": \"19\", \"operation\": \"330100009001\", \"carGears\": \"2\", "
				+ "\"carBrand\": \"考斯特\", \"carNature\": \"2\", \"orderArea\": \"杭州市,宁波市\", \"carState\": \"2\", "
				+ "\"note\": \"行驶证不清晰\", \"disposeTime\": \"2016-03-10 09:00\", \"teamNo\": \"\", "
				+ "\"ctUrl\": \"/upload/car/90/ct.png\", \"cfUrl\": \"/upload/car/90/cf.png\", \"csUrl\": \"/upload/car/90/cs.png\", "
				+ "\"dlUrl\": \"/upload/car/90/dl.png\", \"operationUrl\": \"\", \"safeCardUrl\": \"\", \"driveringUrl\": \"\", "
				+ "\"certificateUrl\": \"\"}"));
		photoOnFileHost(store, "/upload/car/90/cf.png", Color.GREEN);
		logIn("13800138002", "drv12345");

		final TouristCarDriverGetCars screen = myCars();
		StandIn.waitFor(() -> screen.listView.getAdapter() != null);
		assertEquals("我的车辆", ((TextView) screen.findViewById(R.id.tourist_car_driver_get_cars_title)).getText());
		View row = null;
		for (int i = 0; i < screen.listView.getAdapter().getCount(); i++) {
			View item = screen.listView.getAdapter().getView(i, null, screen.listView);
			if (text(item, R.id.touristcar_list_plateNum).equals("车牌号：浙A6D901")) {
				row = item;
			}
		}
		assertEquals("车型：中巴车", text(row, R.id.touristcar_list_carType));
		assertEquals("座位数：19", text(row, R.id.touristcar_list_seats));
		assertEquals("未通过审核(行驶证不清晰)", text(row, R.id.touristcar_list_car_state));
		assertEquals("接单区域：杭州市,宁波市(可修改)", text(row, R.id.touristcar_list_car_orderplace));

		row.findViewById(R.id.touristcar_list_car_detail).performClick();
		Intent toDetail = shadowOf(screen).getNextStartedActivity();
		final TouristCarDetail detail = Robolectric.buildActivity(TouristCarDetail.class, toDetail).setup().get();
		StandIn.waitFor(() -> ((BitmapDrawable) detail.carPhotoView.getDrawable()) != null);
		assertEquals("车牌号：浙A6D901", text(detail.getWindow().getDecorView(), R.id.tourist_car_detail_plate_num));
		assertEquals("车辆品牌：考斯特", text(detail.getWindow().getDecorView(), R.id.tourist_car_detail_brand));
		assertEquals("车辆性质：租赁车", text(detail.getWindow().getDecorView(), R.id.tourist_car_detail_nature));
		assertEquals("包车范围：市际包车", text(detail.getWindow().getDecorView(), R.id.tourist_car_detail_run_area));
		Bitmap front = ((BitmapDrawable) detail.carPhotoView.getDrawable()).getBitmap();
		assertEquals(120, front.getWidth());
		assertEquals(Color.GREEN, front.getPixel(60, 45));
	}

	@Test
	public void aDeletedCarLeavesTheListAndTheStore() throws Exception {
		String phone = StandIn.newPhone();
		StandIn.driver(phone);
		for (String plateNum : new String[] { "浙A6D911", "浙A6D912" }) {
			StandIn.records("cars").put(new JSONObject().put("id", plateNum.substring(4)).put("mbName", phone)
					.put("plateNum", plateNum).put("carType", "0").put("carSeats", "45").put("carState", "1"));
		}
		final TouristCarDriverGetCars screen = myCars();
		StandIn.waitFor(() -> screen.listView.getAdapter() != null);
		View row = screen.listView.getAdapter().getView(0, null, screen.listView);
		assertEquals("车牌号：浙A6D911", text(row, R.id.touristcar_list_plateNum));
		row.findViewById(R.id.touristcar_list_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandIn.waitFor(() -> screen.listView.getAdapter().getCount() == 1);
		row = screen.listView.getAdapter().getView(0, null, screen.listView);
		assertEquals("车牌号：浙A6D912", text(row, R.id.touristcar_list_plateNum));
		assertFalse(StandIn.records("cars").toString().contains("浙A6D911"));
	}

	@Test
	public void aUserWithoutCarsIsToldThereAreNone() throws Exception {
		StandIn.store();
		logIn("13800138001", "abc12345");
		final TouristCarDriverGetCars screen = myCars();
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("暂无车辆信息", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(screen.listView.getAdapter());
	}
}
