/*
 * Sends the ten maintenance form values stored on the screen as a UTF-8 form POST with the session
 * cookie, then reports one result code to the screen's handler. The server's success code 1 is
 * mapped to 0 so the handler stays silent; every other code becomes an alert there.
 */
package com.fenmerix.wischong;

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
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 保养信息提交线程：成功为0，否则为返回码
 */
class UnkeepSubmitThread extends Thread {

	final UnkeepSubmitClickListener form;

	UnkeepSubmitThread(UnkeepSubmitClickListener form) {
		this.form = form;
	}

	@Override
	public void run() {
		TouristCarDriverCarUnkeepInfo info = form.unkeepInfo;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			// 8000 ms to connect and 9000 ms per read; a timeout is caught below and reported as
			// -1.
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
			HttpPost httpPost = new HttpPost("http://api.example/rentalcar/lessor/carUpkeep");
			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
			httpPost.addHeader("charset", HTTP.UTF_8);
			httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// Form keys follow the input order: pendingValue1 to pendingValue9, then extraText for
			// the certificate time.
			params.add(new BasicNameValuePair("upkeep", info.pendingValue1));
			params.add(new BasicNameValuePair("upkeepTime", info.pendingValue2));
			params.add(new BasicNameValuePair("insurance", info.pendingValue3));
			params.add(new BasicNameValuePair("insuranceTime", info.pendingValue4));
			params.add(new BasicNameValuePair("drivingLicenceName", info.pendingValue5));
			params.add(new BasicNameValuePair("drivingLicenceNumber", info.pendingValue6));
			params.add(new BasicNameValuePair("drivingLicenceTime", info.pendingValue7));
			params.add(new BasicNameValuePair("certificateName", info.pendingValue8));
			params.add(new BasicNameValuePair("certificateNumber", info.pendingValue9));
			params.add(new BasicNameValuePair("certificateTime", info.extraText));
			httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse response = httpClient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == 200) {
				String code = new JSONObject(EntityUtils.toString(response.getEntity())).getString("code");
				Log.i("info", "保养信息提交返回：" + code);
				// E.g. a body with code "1" sends 0 and code "3" sends 3; a missing or non-numeric
				// code throws and is reported as -1.
				info.handler.sendEmptyMessage(code.equals("1") ? 0 : Integer.parseInt(code));
			} else {
				// Any status other than 200 is passed through as the message code, e.g. 500.
				info.handler.sendEmptyMessage(response.getStatusLine().getStatusCode());
			}
		} catch (Exception e) {
			Log.i("info", "保养信息提交异常" + e.toString());
			// Network, JSON and number-parsing failures all end here, so each run sends exactly
			// one message.
			info.handler.sendEmptyMessage(-1);
		}
	}
}
