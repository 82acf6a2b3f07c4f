package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 车队订单的列表项
 */
class OrderViewHolder3 {
	TextView sourceText;
	TextView newRentText;
	TextView nameText;
	TextView phoneText;
	TextView departPlaceText;
	TextView destinationText;
	TextView dateStartText;
	TextView dateEndText;
	TextView seatsText;
	TextView remarkText;
	TextView viewsText;
	TextView quoteText;
	TextView offerCountText;
	TextView carAgeText;
	TextView carBrandText;
	TextView releaseAreaText;
	TextView needCarNumText;
	TextView chooseFleetText;
	TextView chooseRouteText;
	TextView carNatureText;
	TextView ferriageText;
	TextView shopCommText;
	TextView offerTermText;
	TextView detailText;
	final TouristCarOrderAdapter adapter;

	OrderViewHolder3(TouristCarOrderAdapter owner) {
		adapter = owner;
	}
}
