/*
 * Updates the place picker on the UI thread when a background step reports back. Each message
 * first dismisses any loading dialog. msg.what then picks the step: 0 fills the list with cities,
 * 1 with areas, 2 hides the list and shows the hint, and 3 shows placeList under the subtitle.
 * Cases 0 and 1 read districtList, so it must be filled before either message is sent.
 */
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
			activity.titleButton.setText("请选择城市");
			activity.listView.setVisibility(View.VISIBLE);
			activity.hintText.setVisibility(View.GONE);
			activity.subTitle.setVisibility(View.GONE);
			// Each district record adds its getExpire() value to cityList, in the order of
			// districtList.
			for (int i = 0; i < activity.districtList.size(); i++) {
				activity.cityList.add(activity.districtList.get(i).getExpire());
			}
			activity.adapter.setItems(activity.cityList);
			activity.listView.setAdapter(activity.adapter);
			break;
		case 1:
			activity.titleButton.setText("请选择地区");
			activity.listView.setVisibility(View.VISIBLE);
			activity.hintText.setVisibility(View.GONE);
			activity.subTitle.setVisibility(View.GONE);
			for (int i = 0; i < activity.districtList.size(); i++) {
				// For areas, each record adds its getOwner() value to countyList instead.
				activity.countyList.add(activity.districtList.get(i).getOwner());
			}
			activity.adapter.setItems(activity.countyList);
			activity.listView.setAdapter(activity.adapter);
			break;
		case 2:
			activity.listView.setVisibility(View.GONE);
			activity.hintText.setVisibility(View.VISIBLE);
			break;
		case 3:
			activity.titleButton.setText("请输入地点");
			activity.subTitle.setVisibility(View.VISIBLE);
			activity.adapter.setItems(activity.placeList);
			activity.listView.setAdapter(activity.adapter);
			break;
		default:
			break;
		}
	}
}
