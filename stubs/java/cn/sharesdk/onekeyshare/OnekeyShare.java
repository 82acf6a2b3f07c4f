/*
 * Stand-in for ShareSDK's OnekeyShare, which no registry serves: there is no share dialog or
 * platform here, so it keeps what the setters were given, and show(Context) records the share as
 * done: it becomes the last shown share.
 * Test hooks: getLastShown(), clearLastShown(), get(String) (the keys are the setters' names
 * without "set", first letter small: "title", "titleUrl", "text", "imagePath", "imageUrl", "url",
 * "comment", "site", "siteUrl").
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OnekeyShare {

	private static OnekeyShare lastShown;

	final Map<String, String> params = new HashMap<String, String>();
	boolean ssoDisabled;

	public void disableSSOWhenAuthorize() {
		ssoDisabled = true;
	}

	public void setTitle(String title) {
		params.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		params.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		params.put("text", text);
	}

	public void setImagePath(String imagePath) {
		params.put("imagePath", imagePath);
	}

	public void setImageUrl(String imageUrl) {
		params.put("imageUrl", imageUrl);
	}

	public void setUrl(String url) {
		params.put("url", url);
	}

	public void setComment(String comment) {
		params.put("comment", comment);
	}

	public void setSite(String site) {
		params.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		params.put("siteUrl", siteUrl);
	}

	public void show(Context context) {
		lastShown = this;
	}

	/** What the setter of that name was given, null if it was not called (for tests). */
	public String get(String key) {
		return params.get(key);
	}

	/** The share shown last, null if none since clearLastShown (for tests). */
	public static OnekeyShare getLastShown() {
		return lastShown;
	}

	/** Forgets the last shown share (for tests). */
	public static void clearLastShown() {
		lastShown = null;
	}
}
