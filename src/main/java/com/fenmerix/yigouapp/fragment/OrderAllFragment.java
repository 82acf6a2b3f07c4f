/*
 * Builds the orders page by inflating its layout and swapping a new TouristCarOrdersFragment into
 * the order frame. It also wires the order-type selector to an OrderToggleListener that receives
 * this fragment. When the user's team-leader value is non-empty, the selector row is hidden.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.view.MyApplication;

/**
 * 订单页，内嵌旅游车订单列表
 */
public class OrderAllFragment extends Fragment {

	TextView orderTypeSelect;
	private RelativeLayout orderTypeSelectLayout;
	/**
	 * Package-private and starts at 1.
	 */
	int orderType = 1;

	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_platform_or_team_order_all, null);
		// Uses getFragmentManager, so each call to onCreateView commits a new replace of the order
		// frame with a fresh list fragment.
		FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
		TouristCarOrdersFragment touristCarOrdersFragment = new TouristCarOrdersFragment();
		
		beginTransaction.replace(R.id.tourist_car_order_frame, touristCarOrdersFragment);
		beginTransaction.commit();
		orderTypeSelectLayout = (RelativeLayout) view.findViewById(R.id.tourist_car_order_type_select_rl);
		// getUserInfo and getTeamLeader must return non-null values here, or this line throws.
		if(!MyApplication.getUserInfo().getTeamLeader().equals("")){
			orderTypeSelectLayout.setVisibility(view.GONE);
		}
		
		orderTypeSelect = (TextView) view.findViewById(R.id.tourist_car_order_type_select);
		orderTypeSelect.setOnClickListener(new OrderToggleListener(this));
		
		return view;
	}

	
	
}
