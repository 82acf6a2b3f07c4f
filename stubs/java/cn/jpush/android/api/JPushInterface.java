/*
 * Stand-in for the JPush SDK's JPushInterface, which no registry serves: there is no push service
 * here, so it keeps the tags it was given, answers each setTags with success (responseCode 0), and
 * has no registration id ("", as on a device the push service has not reached; the callers then
 * fall back to the phone id). Test hook: getTags().
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

	private static Set<String> tags = new LinkedHashSet<String>();

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static String getRegistrationID(Context context) {
		return "";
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
