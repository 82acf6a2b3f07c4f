package com.fenmerix.yigouapp.view.touristbus;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 我的车辆列表项
 */
public class CarViewHolder {
	TextView belongMotorcade;
	TextView carManagement;
	TextView carDetail;
	TextView carState;
	TextView task;
	TextView carType;
	TextView seats;
	TextView plateNum;
	TextView regDate;
	TextView serviceNum;
	TextView orderPlace;
	TextView deleteButton;
	LinearLayout upkeepLayout;
	TextView upkeep;
	TextView addUpkeep;
	TextView upkeepTime;
	TextView insurance;
	TextView insuranceTime;
	TextView drivingLicence;
	TextView drivingLicenceNumber;
	TextView drivingLicenceTime;
	TextView certificate;
	TextView certificateTime;
	TextView certificateNumber;
	final TouristCarAdapter adapter;

	public CarViewHolder(TouristCarAdapter owner) {
		adapter = owner;
	}
}
