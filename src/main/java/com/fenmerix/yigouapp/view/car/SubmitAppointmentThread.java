package com.fenmerix.yigouapp.view.car;

import android.util.Log;
import android.widget.TextView;

import com.fenmerix.wischong.R;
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
 * 提交小轿车预约（起点、终点、租车起止日期）
 */
class SubmitAppointmentThread extends Thread {

	final CarAppointmentSmallCar activity;

	SubmitAppointmentThread(CarAppointmentSmallCar activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String result;
		try {
			String start = ((TextView) activity.findViewById(R.id.car_small_car_st_edt)).getText().toString();
			String end = ((TextView) activity.findViewById(R.id.car_small_car_en_edt)).getText().toString();
			String startDate = ((TextView) activity.findViewById(R.id.car_small_car_date_st)).getText().toString();
			String endDate = ((TextView) activity.findViewById(R.id.car_small_car_date_en)).getText().toString();

			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
			HttpPost httpPost = new HttpPost(activity.rentCarListUrl);
			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
			httpPost.addHeader("charset", HTTP.UTF_8);
			httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("departPlace", start));
			params.add(new BasicNameValuePair("destination", end));
			params.add(new BasicNameValuePair("rentStart", startDate));
			params.add(new BasicNameValuePair("rentEnd", endDate));
			httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse response = httpClient.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine != null && statusLine.getStatusCode() == 200) {
				result = new JSONObject(EntityUtils.toString(response.getEntity())).getString("result");
			} else {
				result = statusLine.getStatusCode() + "";
			}
		} catch (Exception e) {
			Log.i("info", "预约小轿车异常" + e.toString());
			result = "-1";
		}
		Log.i("info", "预约小轿车返回：" + result);
		activity.runOnUiThread(new AppointmentResultRunnable(activity, result));
	}
}
