package com.fenmerix.yigouapp.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class RegionPickerHandler extends Handler {
	final SelectDistrictOrPlaceActivity activity;
	RegionPickerHandler(final SelectDistrictOrPlaceActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			activity.titleText.setText("请选择城市");
			activity.listView.setVisibility(View.VISIBLE);
			activity.placeLayout.setVisibility(View.GONE);
			activity.placeInputLayout.setVisibility(View.GONE);
			for (int i = 0; i < activity.regions.size(); i++) {
				activity.cityNames.add(activity.regions.get(i).getExpire());
			}
			activity.adapter.setItems(activity.cityNames);
			activity.listView.setAdapter(activity.adapter);
			break;
		case 1:
			activity.titleText.setText("请选择地区");
			activity.listView.setVisibility(View.VISIBLE);
			activity.placeLayout.setVisibility(View.GONE);
			activity.placeInputLayout.setVisibility(View.GONE);
			for (int i = 0; i < activity.regions.size(); i++) {
				activity.districtNames.add(activity.regions.get(i).getOwner());
			}
			activity.adapter.setItems(activity.districtNames);
			activity.listView.setAdapter(activity.adapter);
			break;
		case 2:
			activity.listView.setVisibility(View.GONE);
			activity.placeLayout.setVisibility(View.VISIBLE);
			break;
		case 3:
			activity.titleText.setText("请输入地点");
			activity.placeInputLayout.setVisibility(View.VISIBLE);
			activity.adapter.setItems(activity.placeList);
			activity.listView.setAdapter(activity.adapter);
			break;
		default:
			break;
		}
	}
}
