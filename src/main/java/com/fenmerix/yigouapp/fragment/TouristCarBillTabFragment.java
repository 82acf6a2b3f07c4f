/*
 * Fragment with three text tabs that swap child screens inside one container. onCreateView finds
 * the tab views, and initTabs builds the three screen fragments and adds the first one to the
 * tourist_car_bill_tab_fragment container through the activity's fragment manager. switchTab
 * replaces the container's content with another fragment, recolours the tabs for its index and
 * records the index, but it does nothing for a fragment that is already added.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.wischong.TouristCarDriverAddOrder;

import java.util.ArrayList;
import java.util.List;

public class TouristCarBillTabFragment extends Fragment {
	private TextView queryBillTab;
	private TextView addBillTab;
	private TextView getBillTab;
	private int oldIndex = 0;
	/**
	 * newIndex is set by highlightTab, and oldIndex takes its value after each switch that is
	 * carried out.
	 */
	private int newIndex = 0;
	// fragment对象
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	List tabFragments = new ArrayList();

	private void initTabs() {
		// The list is rebuilt on each call, so every onCreateView creates new fragment instances.
		this.tabFragments = new ArrayList();
		this.tabFragments.add(new TouristCarDriverAddOrder());
		this.tabFragments.add(new AccountReceivableFragment());
		this.tabFragments.add(new ReceivableListFragment());
		this.fragmentManager = getActivity().getSupportFragmentManager();
		this.fragmentTransaction = this.fragmentManager.beginTransaction();
		this.fragmentTransaction.add(R.id.tourist_car_bill_tab_fragment,
				(Fragment) this.tabFragments.get(0));
		// commit() schedules the transaction and does not run it at once, so the container only
		// has to exist when the transaction executes.
		this.fragmentTransaction.commit();
	}

	/**
	 * -65536 is 0xFFFF0000 (Color.RED) and -16777216 is 0xFF000000 (Color.BLACK). Only the tab at
	 * index is red, and an index outside 0 to 2 records newIndex without changing any colour.
	 */
	private void highlightTab(int index) {
		this.newIndex = index;
		switch (index) {
		case 0:
			this.addBillTab.setTextColor(-65536);

			this.queryBillTab.setTextColor(-16777216);
			this.getBillTab.setTextColor(-16777216);

			break;
		case 1:
			this.addBillTab.setTextColor(-16777216);

			this.queryBillTab.setTextColor(-65536);
			this.getBillTab.setTextColor(-16777216);

			break;
		case 2:
			this.addBillTab.setTextColor(-16777216);
			this.queryBillTab.setTextColor(-16777216);

			this.getBillTab.setTextColor(-65536);

			break;
		}
	}

	final void switchTab(int containerId, Fragment fragment, int index) {
		// An added fragment, such as the one shown now, is skipped entirely: no highlight, no
		// transaction and no index update.
		if (!fragment.isAdded()) {
			highlightTab(index);

			System.out.println("newIndex:" + this.newIndex + ",oldIndex:"
					+ this.oldIndex);
			getActivity().getSupportFragmentManager().beginTransaction()
					.replace(containerId, fragment).commit();

			this.oldIndex = this.newIndex;
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The container argument is ignored, and the layout is inflated without a parent.
		View v = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_charge_to_account_correlation_tab, null);

		this.addBillTab = ((TextView) v
				.findViewById(R.id.tourist_car_driver_add_bill));

		this.queryBillTab = ((TextView) v
				.findViewById(R.id.tourist_car_driver_query_bill));
		this.getBillTab = ((TextView) v
				.findViewById(R.id.tourist_car_driver_get_bill));

		initTabs();

		this.addBillTab.setOnClickListener(new TabClickListener(this));

		this.queryBillTab
				.setOnClickListener(new TabSwitchClickListener(this));

		this.getBillTab
				.setOnClickListener(new TabSwitchClickListener2(this));

		return v;
	}
}
