/*
 * Stand-in for ShareSDK's ShareSDK, which no registry serves: there is no share service here, so
 * starting it only keeps the application context.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	static Context context;

	public static void initSDK(Context context) {
		ShareSDK.context = context.getApplicationContext();
	}
}
