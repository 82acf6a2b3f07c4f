package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 可接订单的列表项
 */
class OrderViewHolder2 {
	TextView subTimeText;
	TextView nameText;
	TextView grabText;
	TextView phoneText;
	TextView departText;
	TextView destText;
	TextView dateStartText;
	TextView dateEndText;
	TextView seatsText;
	TextView driverRemarkText;
	TextView viewsText;
	TextView quoteText;
	TextView offerCountText;
	TextView quoteSubText;
	TextView carRegrText;
	TextView carBrandText;
	TextView areaText;
	TextView needCarNumText;
	TextView fleetText;
	TextView routeText;
	TextView carNatureText;
	TextView ferriageText;
	TextView shopCommText;
	TextView offerTermText;
	TextView detailText;
	TextView sourceText;
	final OrderListAdapter3 adapter;

	OrderViewHolder2(OrderListAdapter3 owner) {
		adapter = owner;
	}
}
