package com.fenmerix.yigouapp.customcontrol;

import android.content.Context;
import android.util.Log;

import com.fenmerix.wischong.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 城市数据：读取资源中的城市列表（名称及拼音）
 */
class CityDataService {

	final Context context;

	CityDataService(Context context) {
		this.context = context;
	}

	/**
	 * 读取全部城市
	 */
	List<CityItem> loadAllItems() {
		List<CityItem> items = new ArrayList<CityItem>();
		try {
			String jsonString = context.getResources().getString(R.string.citys);
			JSONArray cityArray = new JSONArray(jsonString);
			for (int i = 0; i < cityArray.length(); i++) {
				JSONObject cityJson = cityArray.getJSONObject(i);
				items.add(new CityItem(cityJson.getString("name"), cityJson.getString("pinyin")));
			}
		} catch (Exception e) {
			Log.i("info", "读取城市列表异常" + e.toString());
			e.printStackTrace();
		}
		return items;
	}
}
