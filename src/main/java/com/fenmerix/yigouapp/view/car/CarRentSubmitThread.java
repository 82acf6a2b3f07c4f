package com.fenmerix.yigouapp.view.car;

import android.util.Log;

import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 承运商（车主）登记线程：结果为服务器返回的result，请求失败为状态码，异常为-1
 */
class CarRentSubmitThread extends Thread {

	final CarRentctivity activity;

	CarRentSubmitThread(CarRentctivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int what;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
			HttpPost httpPost = new HttpPost(activity.regUrl);
			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
			httpPost.addHeader("charset", HTTP.UTF_8);
			httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("mobile", activity.carPhone));
			params.add(new BasicNameValuePair("plateNum", activity.carNumber));
			params.add(new BasicNameValuePair("usedYear", activity.usedYear));
			params.add(new BasicNameValuePair("carType", activity.carType));
			params.add(new BasicNameValuePair("carSeats", activity.seatNumber));
			params.add(new BasicNameValuePair("salary", activity.expectedSalary));
			params.add(new BasicNameValuePair("carKind", String.valueOf(activity.carKind)));
			params.add(new BasicNameValuePair("gears", String.valueOf(activity.gearsType)));
			params.add(new BasicNameValuePair("pushId", activity.registrationId));
			httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse response = httpClient.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine != null && statusLine.getStatusCode() == 200) {
				what = Integer.parseInt(new JSONObject(EntityUtils.toString(response.getEntity())).getString("result"));
			} else {
				what = statusLine.getStatusCode();
			}
		} catch (Exception e) {
			Log.i("info", "车主登记异常" + e.toString());
			what = -1;
		}
		activity.resultHandler.sendEmptyMessage(what);
	}
}
