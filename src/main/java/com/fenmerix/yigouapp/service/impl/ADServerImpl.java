package com.fenmerix.yigouapp.service.impl;

import android.util.Log;

import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络广告服务
 */
public class ADServerImpl {

	/**
	 * 取得一页广告
	 * 
	 * @param type
	 *            广告分类（1-4，对应广告页的四个标签）
	 * @param page
	 *            页码
	 * @return 每条广告为含title、brief、time的Map；请求失败为null
	 */
	public List getAdList(int type, int page) {
		List list = null;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
			HttpPost httpRequest = new HttpPost("http://merchant-api.example:8080/new_ebam/phone/merchant/adList");
			httpRequest.setHeader("Content-Type", "application/x-www-form-urlencoded");
			httpRequest.addHeader("charset", HTTP.UTF_8);
			httpRequest.setHeader("Cookie", MyApplication.getInstance().getSessionId());
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("type", String.valueOf(type)));
			params.add(new BasicNameValuePair("page", String.valueOf(page)));
			httpRequest.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse httpResponse = httpClient.execute(httpRequest);
			StatusLine status = httpResponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity(), HTTP.UTF_8);
				JSONObject json = new JSONObject(strResult);
				if (json.getString("result").equals("1")) {
					JSONArray array = json.getJSONArray("adList");
					list = new ArrayList();
					for (int i = 0; i < array.length(); i++) {
						JSONObject item = array.getJSONObject(i);
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("title", item.getString("title"));
						map.put("brief", item.getString("brief"));
						map.put("time", item.getString("startTime"));
						list.add(map);
					}
				}
			}
		} catch (Exception e) {
			Log.i("info", "获取广告异常" + e.toString());
		}
		return list;
	}
}
