/*
 * Click handler for accepting an order row: it stops with an alert when the row is expired, when
 * no one is logged in, or when the order belongs to the user. Otherwise it sets the fragment's
 * orderType from the row's note, shows a loading dialog and starts a new thread. Notes of null or
 * anything but "1" run RentOrderTask, and note "1" runs ClaimOrderTask; each task posts its
 * outcome to the fragment's handler.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

class AcceptOrderClickListener implements View.OnClickListener {
	private final String orderNo;

	private final int position;

	final OrderListAdapter3 adapter;

	AcceptOrderClickListener(OrderListAdapter3 bc1, int i,
			String s) {
		adapter = bc1;
		position = i;
		orderNo = s;
	}

	@Override
	public void onClick(View view) {
		// A path of "3" marks the row as expired, so nothing else runs.
		if (((UserProfile) adapter.items.get(position)).getPath().equals("3")) {
			MessageUtil.showAlert(adapter.fragment.getActivity(), "该笔订单已过期");
			return;
		}

		String category= (((UserProfile) adapter.items.get(position)).getCategory());
		String url=MyApplication.getUserInfo().getLoginName();
		// A null or empty login name stops here with a login prompt, and the own-order check only
		// runs when a name exists.
		if(url!=null&&!url.equals("")) {
			if (category.equals(MyApplication.getUserInfo().getLoginName())) {
				MessageUtil.showAlert(adapter.fragment.getActivity(), "不能为自己接单");
				return;
			}
		}else {
			MessageUtil.showAlert(adapter.fragment.getActivity(), "请先登录");
			return;
		}



		// Note null gives "4", "1" gives "2", and anything else gives "1"; the grab and detail
		// listeners use the same mapping.
		if (((UserProfile) adapter.items.get(position)).getNote() == null)
			adapter.fragment.orderType = "4";
		else if (((UserProfile) adapter.items.get(position)).getNote().equals("1"))
			adapter.fragment.orderType = "2";
		else {
			adapter.fragment.orderType = "1";
		}
		adapter.fragment.loadingDialog = SpecialDialog.create(
				adapter.fragment.getActivity(), "加载中...");
		adapter.fragment.loadingDialog.show();
		if (adapter.fragment.orderType.equals("1") || adapter.fragment.orderType.equals("4")) {
			new Thread(new RentOrderTask(this, orderNo, position))
					.start();
		} else
			new Thread(new ClaimOrderTask(this, orderNo, position))
					.start();
	}
}
