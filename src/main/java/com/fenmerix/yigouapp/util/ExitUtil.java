/*
 * Lazily created singleton that holds the activities registered through addActivity. exit finishes
 * all of them after clearing the cached user info and stopping TaskTimer. A static helper stops
 * HeartbeatService. As an Activity subclass, it forwards onPause and onResume to JPush.
 */
package com.fenmerix.yigouapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.yigouapp.heartbeattool.HeartbeatService;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ExitUtil extends Activity {

	private List activities = null;
	private static ExitUtil instance = null;

	private ExitUtil() {
		activities = new LinkedList();
	}

	/**
	 * Not synchronized, so callers are expected to reach it from one thread.
	 */
	public static ExitUtil getInstance() {
		if (instance == null) {
			instance = new ExitUtil();
		}
		return instance;
	}
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(getApplicationContext());

	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}
	/**
	 * Stops the service by its class, whichever context is passed in.
	 */
	public static void stopHeartbeatService(Context context) {
		Intent service = new Intent(context, HeartbeatService.class);
		Log.i("info", "停止服务");
		context.stopService(service);
	}

	/**
	 * 添加Activity到容器中
	 * 
	 * @param activity
	 */
	public void addActivity(Activity activity) {
		// Adds an activity only if it is not already present. The first add skips the check
		// because the list is empty.
		if (activities != null && activities.size() > 0) {
			if (!activities.contains(activity)) {
				activities.add(activity);
			}
		} else {
			activities.add(activity);
		}
	}

	/**
	 * 遍历所有Activity并finish
	 */
	public void exit(Context context) {
		// 清掉缓存用户信息
		MyApplication.setUserInfo(null);
		TaskTimer.getInstance().stop();
		// Finishes every registered activity and empties the list, so a later exit finishes only
		// activities added after this call.
		if (activities != null && activities.size() > 0) {
			for (Iterator it = activities.iterator(); it.hasNext();) {
				((Activity) it.next()).finish();
			}
			activities.clear();
		}
	}

}
