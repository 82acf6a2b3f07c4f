package com.fenmerix.yigouapp.view.car;

import android.os.Message;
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
 * 更改车主状态线程：what为服务器返回的result（请求失败为状态码，异常为-1），obj为所改的状态
 */
class ChangeStatusThread extends Thread {

	final CarDriverStatusActivity activity;
	private final String driverId;
	private final String status;

	ChangeStatusThread(CarDriverStatusActivity activity, String driverId, String status) {
		this.activity = activity;
		this.driverId = driverId;
		this.status = status;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.obj = status;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
			HttpPost httpPost = new HttpPost("http://carservice.example:8080/new_ebam/phone/car/driverStatus");
			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
			httpPost.addHeader("charset", HTTP.UTF_8);
			httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("driverId", driverId));
			params.add(new BasicNameValuePair("status", status));
			httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse response = httpClient.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine != null && statusLine.getStatusCode() == 200) {
				msg.what = Integer.parseInt(new JSONObject(EntityUtils.toString(response.getEntity())).getString("result"));
			} else {
				msg.what = statusLine.getStatusCode();
			}
		} catch (Exception e) {
			Log.i("info", "更改车主状态异常" + e.toString());
			msg.what = -1;
		}
		activity.handler.sendMessage(msg);
	}
}
