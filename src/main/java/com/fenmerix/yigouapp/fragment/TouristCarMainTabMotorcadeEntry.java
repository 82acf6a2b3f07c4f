/*
 * Shows the motorcade home screen as a fragment of four tappable tiles, each tied to its own click
 * listener built on this fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenmerix.wischong.R;

public class TouristCarMainTabMotorcadeEntry extends Fragment {
	private View rootView = null;

	/**
	 * Runs only after rootView is inflated in onCreateView; the last tile is tied to a listener
	 * whose name suggests a not-yet-available feature.
	 */
	public void bindClickListeners() {

		LinearLayout subLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_blacksub);
		LinearLayout addCarLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_addcar);
		LinearLayout orderHistoryLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_motorcade_order_his);
		LinearLayout carLayout = (LinearLayout) rootView
				.findViewById(R.id.homepage_relayout_car);

		subLayout.setOnClickListener(new MotorcadeEntryClickListener(this));
		addCarLayout
				.setOnClickListener(new MotorcadeInviteClickListener(this));
		orderHistoryLayout
				.setOnClickListener(new MotorcadeOrderClickListener(this));
		carLayout.setOnClickListener(new ComingSoonClickListener(this));

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.activity_tourist_car_main_tab_motorcade,
				null);
		
		bindClickListeners();

		return rootView;
	}

}
