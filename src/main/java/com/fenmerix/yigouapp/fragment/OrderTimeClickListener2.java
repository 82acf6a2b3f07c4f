/*
 * Opens DatePickerActivity with adtime_set "2" for the order-time filter; it starts through the
 * fragment with request code 1, so the picked date comes back to AccountReceivableFragment's
 * onActivityResult.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

class OrderTimeClickListener2 implements View.OnClickListener {
	
	final AccountReceivableFragment fragment;
	
	OrderTimeClickListener2(AccountReceivableFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		System.out.println("查询订单时间选择");
		Intent intent = new Intent(fragment.getActivity(), DatePickerActivity.class);
		intent.putExtra("adtime_set", "2");
		fragment.startActivityForResult(intent, 1);
	}
}
