/*
 * Click handler for grabbing an order row: it checks the order against the user and the fragment's
 * state, then asks for confirmation. Orders the user posted, unpriced orders and an empty plate
 * number each stop with an alert. Otherwise orderType is set from the row's note, and a dialog
 * warns that the grab cannot be undone, with GrabConfirmListener and GrabCancelListener on its
 * buttons.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

class GrabOrderClickListener implements View.OnClickListener {
	private final String orderNo;

	private final String price;

	private final int position;

	final OrderListAdapter3 adapter;

	/**
	 * Arguments arrive as position, price, then order number; swapping the two strings would
	 * price-check the order number.
	 */
	GrabOrderClickListener(OrderListAdapter3 bc1, int i, String s, String s1) {
		adapter = bc1;
		position = i;
		price = s;
		orderNo = s1;
	}

	@Override
	public void onClick(View view) {
		if (((UserProfile) adapter.items.get(position)).getCategory().equals(
				MyApplication.getUserInfo().getLoginName())) {
			MessageUtil.showAlert(adapter.fragment.getActivity(), "不能抢自己发布的订单");
			return;
		}
		if (price.equals("") || price.equals("0")) {
			MessageUtil.showAlert(adapter.fragment.getActivity(), "不能抢未定价的订单");
			return;
		}
		if (adapter.fragment.plateNumber.equals("")) {
			MessageUtil.showAlert(adapter.fragment.getActivity(), "车牌号不存在");
			return;
		}
		if (((UserProfile) adapter.items.get(position)).getNote() == null)
			adapter.fragment.orderType = "4";
		else if (((UserProfile) adapter.items.get(position)).getNote().equals(
				"1"))
			adapter.fragment.orderType = "2";
		else
			adapter.fragment.orderType = "1";
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.getActivity());
		builder.setMessage("一经确认不可取消，是否继续？");
		builder.setTitle("提示");
		builder.setPositiveButton("继续",
				new GrabConfirmListener(this, orderNo));
		builder.setNegativeButton("取消", new GrabCancelListener(this));
		builder.create().show();
	}
}
