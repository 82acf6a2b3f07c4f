package com.fenmerix.yigouapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.model.CartItem;

@RunWith(RobolectricTestRunner.class)
public class UpdateUtilTest {

	@Test
	public void checkVersionReadsTheServersVersionAndFallsBackWithoutOne() throws Exception {
		JSONObject data = StandIn.store().data;
		CartItem held = UpdateUtil.checkVersion();
		assertEquals(2, held.getQuantity());
		assertEquals("1.1", held.getName());
		assertEquals("修复了已知问题", held.getUnit());

		Object version = data.remove("version");
		try {
			CartItem none = UpdateUtil.checkVersion();
			assertEquals(0, none.getQuantity());
			assertEquals("", none.getName());
		} finally {
			data.put("version", version);
		}
	}

	@Test
	public void updateDialogShowsTheMessageAndCancelDismissesIt() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		UpdateUtil.showUpdateDialog("http://updates.example/newapp/app/zhuanche.apk", activity, new Handler(),
				"发现新版本 1.1");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("发现新版本 1.1", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		assertEquals("更新", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}
}
