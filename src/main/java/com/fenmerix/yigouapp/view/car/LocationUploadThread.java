package com.fenmerix.yigouapp.view.car;

import android.util.Log;

import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;

/**
 * 上传车主当前位置（供乘客查找附近车辆）
 */
class LocationUploadThread extends Thread {

	final CarLocationService service;
	private final double latitude;
	private final double longitude;

	LocationUploadThread(CarLocationService service, double latitude, double longitude) {
		this.service = service;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public void run() {
		try {
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
			HttpPost httpPost = new HttpPost("http://carservice.example:8080/new_ebam/phone/car/driverLocation");
			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
			httpPost.addHeader("charset", HTTP.UTF_8);
			httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("pushId", service.registrationId));
			params.add(new BasicNameValuePair("latitude", String.valueOf(latitude)));
			params.add(new BasicNameValuePair("longitude", String.valueOf(longitude)));
			httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse response = httpClient.execute(httpPost);
			Log.i("info", "上传位置：" + response.getStatusLine().getStatusCode());
		} catch (Exception e) {
			Log.i("info", "上传位置异常" + e.toString());
		}
	}
}
