package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

/**
 * 查看电话（号码已隐藏）：先获取查看电话的价格配置，再弹出查看方式
 */
class ReloadItemClickListener implements View.OnClickListener {
	final TouristCarDriverGrabOrderAdapter adapter;
	private final int position;

	ReloadItemClickListener(TouristCarDriverGrabOrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.order.loadingDialog = SpecialDialog.create(adapter.order.getActivity(), "请稍后...");
		adapter.order.loadingDialog.show();
		new PhoneConfigLoadThread(this, position).start();
	}
}
