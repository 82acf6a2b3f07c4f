package com.fenmerix.wischong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDetail;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarZoomLookImageTest {

	@Test
	public void aPhotoTappedInTheCarsDetailOpensFullSizeFromTheFileHost() throws Exception {
		Store store = StandIn.store();
		store.data.getJSONArray("cars").put(new JSONObject("{\"id\": \"92\", \"mbName\": \"13800138002\", "
				+ "\"driverPhone\": \"13800138002\", \"plateNum\": \"浙A9Z920\", \"runArea\": \"1\", \"carYear\": \"2015-01-01\", "
				+ "\"carType\": \"0\", \"carSeats\": \"45\", \"operation\": \"\", \"carGears\": \"2\", \"carBrand\": \"海格\", "
				+ "\"carNature\": \"0\", \"orderArea\": \"杭州市\", \"carState\": \"1\", \"note\": \"\", \"disposeTime\": \"\", "
				+ "\"teamNo\": \"\", \"ctUrl\": \"\", \"cfUrl\": \"/upload/car/92/cf.png\", \"csUrl\": \"/upload/car/92/cs.png\", "
				+ "\"dlUrl\": \"\", \"operationUrl\": \"\", \"safeCardUrl\": \"\", \"driveringUrl\": \"\", \"certificateUrl\": \"\"}"));
		Bitmap side = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
		side.eraseColor(Color.MAGENTA);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		side.compress(Bitmap.CompressFormat.PNG, 100, png);
		store.putFile("/kcbFile/upload/car/92/cs.png", png.toByteArray());
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", context, "");

		Intent toDetail = new Intent().putExtra("plateNum", "浙A9Z920");
		toDetail.setClassName("com.fenmerix.wischong", TouristCarDetail.class.getName());
		final TouristCarDetail detail = Robolectric.buildActivity(TouristCarDetail.class, toDetail).setup().get();
		final ImageView sideView = (ImageView) detail.findViewById(R.id.tourist_car_detail_side_pic);
		StandIn.waitFor(() -> sideView.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) sideView.getDrawable()).getBitmap().getWidth() == 160);
		sideView.performClick();
		Intent toZoom = shadowOf(detail).getNextStartedActivity();
		assertEquals("http://files.example/kcbFile/upload/car/92/cs.png", toZoom.getStringExtra("adress"));

		TouristCarZoomLookImage zoom = Robolectric.buildActivity(TouristCarZoomLookImage.class, toZoom).setup().get();
		final ImageView shown = (ImageView) zoom.findViewById(R.id.img_show);
		StandIn.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
		Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
		assertEquals(160, bitmap.getWidth());
		assertEquals(Color.MAGENTA, bitmap.getPixel(80, 50));
	}
}
