package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserAirportCommon;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserNewRent;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserOrderReview;
import com.fenmerix.yigouapp.view.touristbus.TouristCarUserUserOrderHisTab;
import com.fenmerix.yigouapp.view.touristbus.UserGetBusActivity;

/**
 * 旅游租车主页第一个标签：用户用车入口
 */
public class TouristCarHomeFragment extends Fragment implements View.OnClickListener {

	private View rootView = null;
	private TextView newRentView; // 发布租车
	private TextView findBusView; // 按座位找车
	private TextView airportView; // 接送机
	private TextView orderReviewView; // 报价中的订单
	private TextView orderHisView; // 我的订单

	/**
	 * 初始化组件
	 */
	private void bindViews() {
		newRentView = (TextView) rootView.findViewById(R.id.tourist_car_home_new_rent);
		findBusView = (TextView) rootView.findViewById(R.id.tourist_car_home_find_bus);
		airportView = (TextView) rootView.findViewById(R.id.tourist_car_home_airport);
		orderReviewView = (TextView) rootView.findViewById(R.id.tourist_car_home_order_review);
		orderHisView = (TextView) rootView.findViewById(R.id.tourist_car_home_order_his);
		newRentView.setOnClickListener(this);
		findBusView.setOnClickListener(this);
		airportView.setOnClickListener(this);
		orderReviewView.setOnClickListener(this);
		orderHisView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.tourist_car_home_new_rent: // 发布租车需求
			intent = new Intent(getActivity(), TouristCarUserNewRent.class);
			startActivity(intent);
			break;
		case R.id.tourist_car_home_find_bus: // 按座位找车
			intent = new Intent(getActivity(), UserGetBusActivity.class);
			intent.putExtra("find_type", "find_by_seats");
			startActivity(intent);
			break;
		case R.id.tourist_car_home_airport: // 接送机
			intent = new Intent(getActivity(), TouristCarUserAirportCommon.class);
			startActivity(intent);
			break;
		case R.id.tourist_car_home_order_review: // 查看报价
			intent = new Intent(getActivity(), TouristCarUserOrderReview.class);
			startActivity(intent);
			break;
		case R.id.tourist_car_home_order_his: // 我的订单：司机看报价、抢单，用户看自己的租车订单
			if ("2".equals(MyApplication.getUserInfo().getActRole())) {
				intent = new Intent(getActivity(), TouristCarUserUserOrderHisTab.class);
			} else {
				intent = new Intent(getActivity(), TouristCarUserOrderHisTab.class);
				intent.putExtra("flag", "user");
			}
			startActivity(intent);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_tourist_car_home, null);
		bindViews();
		return rootView;
	}
}
