/*
 * Stand-in for the Baidu location SDK's LocationClient, which no registry serves: there is no
 * positioning here, so start() and requestLocation() hand each registered listener, on the main
 * thread, the position a test has set with setLocation(BDLocation), or a "no fix" location
 * (getLocType() TypeCriteriaException, no city) when none is set.
 * Test hook: setLocation(BDLocation).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private static BDLocation location;

	final Context context;
	final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	LocationClientOption option;
	boolean started;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public LocationClient(Context context) {
		this.context = context;
	}

	/** The position every client reports from now on; null for "no fix" (for tests). */
	public static void setLocation(BDLocation newLocation) {
		location = newLocation;
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		started = true;
		report();
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public void requestLocation() {
		if (started) {
			report();
		}
	}

	private void report() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!started) {
					return;
				}
				BDLocation current = location;
				if (current == null) {
					current = new BDLocation();
					current.setLocType(BDLocation.TypeCriteriaException);
				}
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(current);
				}
			}
		});
	}
}
