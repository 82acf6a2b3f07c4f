package com.fenmerix.yigouapp.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * 定时启动轮询服务（查询二维码交易结果）
 */
public class PollingUtils {

	// 轮询间隔：5秒
	private static final long INTERVAL = 5000;
	private static boolean polling = false;

	/**
	 * 是否正在轮询
	 */
	public static boolean isPolling() {
		return polling;
	}

	/**
	 * 开始定时启动服务
	 */
	public static void startPollingService(Context context, Class<?> cls, String action) {
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, cls);
		intent.setAction(action);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		manager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
				INTERVAL, pendingIntent);
		polling = true;
	}

	/**
	 * 停止定时启动服务
	 */
	public static void stopPollingService(Context context, Class<?> cls, String action) {
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, cls);
		intent.setAction(action);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		manager.cancel(pendingIntent);
		context.stopService(intent);
		polling = false;
	}
}
