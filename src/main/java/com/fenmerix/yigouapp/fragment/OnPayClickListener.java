/*
 * Click handler for a row's pay button that branches on the order's status code from getPath.
 * Status "5" launches TouristCarUserPay for the balance with the order's price, deposit, driver
 * and identifiers. Status "1" asks the owner to show a pay dialog, and status "6" does nothing.
 * Any other status shows an alert that the order's state does not support this action. Every field
 * is read from adapter.orders at click time, using the stored position.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserPay;

	class OnPayClickListener implements View.OnClickListener {

		final OrderListAdapter4 adapter;
		private final int position;

		OnPayClickListener(OrderListAdapter4 adapter, int position) {
			this.adapter = adapter;
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			// getPath must be non-null here, since equals is called on it.
			if (((UserProfile) adapter.orders.get(position)).getPath().equals("5")) {
				Intent intent = new Intent(adapter.owner.getActivity(),
						TouristCarUserPay.class);
				intent.putExtra("pay_flag", "1");
				intent.putExtra("pay_handsel", ((UserProfile) adapter.orders.get(position)).getModelName());
				Log.i("info","定金: "+((UserProfile) adapter.orders.get(position)).getModelName());
				intent.putExtra("pay_order_sum", ((UserProfile) adapter.orders.get(position)).getLink());
				Log.i("info","总价: "+((UserProfile) adapter.orders.get(position)).getLink());
				intent.putExtra("pay_driver", ((UserProfile) adapter.orders.get(position)).getBrand());
				intent.putExtra("pay_order_num", ((UserProfile) adapter.orders.get(position)).getType());
				intent.putExtra("pay_order_plate_num", ((UserProfile) adapter.orders.get(position)).getFlag());
				intent.putExtra("pay_order_id", ((UserProfile) adapter.orders.get(position)).getName());
				intent.putExtra("pay_driver_phone", ((UserProfile) adapter.orders.get(position)).getDescription());
				// The result is delivered to the owner with request code 1.
				adapter.owner.startActivityForResult(intent, 1);
			}
			// Status "5" passes this outer check too but fails both inner branches, so it only
			// gets the launch above and no alert.
			if (!((UserProfile) adapter.orders.get(position)).getPath().equals("6")) {
				if (((UserProfile) adapter.orders.get(position)).getPath()
						.equals("1")) {
					String orderNum = ((UserProfile) adapter.orders.get(position))
							.getType();
					String driver = ((UserProfile) adapter.orders.get(position))
							.getBrand();
					String totalPrice = ((UserProfile) adapter.orders.get(position))
							.getLink();
					String id = ((UserProfile) adapter.orders.get(position)).getName();
					String plateNum = ((UserProfile) adapter.orders.get(position)).getFlag();
					String driverPhone = ((UserProfile) adapter.orders.get(position)).getDescription();

					adapter.owner.showPayDialog(orderNum, driver, totalPrice, id,
							plateNum, driverPhone);
				} else if (!((UserProfile) adapter.orders.get(position)).getPath()
						.equals("5")) {
					MessageUtil
							.showAlert(adapter.owner.getActivity(), "当前订单状态不支持该操作");
				}
			}
		}
	}
