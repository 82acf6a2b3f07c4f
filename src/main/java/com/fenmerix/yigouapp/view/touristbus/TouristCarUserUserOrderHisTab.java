/*
 * Shows order history as three text tabs over one fragment container. initFragments builds the
 * list [QuoteOrder, GrabOrder, SucceedOrder] and adds one of them at first, index 1 when the
 * "isUntreated" extra is "1" and index 0 otherwise. Each tab's listener calls switchFragment with
 * a fixed index. successTab maps to 0, grabTab to 1 and quoteTab to 2. switchFragment recolors the
 * tabs and replaces the container's contents.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.fragment.TouristCarDriverGrabOrder;
import com.fenmerix.yigouapp.fragment.TouristCarDriverQuoteOrder;
import com.fenmerix.yigouapp.fragment.TouristCarDriverSucceedOrder;

import java.util.ArrayList;
import java.util.List;

public class TouristCarUserUserOrderHisTab extends FragmentActivity{
	/**
	 * Both indexes are updated on each switch but are only printed.
	 */
	private int oldIndex = 0; 						//原来的索引
	private int newIndex = 0;
	/**
	 * Replaced with a fresh list in initFragments; the tab listeners look fragments up by position
	 * in it.
	 */
	List fragments = new ArrayList<Fragment>();
	private android.support.v4.app.FragmentManager fragmentManager;
	private android.support.v4.app.FragmentTransaction transaction;
	private TextView successTab;//成交记录
	private TextView grabTab;//抢单
	private TextView quoteTab;//报价
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_tourist_car_user_user_order_his_tab);
		Button backButton = (Button)findViewById(R.id.tourist_car_driver_get_orders_back);
		successTab=(TextView)findViewById(R.id.tourist_car_driver_order_success);
		grabTab=(TextView)findViewById(R.id.tourist_car_driver_grab_orders_rent);
		quoteTab=(TextView)findViewById(R.id.tourist_car_driver_quote_orders);
		backButton.setOnClickListener(new TabBackClickListener(this));
		initFragments();
		successTab.setOnClickListener(new TabOneClickListener(this));
		grabTab.setOnClickListener(new TabTwoClickListener(this));
		quoteTab.setOnClickListener(new TabThreeClickListener(this));
	}
	/**
	 * The selected tab turns red and the other two black; an index outside 0–2 changes nothing.
	 */
	private void selectTab(int i) {
		//改变选项卡颜色
		newIndex = i;
		switch (i) {
		case 0:
			successTab.setTextColor(Color.RED);
			grabTab.setTextColor(Color.BLACK);
			quoteTab.setTextColor(Color.BLACK);
			break;
		case 1:
			successTab.setTextColor(Color.BLACK);
			grabTab.setTextColor(Color.RED);
			quoteTab.setTextColor(Color.BLACK);
			break;
		case 2:
			successTab.setTextColor(Color.BLACK);
			grabTab.setTextColor(Color.BLACK);
			quoteTab.setTextColor(Color.RED);
			break;
		default:
			break;
		}
	}
	
	/**
	 * If the fragment is already added, nothing happens, so tapping the current tab is a no-op;
	 * replace removes whatever the container held.
	 */
	void switchFragment(int resId, Fragment fragment, int index) {
		//判断需要切换的Fragment是否已经被添加过
		if (!fragment.isAdded()) {
			selectTab(index);
			System.out.println("newIndex:"+newIndex+",oldIndex:"+oldIndex);
			this.getSupportFragmentManager().beginTransaction().replace(resId, fragment).commit();
			oldIndex = newIndex;
		}
	}
	/**
	 * Must run after the tab TextViews are found, because the "isUntreated" path sets their
	 * colors.
	 */
	private void initFragments() {
		fragments = new ArrayList<Fragment>();
		fragments.add(new TouristCarDriverQuoteOrder());
		fragments.add(new TouristCarDriverGrabOrder());
		fragments.add(new TouristCarDriverSucceedOrder());
	
		fragmentManager = this.getSupportFragmentManager();
		transaction = fragmentManager.beginTransaction();
		String intExtra = this.getIntent().getStringExtra("isUntreated");
		// "1".equals(...) is also false when the extra is missing, so a null extra selects index
		// 0.
		if("1".equals(intExtra)){
			transaction.add(R.id.tourist_car_main_tab_fragment, (Fragment) fragments.get(1));
			successTab.setTextColor(Color.BLACK);
			// An opaque ARGB value, which differs from the Color.RED that selectTab uses; the
			// default branch leaves the layout's tab colors unchanged.
			grabTab.setTextColor(0xFFFF0033);
		}else{
			transaction.add(R.id.tourist_car_main_tab_fragment,
					(Fragment) fragments.get(0));
		}
		transaction.commit();
	}
	/**
	 * The three listeners differ only in the index they pass; each keeps a reference to the
	 * activity to reach switchFragment and the fragment list.
	 */
	static class TabOneClickListener implements View.OnClickListener {
		private final TouristCarUserUserOrderHisTab activity;

		TabOneClickListener(TouristCarUserUserOrderHisTab activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {	
			activity.switchFragment(R.id.tourist_car_main_tab_fragment, (Fragment) activity.fragments.get(0),0);
		}
	}
	
	static class TabTwoClickListener implements View.OnClickListener {
		private final TouristCarUserUserOrderHisTab activity;

		TabTwoClickListener(TouristCarUserUserOrderHisTab activity) {
			this.activity = activity;
		}
	
		@Override
		public void onClick(View v) {
			activity.switchFragment(R.id.tourist_car_main_tab_fragment, (Fragment) activity.fragments.get(1),1);
		}
	}
	static class TabThreeClickListener implements View.OnClickListener {
		private final TouristCarUserUserOrderHisTab activity;

		TabThreeClickListener(TouristCarUserUserOrderHisTab activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.switchFragment(R.id.tourist_car_main_tab_fragment, (Fragment) activity.fragments.get(2),2);
		}
	}
}
