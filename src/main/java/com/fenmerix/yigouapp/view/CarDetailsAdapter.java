package com.fenmerix.yigouapp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserSession;

import java.util.ArrayList;
import java.util.List;

/** 车队信息列表 */
class CarDetailsAdapter extends BaseAdapter {
	final CarOrTeamDetailsActivity activity;
	List items = new ArrayList();

	CarDetailsAdapter(CarOrTeamDetailsActivity activity) {
		this.activity = activity;
	}

	void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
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
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(activity).inflate(R.layout.user_driver_carteam_deatil_list_xml, null);
		}
		// 车队信息由解析保存在UserSession中
		((TextView) view.findViewById(R.id.tourist_car_mortorcode_name)).setText(UserSession.getAppId());
		((TextView) view.findViewById(R.id.tourist_car_mortorcode_grade)).setText(UserSession.getAppKey());
		((TextView) view.findViewById(R.id.tourist_car_mortorcode_contacts)).setText(UserSession.getAppSecret());
		((TextView) view.findViewById(R.id.tourist_car_mortorcode_contacts_phone)).setText(UserSession.getMerchantId());
		((TextView) view.findViewById(R.id.tourist_car_mortorcode_num)).setText(UserSession.getReturnUrl());
		((TextView) view.findViewById(R.id.tourist_car_mortorcode_seats)).setText(UserSession.getNotifyUrl());
		((TextView) view.findViewById(R.id.tourist_car_mortorcode_activate_time)).setText(UserSession.getMerchantKey());
		((TextView) view.findViewById(R.id.tourist_car_mortorcode_number)).setText(UserSession.getSignType());
		return view;
	}
}
