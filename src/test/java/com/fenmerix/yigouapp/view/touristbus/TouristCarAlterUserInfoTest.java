package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.customcontrol.SelectPicPopupWindow;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.Store;


@RunWith(RobolectricTestRunner.class)
public class TouristCarAlterUserInfoTest {

	final Context context = RuntimeEnvironment.getApplication();

	/** The user logged in, and the profile (certificate) screen opened from the user centre, its info loaded. */
	TouristCarCertificate profile(String phone, String password) throws Exception {
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, password, context, ""));
		TouristCarMainTab tab = Robolectric.buildActivity(TouristCarMainTab.class,
				new Intent().setClassName(context, TouristCarMainTab.class.getName())).setup().get();
		tab.findViewById(R.id.tourist_car_tab_main_driver_reject).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		tab.findViewById(R.id.tourist_car_user_info).performClick();
		final TouristCarCertificate screen = Robolectric
				.buildActivity(TouristCarCertificate.class, shadowOf(tab).getNextStartedActivity()).setup().get();
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		return screen;
	}

	/** A new user of the test's own, not yet approved. */
	static void addUser(String phone) throws Exception {
		StandIn.store().data.getJSONArray("users").put(new JSONObject().put("id", phone.substring(7)).put("phone", phone)
				.put("password", "info1234").put("payPassword", "123456").put("isAc", "3").put("recName", "")
				.put("teamLeader", "").put("carCount", "0").put("companyName", "").put("realName", "")
				.put("actRole", "0").put("seats", "0"));
	}

	static TouristCarAlterUserInfo edit(TouristCarCertificate profile) throws Exception {
		profile.findViewById(R.id.tourist_car_my_certificate_alter).performClick();
		final TouristCarAlterUserInfo screen = Robolectric
				.buildActivity(TouristCarAlterUserInfo.class, shadowOf(profile).getNextStartedActivity()).setup().get();
		StandIn.waitFor(() -> !screen.progressDialog.isShowing());
		return screen;
	}

	/** Taps the photo and takes a picture in the picture popup; the camera hands back its photo's uri, the crop runs. */
	static void takePhoto(TouristCarAlterUserInfo screen, int photoView, int color) throws Exception {
		screen.findViewById(photoView).performClick();
		ShadowActivity.IntentForResult toPopup = shadowOf(screen).getNextStartedActivityForResult();
		SelectPicPopupWindow popup = Robolectric.buildActivity(SelectPicPopupWindow.class, toPopup.intent).setup().get();
		popup.findViewById(R.id.btn_take_photo).performClick();
		ShadowActivity.IntentForResult toCamera = shadowOf(popup).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCamera.intent.getAction());
		// the camera's photo, handed over under the camera app's content uri
		Bitmap shot = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
		shot.eraseColor(color);
		final ByteArrayOutputStream photo = new ByteArrayOutputStream();
		shot.compress(Bitmap.CompressFormat.JPEG, 90, photo);
		Uri uri = Uri.parse("content://com.android.camera2.files/photos/" + Integer.toHexString(color) + ".jpg");
		shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri,
				() -> new ByteArrayInputStream(photo.toByteArray()));
		shadowOf(screen.getContentResolver()).registerOutputStreamSupplier(uri, () -> {
			photo.reset();
			return photo;
		});
		shadowOf(popup).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent().setData(uri));
		shadowOf(screen).receiveResult(toPopup.intent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	static String alert() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void newUserSendsNameIdCardAndCroppedIdPhotosThatCanBeFetchedBack() throws Exception {
		Store store = StandIn.store();
		addUser("13700001001");
		final TouristCarAlterUserInfo screen = edit(profile("13700001001", "info1234"));
		takePhoto(screen, R.id.idcard_front_iv, 0xffcc0000);
		takePhoto(screen, R.id.idcard_other_iv, 0xff00cc00);
		((EditText) screen.findViewById(R.id.tourist_car_certificate_name)).setText("赵六");
		((EditText) screen.findViewById(R.id.tourist_car_certificate_idCard)).setText("330106199001011234");
		screen.findViewById(R.id.car_certificate_confirm_sub).performClick();
		StandIn.waitFor(() -> screen.isFinishing());
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

		JSONObject user = store.user("13700001001");
		assertEquals("赵六", user.getString("realName"));
		assertEquals("330106199001011234", user.getString("idCard"));
		assertEquals("1", user.getString("approveState"));
		// the front photo, fetched as the profile screen fetches it, is the photo the screen saved and sent
		InputStream in = new URL("http://files.example/kcbFile" + user.getString("icFrontUrl")).openStream();
		byte[] fetched = readAll(in);
		assertArrayEquals(Files.readAllBytes(TouristCarAlterUserInfo.frontFile.toPath()), fetched);
		assertNotNull(BitmapFactory.decodeByteArray(fetched, 0, fetched.length));

		TouristCarCertificate again = profile("13700001001", "info1234");
		assertEquals("姓名：赵六", ((TextView) again.findViewById(R.id.tourist_car_my_certificate_name)).getText());
		again.findViewById(R.id.tourist_car_my_certificate_alter).performClick();
		assertEquals("资料审核中，不允许进行修改", alert());
	}

	@Test
	public void missingIdCardPhotoOrNameShowsItsMessageAndSendsNothing() throws Exception {
		StandIn.store();
		addUser("13700001002");
		TouristCarAlterUserInfo screen = edit(profile("13700001002", "info1234"));
		screen.findViewById(R.id.car_certificate_confirm_sub).performClick();
		assertEquals("请完善姓名", ShadowToast.getTextOfLatestToast());
		((EditText) screen.findViewById(R.id.tourist_car_certificate_name)).setText("钱十");
		((EditText) screen.findViewById(R.id.tourist_car_certificate_idCard)).setText("330106199001011235");
		TouristCarAlterUserInfo.frontFile.delete();
		screen.findViewById(R.id.car_certificate_confirm_sub).performClick();
		assertEquals("请完善身份证正面照片", alert());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(screen.isFinishing());
		assertEquals("0", StandIn.store().user("13700001002").optString("approveState", "0"));
	}

	@Test
	public void approvedUsersProfileCanNotBeEdited() throws Exception {
		StandIn.store();
		TouristCarCertificate screen = profile("13800138002", "drv12345");
		assertEquals("姓名：李强", ((TextView) screen.findViewById(R.id.tourist_car_my_certificate_name)).getText());
		screen.findViewById(R.id.tourist_car_my_certificate_alter).performClick();
		assertEquals("资料审核已通过，不允许进行修改", alert());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
