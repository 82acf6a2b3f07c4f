package com.fenmerix.yigouapp.view.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.OrderItem;

/**
 * 司机订单列表
 */
class OrderListAdapter extends BaseAdapter {

	final CarGetOrderActivity activity;
	private LayoutInflater inflater;

	OrderListAdapter(CarGetOrderActivity activity, Context context) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return activity.orders.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.car_order_list_item, null);
		}
		OrderItem item = (OrderItem) activity.orders.get(position);
		((TextView) convertView.findViewById(R.id.car_order_item_num)).setText("订单号：" + item.getOrderNum());
		return convertView;
	}
}
