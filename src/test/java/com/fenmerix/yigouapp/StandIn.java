package com.fenmerix.yigouapp;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import standin.StandInServer;
import standin.Store;

/** The tests' one helper: starts the stand-in server once, waits for the app's background work, and what the tests share. */
public class StandIn {

	public static Store store() {
		try {
			return StandInServer.start().store;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static int phones;

	/** A phone number no other user of the tests has: one counter, not the clock or the machine's uptime. */
	public static synchronized String newPhone() {
		return String.format("150%08d", ++phones);
	}

	/** Runs the main looper until the condition holds (background threads reach the stand-in meanwhile). */
	public static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app's background work");
			}
			Thread.sleep(20);
		}
	}

	/**
	 * Makes the choice (Robolectric's spinner calls its listener at once, and again when it lays the choice out), lets
	 * the screen's worker answer the first call before the screen runs on, and holds its next answer meanwhile.
	 */
	public static void chooseWithSlowAnswers(ExecutorService worker, Runnable choice) throws Exception {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) worker;
		long answered = pool.getCompletedTaskCount();
		choice.run();
		for (int i = 0; i < 1000 && pool.getCompletedTaskCount() == answered; i++) {
			Thread.sleep(10);
		}
		CountDownLatch answer = new CountDownLatch(1);
		worker.execute(() -> { try { answer.await(); } catch (InterruptedException e) { } });
		shadowOf(Looper.getMainLooper()).idle();
		answer.countDown();
	}

	/** The array data.<name> of the store, made if absent. */
	public static JSONArray records(String name) throws Exception {
		JSONObject data = store().data;
		if (data.optJSONArray(name) == null) {
			data.put(name, new JSONArray());
		}
		return data.getJSONArray(name);
	}

	/** A driver of his own, logged in through the app's own call. */
	public static void driver(String phone) throws Exception {
		store().data.getJSONArray("users").put(new JSONObject().put("id", phone).put("phone", phone)
				.put("password", "drv12345").put("payPassword", "123456").put("isAc", "1").put("recName", "")
				.put("teamLeader", "").put("carCount", "1").put("companyName", "").put("realName", "郑师傅")
				.put("actRole", "2").put("seats", new JSONArray().put(45)));
		Context context = RuntimeEnvironment.getApplication();
		WelcomeActivity.preferences = context.getSharedPreferences("welcome_launch", Context.MODE_PRIVATE);
		assertEquals("1", YigouDataService.getInstance().submitWithContext(phone, "drv12345", context, ""));
	}

	/** The screen as the app starts it, by its Intent. */
	public static <T extends Activity> T start(Class<T> screen, Intent intent) {
		intent.setClassName("com.fenmerix.wischong", screen.getName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The text of the TextView under the view. */
	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Waits until the shown tab's list has come (its loading dialog gone). */
	public static void loaded() throws Exception {
		waitFor(() -> {
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (!(dialog instanceof AlertDialog) && dialog.isShowing()) {
					return false;
				}
			}
			return true;
		});
	}

	/** Waits until the screen has shown an alert with the message. */
	public static void alertSaying(String message) throws Exception {
		waitFor(() -> {
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog instanceof AlertDialog
						&& message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
					return true;
				}
			}
			return false;
		});
	}
}
