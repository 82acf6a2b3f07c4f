/*
 * Shows the driver home screen as a fragment of six tappable tiles. Each tile is found in the
 * inflated layout and given its own click listener built on this fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenmerix.wischong.R;

public class TouristCarMainTabDriverEntry extends Fragment {

	private View rootView = null;

	/**
	 * Needs rootView to be inflated first, so it is called only from onCreateView; any tile id
	 * missing from the layout would cause a null pointer.
	 */
	public void bindClickListeners() {

		LinearLayout orderLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_getorder);
		LinearLayout carManageLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_carmaneger);
		LinearLayout subLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_blacksub);
		LinearLayout addCarLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_addcar);
		LinearLayout orderHistoryLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_motorcade_order_his);
		LinearLayout carLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_car);

		orderLayout.setOnClickListener(new DriverOrdersClickListener(this));
		carManageLayout.setOnClickListener(new DriverGetCarsClickListener(this));
		subLayout.setOnClickListener(new DriverMotorcadeClickListener(this));
		addCarLayout.setOnClickListener(new DriverRegCarClickListener(this));
		orderHistoryLayout
				.setOnClickListener(new DriverUntreatedOrdersClickListener(
						this));
		carLayout.setOnClickListener(new UserOrderHistoryClickListener(this));

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflating with a null parent means the layout's root layout parameters are not applied
		// from a container.
		rootView = inflater.inflate(
				R.layout.activity_tourist_car_main_tab_driver_entry, null);
		bindClickListeners();
		return rootView;
	}

}
