package com.fenmerix.yigouapp.fragment;

import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 订单列表的列表项（全部订单、待抢订单共用）
 */
class OrderViewHolder {
	TextView source;
	TextView newRent;
	TextView name;
	TextView phone;
	TextView departPlace;
	TextView destination;
	TextView dateStart;
	TextView dateEnd;
	TextView seats;
	TextView driverRemark;
	TextView views;
	TextView quote;
	TextView offerCount;
	TextView carAge;
	TextView carBrand;
	TextView releaseArea;
	TextView needCarNum;
	TextView chooseFleet;
	TextView chooseRoute;
	TextView carNature;
	TextView ferriage;
	TextView shopComm;
	TextView offerTerm;
	TextView orderDetail;
	final BaseAdapter adapter;

	OrderViewHolder(OrderListAdapter owner) {
		adapter = owner;
	}

	OrderViewHolder(OrderListAdapter2 owner) {
		adapter = owner;
	}
}
