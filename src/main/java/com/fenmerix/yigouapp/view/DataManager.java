package com.fenmerix.yigouapp.view;

import android.util.Log;

import com.fenmerix.yigouapp.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页栏目数据管理
 */
public class DataManager {

	private static DataManager instance;

	private DataManager() {
	}

	public static DataManager getInstance() {
		if (instance == null) {
			instance = new DataManager();
		}
		return instance;
	}

	/**
	 * 从服务器取得全部栏目，成功时存入ContentItem.list
	 * 
	 * @return 取得的栏目，失败时为null
	 */
	public List loadContents() {
		List list = null;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 8000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 9000);
			HttpPost httpRequest = new HttpPost("http://merchant-api.example:8080/new_ebam/phone/merchant/moduleList");
			httpRequest.setHeader("Content-Type", "application/x-www-form-urlencoded");
			httpRequest.addHeader("charset", HTTP.UTF_8);
			HttpResponse httpResponse = httpClient.execute(httpRequest);
			StatusLine status = httpResponse.getStatusLine();
			if (status != null && status.getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity(), HTTP.UTF_8);
				JSONObject json = new JSONObject(strResult);
				if (json.getString("result").equals("1")) {
					JSONArray array = json.getJSONArray("modules");
					list = new ArrayList();
					for (int i = 0; i < array.length(); i++) {
						JSONObject item = array.getJSONObject(i);
						list.add(new ContentItem(item.getString("parentId"),
								item.getString("title"), item.getString("url"),
								item.getString("imageUrl"), item.getString("status")));
					}
					ContentItem.setList(list);
				}
			}
		} catch (Exception e) {
			Log.i("info", "获取栏目异常" + e.toString());
		}
		return list;
	}
}
