/*
 * Opens the fragment's call dialog for the row at the captured position, passing that row's code
 * value.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

/**
 * 电话点击事件
 */
class PhoneCallClickListener implements View.OnClickListener{
	final TouristCarOrderAdapter2 adapter;
	private final int position;

	PhoneCallClickListener(TouristCarOrderAdapter2 your,int position) {
		this.adapter=your;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		adapter.order.showCallDialog(adapter.orders.get(position).getCode());
	}

}
