/*
 * Stand-in for the JPush SDK's JPushInterface, which no registry serves: there is no push service
 * here, so it keeps the tags it was given, answers each setTags with success (responseCode 0), and
 * has no registration id ("", as on a device the push service has not reached; the callers then
 * fall back to the phone id) until a test's own call setRegistrationID gives one. Test hooks: getTags(), setRegistrationID(String). The ACTION_ and EXTRA_ names are the SDK's own, so a test
 * can broadcast a push as the SDK would.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

	// the push intents (broadcast to the app's receiver) and their extras
	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
	public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

	private static Set<String> tags = new LinkedHashSet<String>();
	private static String registrationId = "";

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static String getRegistrationID(Context context) {
		return registrationId;
	}

	/** The id the push service gives this device from now on ("" for none; for tests). */
	public static void setRegistrationID(String id) {
		registrationId = id;
	}

	public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
		tags = new LinkedHashSet<String>();
		if (newTags != null) {
			tags.addAll(newTags);
		}
		if (callback != null) {
			callback.gotResult(0, null, Collections.unmodifiableSet(new LinkedHashSet<String>(tags)));
		}
	}

	/** The tags the app set last (for tests). */
	public static Set<String> getTags() {
		return Collections.unmodifiableSet(new LinkedHashSet<String>(tags));
	}
}
