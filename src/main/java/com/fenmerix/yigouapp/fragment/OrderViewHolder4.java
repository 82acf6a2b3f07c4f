package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/** 车队订单列表项视图 */
class OrderViewHolder4 {
    final TouristCarDriverOrderAdapter adapter;
    TextView remarkText;
    TextView subTimeText;
    TextView phoneText;
    TextView departPlaceText;
    TextView destinationText;
    TextView dateStartText;
    TextView dateEndText;
    TextView seatsText;
    TextView viewsText;
    TextView statusText;
    TextView quoteText;
    TextView cancelText;
    TextView entrustText;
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

    OrderViewHolder4(TouristCarDriverOrderAdapter adapter) {
        this.adapter = adapter;
    }
}
