/*
 * Toggles the order frame between two lists. orderType on OrderAllFragment is the shared state,
 * and the label text names the list the next click will show.
 */
package com.fenmerix.yigouapp.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.MessageUtil;

class OrderToggleListener implements View.OnClickListener {
	final OrderAllFragment fragment;
	
	OrderToggleListener(OrderAllFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
		// orderType 1 switches to the team list, which needs a non-empty teamNo intent extra;
		// without it only an alert shows and orderType stays 1.
		if (fragment.orderType == 1) {
			if (fragment.getActivity().getIntent().getStringExtra("teamNo") == null || fragment.getActivity().getIntent().getStringExtra("teamNo").equals("")) {
				MessageUtil.showAlert(fragment.getActivity(), "您不是车队成员,无法获取车队订单");
			} else {
				transaction.replace(R.id.tourist_car_order_frame,
						new OrderListFragment());
				transaction.commit();
				fragment.orderTypeSelect.setText("点击查看平台订单");
				fragment.orderType = 2;
			}

		} else {
			transaction.replace(R.id.tourist_car_order_frame,
					new TouristCarOrdersFragment());
			transaction.commit();
			fragment.orderTypeSelect.setText("点击查看车队订单");
			fragment.orderType = 1;
		}
	}

}
