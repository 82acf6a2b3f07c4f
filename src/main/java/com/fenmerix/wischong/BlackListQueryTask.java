/*
 * Queries the blacklist endpoint with the plate-number and phone text from TouristCarBlackList,
 * turns each returned row into a RequestParams, and replaces the activity's dataList with them. It
 * reads and writes the activity's fields directly (filters, page, dataList, lastCount). It reports
 * the outcome by sending a Message to the activity's uiHandler: what 1 when rows arrived, what 4
 * when none did or the HTTP status was not 200. The page counter advances only after a non-empty
 * result.
 */
package com.fenmerix.wischong;

import android.os.Message;

import com.fenmerix.yigouapp.model.RequestParams;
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
import org.json.JSONArray;
import org.json.JSONObject;

public class BlackListQueryTask implements Runnable {
	final TouristCarBlackList  activity;

	public BlackListQueryTask(TouristCarBlackList activity) {
		this.activity =  activity;
	}

	public void run() {
		Message msg = new Message();

		List<RequestParams> params = new ArrayList<RequestParams>();

		List<RequestParams> orderBeanList = params;
		try {
			
			
			// The plate text is stored in carTypeFilter and the phone text in statusFilter, and
			// those two fields are what get sent below as plateNum and phone.
			if(this.activity.plateNumEdit.getText().toString() !=null ){
				
				this.activity.carTypeFilter = this.activity.plateNumEdit.getText().toString();
				
			}
			
			if(this.activity.phoneEdit.getText().toString() !=null ){
				
				this.activity.statusFilter = this.activity.phoneEdit.getText().toString();
				
			}
			System.out.println("黑名单查询platenum=="+this.activity.carTypeFilter);
			System.out.println("phone=="+this.activity.statusFilter);

			HttpClient httpClient = new DefaultHttpClient();
			// Connect timeout is 8000 ms and read timeout 9000 ms; a timeout ends in the catch
			// below, so the list stays empty and message 4 is sent.
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
			HttpPost httpPost = new HttpPost("http://api.example/rentalcar/lessor/blackList");
			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
			httpPost.addHeader("charset", HTTP.UTF_8);
			// Sends the session id held by MyApplication as the raw Cookie header.
			httpPost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("page", String.valueOf(this.activity.page)));
			nameValuePairs.add(new BasicNameValuePair("plateNum", this.activity.carTypeFilter));
			nameValuePairs.add(new BasicNameValuePair("phone", this.activity.statusFilter));
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
			HttpResponse response = httpClient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == 200) {
				// The body must be a JSON object with a rows array; each row's type, amoney, atime
				// and note go into signature, timestamp, userId and payload, which
				// TradeRecordAdapter reads back as type, amount, time and note.
				JSONArray rows = new JSONObject(EntityUtils.toString(response.getEntity())).getJSONArray("rows");
				for (int i = 0; i < rows.length(); i++) {
					JSONObject item = rows.getJSONObject(i);
					RequestParams record = new RequestParams();
					record.setSignature(item.getString("type"));
					record.setTimestamp(item.getString("amoney"));
					record.setUserId(item.getString("atime"));
					record.setPayload(item.getString("note"));
					orderBeanList.add(record);
				}
			} else {
				// A non-200 status sets the list to null, so the check below sends message 4 and
				// returns before the list is used.
				orderBeanList = null;
			}

			if (orderBeanList == null) {
				msg.what = 4;
				activity.uiHandler.sendMessage(msg);
				return;
			}
			if (orderBeanList.size() != 0) {
				//  页码加一
				this.activity.page = this.activity.page + 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (orderBeanList.size() != 0) {
			// Each non-empty page replaces the whole dataList rather than appending to it.
			this.activity.dataList.clear();

			for (RequestParams myOrderBean : orderBeanList) {
				activity.dataList.add(myOrderBean);
			}
			if (orderBeanList.size() != 0) {
				activity.lastCount = (Integer) (orderBeanList.size());

				msg.what = 1;
				this.activity.uiHandler.sendMessage(msg);
			}
		} else {
			// An empty list, including one left empty by an exception, ends in message 4 so the
			// handler rebinds the existing data.
			System.out.println(orderBeanList.size());
			msg.what = 4;
			this.activity.uiHandler.sendMessage(msg);
		}
	}
}
