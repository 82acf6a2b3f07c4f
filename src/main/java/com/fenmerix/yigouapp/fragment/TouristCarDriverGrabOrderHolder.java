package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 抢单订单的列表项
 */
class TouristCarDriverGrabOrderHolder {
	TextView depositStatus;
	TextView confirmReceive;
	TextView remarkDriver;
	TextView subTime;
	TextView phone;
	TextView departPlace;
	TextView destination;
	TextView dateStart;
	TextView dateEnd;
	TextView seats;
	TextView views;
	TextView status;
	TextView quote;
	TextView entrust;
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
	TextView cancel;
	TextView handsel;
	TextView agree;
	TextView refuse;
	TextView orderDetail;
	final TouristCarDriverGrabOrderAdapter adapter;

	TouristCarDriverGrabOrderHolder(TouristCarDriverGrabOrderAdapter owner) {
		adapter = owner;
	}
}
