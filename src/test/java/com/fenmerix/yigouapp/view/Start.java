package com.fenmerix.yigouapp.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.fenmerix.yigouapp.StandIn;

/**
 * The start command (not a test): brings up the stand-in server, launches the app as the phone's
 * launcher would, lets its timers, handlers and threads run, follows the screens it opens, and prints the
 * screen that ends up showing. The phone's saved settings (SharedPreferences) are kept in
 * target/phone.json between starts. With -Dstart.user and -Dstart.password it types them into the login
 * screen when that shows, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static final File PHONE = new File("target/phone.json");

	@Test
	public void launch() throws Exception {
		StandIn.store();
		Context context = RuntimeEnvironment.getApplication();
		restore(context);
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity screen = open(intent);
		boolean typed = false;
		for (int hop = 0; hop < 10; hop++) {
			settle();
			if (!typed && screen instanceof LoginActivity && given("start.user")) {
				LoginActivity login = (LoginActivity) screen;
				login.userNameField.setText(System.getProperty("start.user"));
				login.passwordField.setText(System.getProperty("start.password"));
				View button = login.findViewById(com.fenmerix.wischong.R.id.la_login);
				long now = SystemClock.uptimeMillis();
				button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
				button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
				typed = true;
				settle();
			}
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next == null) {
				break;
			}
			screen = open(next);
		}
		System.out.println("== showing: " + screen.getClass().getName());
		print(screen.getWindow().getDecorView());
		save(context);
	}

	static boolean given(String name) {
		String value = System.getProperty(name);
		return value != null && !value.isEmpty() && !value.startsWith("${");
	}

	static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Lets the app's delayed messages run and its background threads reach the stand-in. */
	static void settle() throws Exception {
		for (int i = 0; i < 40; i++) {
			ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
			Thread.sleep(50);
		}
	}

	static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.toString().trim().length() > 0) {
				System.out.println("  " + text.toString().trim());
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}

	static void restore(Context context) throws Exception {
		if (!PHONE.exists()) {
			return;
		}
		JSONObject files = new JSONObject(new String(Files.readAllBytes(PHONE.toPath()), StandardCharsets.UTF_8));
		for (Iterator<String> names = files.keys(); names.hasNext();) {
			String name = names.next();
			JSONObject values = files.getJSONObject(name);
			SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
			for (Iterator<String> keys = values.keys(); keys.hasNext();) {
				String key = keys.next();
				Object value = values.get(key);
				if (value instanceof Boolean) {
					editor.putBoolean(key, (Boolean) value);
				} else if (value instanceof Integer) {
					editor.putInt(key, (Integer) value);
				} else {
					editor.putString(key, String.valueOf(value));
				}
			}
			editor.commit();
		}
	}

	static void save(Context context) throws Exception {
		JSONObject files = new JSONObject();
		String[] names = new File(context.getDataDir(), "shared_prefs").list();
		for (String file : names == null ? new String[0] : names) {
			String name = file.replaceAll("\\.xml$", "");
			Map<String, ?> values = context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll();
			files.put(name, new JSONObject(values));
		}
		Files.write(PHONE.toPath(), files.toString(1).getBytes(StandardCharsets.UTF_8));
	}
}
