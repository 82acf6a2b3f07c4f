package com.fenmerix.yigouapp.view.car;

import android.view.View;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.fenmerix.yigouapp.util.ToastUtil;

/**
 * 回到当前位置，以其为起点
 */
class LocationClickListener implements View.OnClickListener {

	final CarMapActivity activity;

	LocationClickListener(CarMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.lastLatLng == null) {
			// 尚未定位成功，下次定位时跟随
			activity.followLocation = true;
			ToastUtil.show(activity, "正在定位，请稍候");
			return;
		}
		activity.mBaiduMap.setMyLocationEnabled(true);
		activity.mBaiduMap.clear();
		activity.startLatLng = activity.lastLatLng;
		activity.addStartMarker(activity.lastLatLng);
		activity.startEdit.setText("");
		activity.startEdit.requestFocus();
		activity.startEdit.setHint("获取中...");
		activity.mGeoSearch.reverseGeoCode(new ReverseGeoCodeOption().location(activity.lastLatLng));
	}
}
