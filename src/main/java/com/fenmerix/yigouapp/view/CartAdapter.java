package com.fenmerix.yigouapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.CartItem;

import java.util.List;

/**
 * 购物车商品列表
 */
class CartAdapter extends BaseAdapter {

	final ShoppingCartActivity activity;
	private LayoutInflater inflater;
	List items;

	CartAdapter(ShoppingCartActivity activity, Context context, List items) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cart_list_item, null);
		}
		CartItem item = (CartItem) items.get(position);
		((TextView) convertView.findViewById(R.id.cart_item_name)).setText(item.getName());
		String count = item.getCount().equals("dynamic_goods") ? "动态商品" : "×" + item.getCount();
		((TextView) convertView.findViewById(R.id.cart_item_count)).setText(count);
		((TextView) convertView.findViewById(R.id.cart_item_price)).setText("￥" + item.getPrice());
		return convertView;
	}
}
