/*
 * ListView adapter for the order list in TouristCarDriverTransAirRec. Each row shows one
 * DriverInfo's user, phone, dates, sites, seat count, remark and a state line, plus a start button
 * that opens a test alert. Rows are recycled through a TransAirRecViewHolder kept as the view tag,
 * so each bind must set every field again.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.DriverInfo;

import java.util.List;

public class TransAirRecAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Untyped list that must hold DriverInfo items; getView casts each element, and any other type
	 * throws ClassCastException.
	 */
	List orders;
	LayoutInflater inflater;
	/**
	 * Holds the holder of the most recently bound row; it is reassigned on each getView call
	 * rather than kept per row.
	 */
	private TransAirRecViewHolder viewHolder;
	ListView orderListView;
	/**
	 * The activity used to inflate rows; it is also reached by the start button's listener through
	 * this adapter.
	 */
	final TouristCarDriverTransAirRec transAirRecActivity;

	public TransAirRecAdapter(TouristCarDriverTransAirRec transAirRecActivity, Context context,
			List orders, ListView orderListView) {
		super();
		this.transAirRecActivity = transAirRecActivity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.orders = orders;
		this.orderListView = orderListView;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Only a fresh row is inflated and has its eleven views looked up; recycled rows reuse the
		// holder from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(transAirRecActivity).inflate(
					R.layout.layout_tourist_car_air_driver_his, null);
			viewHolder = new TransAirRecViewHolder(this);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_name_driver_rec);
			viewHolder.phoneView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_phone_driver_rec);
			viewHolder.askTimeView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_ask_time_driver_rec);
			viewHolder.seatsView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_seats_driver_rec);
			viewHolder.startSiteView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_site_st_driver_rec);
			viewHolder.endSiteView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_site_en_driver_rec);
			viewHolder.useTimeView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_use_time_driver_rec);
			viewHolder.payView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_pay_driver_rec);
			viewHolder.remarkView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_remark_driver_rec);
			viewHolder.stateView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_state_driver_rec);
			viewHolder.startView = (TextView) convertView
					.findViewById(R.id.tourist_car_order_air_start_driver_rec);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TransAirRecViewHolder) convertView.getTag();
		}
		// Each text is a label followed by the value; string concatenation turns a null value into
		// the text "null".
		viewHolder.nameView.setText("用车人："
				+ ((DriverInfo) orders.get(position)).getUserName());
		viewHolder.phoneView.setText("手机号："
				+ ((DriverInfo) orders.get(position)).getContactPhone());
		viewHolder.remarkView.setText("备注："
				+ ((DriverInfo) orders.get(position)).getRemark());
		viewHolder.askTimeView.setText("发布日期："
				+ ((DriverInfo) orders.get(position)).getPublishDate());
		viewHolder.startSiteView.setText("起点："
				+ ((DriverInfo) orders.get(position)).getStartSite());
		viewHolder.endSiteView.setText("终点："
				+ ((DriverInfo) orders.get(position)).getEndSite());
		viewHolder.seatsView.setText("座位数："
				+ ((DriverInfo) orders.get(position)).getSeatCount());
		viewHolder.remarkView.setText("备注："
				+ ((DriverInfo) orders.get(position)).getRemark());
		viewHolder.useTimeView.setText("用车时间："
				+ ((DriverInfo) orders.get(position)).getUseTime());

		// The state string is parsed as an integer. Values 0 to 6 map to waiting, accepted,
		// rejected, expired, cancelled, paid and completed. Any other number leaves the state text
		// unchanged, so a recycled row keeps its previous item's state, and a non-numeric state
		// throws NumberFormatException.
		switch (Integer.parseInt(((DriverInfo) orders.get(position)).getState())) {
		case 0: // 待接单
			viewHolder.stateView.setText("等待司机接单");
			break;
		case 1: // 已接
			viewHolder.stateView.setText("已接");
			break;
		case 2: // 已拒绝
			viewHolder.stateView.setText("已拒绝");
			break;
		case 3: // 已过期
			viewHolder.stateView.setText("已过期");
			break;
		case 4: // 已取消
			viewHolder.stateView.setText("已取消");
			break;
		case 5: // 已付款
			viewHolder.stateView.setText("已付款");
			break;
		case 6: // 已完成
			viewHolder.stateView.setText("交易完成");
			break;
		}
		// A new listener is created on every bind; it refers only to this adapter, so it does not
		// depend on the row's position.
		viewHolder.startView.setOnClickListener(new TransAirRecTestClickListener(this));
		return convertView;
	}

}
