package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.customcontrol.SelectPicPopupWindow;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class TouristCarDriverRegCarTest {

	/** Logs the driver in through the app's own call, and sets what the welcome screen would. */
	static void driverLogsIn() {
		StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext("13800138002", "drv12345", context, ""));
	}

	static TouristCarDriverRegCar addCarScreen() {
		Intent intent = new Intent().putExtra("状态", "添加");
		intent.setClassName("com.fenmerix.wischong", TouristCarDriverRegCar.class.getName());
		return Robolectric.buildActivity(TouristCarDriverRegCar.class, intent).setup().get();
	}

	/** Opens the spinner's list dialog and taps the item with this text. */
	static void choose(Spinner spinner, String item) {
		spinner.performClick();
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.formcustomspinner_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView text = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.itemText);
			if (item.equals(text.getText().toString())) {
				list.performItemClick(null, i, i);
				return;
			}
		}
		throw new AssertionError(item + " not in the list");
	}

	/** A small photo in a file, as the gallery would hand it over. */
	static File photo(int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = File.createTempFile("photo", ".png");
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** Taps the photo view, picks the file from the gallery in the picture popup, and lets the crop hand it back. */
	static void pickPhoto(TouristCarDriverRegCar screen, int viewId, File file) {
		screen.findViewById(viewId).performClick();
		ShadowActivity.IntentForResult toPopup = shadowOf(screen).getNextStartedActivityForResult();
		SelectPicPopupWindow popup = Robolectric.buildActivity(SelectPicPopupWindow.class, toPopup.intent).setup().get();
		popup.findViewById(R.id.btn_pick_photo).performClick();
		ShadowActivity.IntentForResult toGallery = shadowOf(popup).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, toGallery.intent.getAction());
		shadowOf(popup).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		shadowOf(screen).receiveResult(toPopup.intent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The add-car screen, opened where the phone is in Hangzhou, filled in with a plate 浙A + code and four photos. */
	static TouristCarDriverRegCar filledInAddCarScreen(String code) throws Exception {
		driverLogsIn();
		BDLocation here = new BDLocation();
		here.setLocType(BDLocation.TypeGpsLocation);
		here.setCity("杭州市");
		LocationClient.setLocation(here);
		final TouristCarDriverRegCar screen = addCarScreen();
		StandIn.waitFor(() -> screen.citySpinner.getAdapter() != null);
		assertEquals("杭州市", screen.carNumView.getText().toString());
		assertEquals("浙A", screen.citySpinner.getSelectedItem());
		choose(screen.runAreaSpinner, "市际包车");
		choose(screen.carTypeSpinner, "大巴车");
		StandIn.waitFor(() -> screen.brandSpinner.isEnabled());
		choose(screen.brandSpinner, "金龙");
		screen.carCodeEdit.setText(code);
		screen.seatNumEdit.setText("45");
		screen.regisDateButton.performClick();
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("res_date", "2015-06-01"));
		// backing out of the city picker first leaves the screen as it was
		screen.findViewById(R.id.tourist_car_rent_add_car_city).performClick();
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		screen.findViewById(R.id.tourist_car_rent_add_car_city).performClick();
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("lngCityName", "杭州市"));
		shadowOf(Looper.getMainLooper()).idle();
		pickPhoto(screen, R.id.tourist_car_rent_trim, photo(Color.RED));
		pickPhoto(screen, R.id.tourist_car_rent_front_pic_btn, photo(Color.GREEN));
		pickPhoto(screen, R.id.tourist_car_rent_side_pic_btn, photo(Color.BLUE));
		pickPhoto(screen, R.id.tourist_car_ren_driving_license_pic, photo(Color.YELLOW));
		return screen;
	}

	/** The stored car with this plate, or null; fails if there are two. */
	static JSONObject storedCar(Store store, String plateNum) throws Exception {
		JSONObject car = null;
		JSONArray cars = store.data.getJSONArray("cars");
		for (int i = 0; i < cars.length(); i++) {
			if (cars.getJSONObject(i).getString("plateNum").equals(plateNum)) {
				assertNull(car);
				car = cars.getJSONObject(i);
			}
		}
		return car;
	}

	@Test
	public void aCarRegisteredWithItsPhotosIsStoredWithThem() throws Exception {
		Store store = StandIn.store();
		final TouristCarDriverRegCar screen = filledInAddCarScreen("b8888");
		byte[] front = Files.readAllBytes(TouristCarDriverRegCar.frontFile.toPath());
		screen.findViewById(R.id.tourist_car_rent_sub).performClick();
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
		JSONObject car = storedCar(store, "浙AB8888");
		assertEquals("13800138002", car.getString("mbName"));
		assertEquals("0", car.getString("carType"));
		assertEquals("金龙", car.getString("carBrand"));
		assertEquals("45", car.getString("carSeats"));
		assertEquals("2", car.getString("runArea"));
		assertEquals("杭州市", car.getString("orderArea"));
		assertEquals("2015-06-01", car.getString("carYear"));
		assertEquals("0", car.getString("carState"));
		assertArrayEquals(front, store.file("/kcbFile" + car.getString("cfUrl")));
		assertTrue(store.file("/kcbFile" + car.getString("dlUrl")).length > 0);
	}

	@Test
	public void aPlateTheServerRefusesIsShownAndNothingIsStored() throws Exception {
		Store store = StandIn.store();
		final TouristCarDriverRegCar screen = filledInAddCarScreen("b88");
		screen.findViewById(R.id.tourist_car_rent_sub).performClick();
		StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !screen.progressDialog.isShowing());
		assertEquals("车牌号码格式不正确", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(!screen.isFinishing());
		assertNull(storedCar(store, "浙AB88"));
	}

	@Test
	public void aPhotoTakenBackIsAskedForBeforeAnyUpload() throws Exception {
		TouristCarDriverRegCar screen = filledInAddCarScreen("c9999");
		screen.findViewById(R.id.tourist_car_rent_side_pic_de).performClick();
		screen.findViewById(R.id.tourist_car_rent_sub).performClick();
		assertEquals("请完善侧面照片", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(!screen.progressDialog.isShowing());
	}

	@Test
	public void theBrandListFollowsTheCarTypeChosen() throws Exception {
		driverLogsIn();
		final TouristCarDriverRegCar screen = addCarScreen();
		choose(screen.carTypeSpinner, "商务车");
		StandIn.waitFor(() -> screen.brandSpinner.isEnabled());
		assertEquals(Arrays.asList("别克", "奔驰", "丰田"), screen.brandSpinner.getItems());
		choose(screen.carTypeSpinner, "其它");
		StandIn.waitFor(() -> "暂无该类型的车辆品牌".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void anEditLoadsTheCarAndChangesIt() throws Exception {
		Store store = StandIn.store();
		store.data.getJSONArray("cars").put(new JSONObject("{\"id\": \"91\", \"mbName\": \"13800138002\", "
				+ "\"driverPhone\": \"13800138002\", \"plateNum\": \"浙AE7701\", \"runArea\": \"2\", \"carYear\": \"2013-09-01\", "
				+ "\"carType\": \"0\", \"carSeats\": \"53\", \"operation\": \"330100007701\", \"carGears\": \"2\", "
				+ "\"carBrand\": \"宇通\", \"carNature\": \"4\", \"orderArea\": \"杭州市\", \"carState\": \"2\", "
				+ "\"note\": \"照片不清晰\", \"disposeTime\": \"\", \"teamNo\": \"\", \"ctUrl\": \"/upload/car/91/ct.png\", "
				+ "\"cfUrl\": \"/upload/car/91/cf.png\", \"csUrl\": \"/upload/car/91/cs.png\", \"dlUrl\": \"/upload/car/91/dl.png\", "
				+ "\"operationUrl\": \"\", \"safeCardUrl\": \"\", \"driveringUrl\": \"\", \"certificateUrl\": \"\"}"));
		TouristCarDriverRegCar.frontFile.delete();
		TouristCarDriverRegCar.sideFile.delete();
		TouristCarDriverRegCar.carTrimFile.delete();
		TouristCarDriverRegCar.drivingLicenseFile.delete();
		for (String photo : new String[] { "ct", "cf", "cs", "dl" }) {
			store.putFile("/kcbFile/upload/car/91/" + photo + ".png", Files.readAllBytes(photo(Color.GRAY).toPath()));
		}
		driverLogsIn();
		Intent intent = new Intent().putExtra("状态", "修改").putExtra("plate_num", "浙AE7701");
		intent.setClassName("com.fenmerix.wischong", TouristCarDriverRegCar.class.getName());
		final TouristCarDriverRegCar screen = Robolectric.buildActivity(TouristCarDriverRegCar.class, intent).setup().get();
		StandIn.waitFor(() -> screen.seatNumEdit.getText().length() > 0 && screen.alterBrandSpinner.isEnabled()
				&& TouristCarDriverRegCar.drivingLicenseFile.length() > 0 && TouristCarDriverRegCar.frontFile.length() > 0
				&& TouristCarDriverRegCar.sideFile.length() > 0 && TouristCarDriverRegCar.carTrimFile.length() > 0);
		assertEquals("E7701", screen.carCodeEdit.getText().toString());
		assertEquals("浙A", screen.citySpinner.getSelectedItem());
		assertEquals("2013-09-01", screen.regisDateButton.getText().toString());
		screen.seatNumEdit.setText("49");
		screen.findViewById(R.id.tourist_car_rent_sub).performClick();
		StandIn.waitFor(() -> screen.isFinishing());
		JSONObject car = storedCar(store, "浙AE7701");
		assertEquals("49", car.getString("carSeats"));
		assertEquals("宇通", car.getString("carBrand"));
		assertEquals("4", car.getString("carNature"));
		assertEquals("2", car.getString("runArea"));
		assertEquals("0", car.getString("carState"));
	}
}
