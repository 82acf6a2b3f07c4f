package com.fenmerix.yigouapp.util;

import java.util.Timer;

/**
 * 定时任务：退出时停止
 */
public class TaskTimer {

	private static TaskTimer instance = null;
	private Timer timer = null;

	private TaskTimer() {
	}

	public static TaskTimer getInstance() {
		if (instance == null) {
			instance = new TaskTimer();
		}
		return instance;
	}

	/**
	 * 停止定时任务
	 */
	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
