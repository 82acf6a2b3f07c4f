package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 报价订单的列表项
 */
class QuoteOrderViewHolder {
	TextView quoteMyOrTravel;
	TextView remark;
	TextView subTime;
	TextView phone;
	TextView departPlace;
	TextView destination;
	TextView startDate;
	TextView endDate;
	TextView seats;
	TextView views;
	TextView status;
	TextView quote;
	TextView carAge;
	TextView carBrand;
	TextView releaseArea;
	TextView needCarNum;
	TextView fleet;
	TextView route;
	TextView carNature;
	TextView ferriage;
	TextView shopComm;
	TextView offerTerm;
	TextView detail;
	final QuoteOrderAdapter adapter;

	QuoteOrderViewHolder(QuoteOrderAdapter owner) {
		adapter = owner;
	}
}
