package com.fenmerix.yigouapp.view;

import android.view.View;
import android.widget.AdapterView;

import com.fenmerix.wischong.R;

/**
 * 广告显示方式、消耗类型、发布方式的选择（各取值从1开始）
 */
class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

	final MerchantReleaseAd activity;

	SpinnerSelectListener(MerchantReleaseAd activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
		case R.id.Spinner_release_goods_dis_type:
			activity.displayMode = position + 1;
			break;
		case R.id.Spinner_release_goods_pay_type:
			activity.payType = position + 1;
			break;
		case R.id.Spinner_release_goods_type:
			activity.publishType = position + 1;
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
