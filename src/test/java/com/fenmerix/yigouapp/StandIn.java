package com.fenmerix.yigouapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import standin.StandInServer;
import standin.Store;

/** The tests' one helper: starts the stand-in server once, and waits for the app's background work. */
public class StandIn {

	public static Store store() {
		try {
			return StandInServer.start().store;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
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
}
