/*
 * Started service that runs a Baidu LocationClient. The client delivers fixes in bd09ll
 * coordinates, with address details, to locationListener, which is built with this service. Each
 * onStart stops any earlier client and builds a new one with GPS enabled and a 5000 ms scan span.
 * onDestroy unregisters the listener and stops the client. onBind returns null, so the service can
 * only be started, not bound.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenmerix.yigouapp.view.YigouDataService;

/**
 * 后台端定位服务
 */
public class CarLocationService extends Service {

	private LocationClient locationClient;
	public LocationListener locationListener = new LocationListener(this);
	private String coorType = "bd09ll";
	private YigouDataService session = YigouDataService.getInstance();
	
	double latitude = 0;
	double longitude = 0;

	String registrationId = null;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		// Cleanup runs only while the client is started. A client that exists but was never
		// started is left as it is.
		if ((locationClient != null) && (locationClient.isStarted())) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
			locationClient = null;
		} 
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Stopping the old client before replacing it means repeated startService calls do not
		// leave two clients feeding the same listener.
		if (locationClient != null) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
		locationClient = new LocationClient(this);
		LocationListener listener = locationListener;
		String type = coorType;
		locationClient.registerLocationListener(listener);
		locationClient.requestLocation();
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType(type);
		// 设置需要地址信息
		option.setIsNeedAddress(true);
		// 设置地址信息类型
		option.setAddrType("all");
		// 5000 ms, so a fix is requested about every 5 seconds.
		option.setScanSpan(5000);
		locationClient.setLocOption(option);
		
		// The JPush registration ID is read again on every start.
		registrationId = JPushInterface.getRegistrationID(getApplicationContext());
		// 这里使用百度自带的开始定位
		locationClient.start();
	}

	
}
