/*
 * Shows an order-grabbing screen with two title tabs that swap fragments in one container,
 * R.id.fragment. onCreate inflates the layout and calls initView, which hides the third tab and
 * its divider, builds the fragment list and adds the first fragment only when none was restored.
 * Tab clicks go from onClick to switchFragment, which recolors tabs through highlightTab and then
 * replaces the container's fragment. The back button finishes the activity, and JPush is paused
 * and resumed along with the activity.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.fragment.AvailableOrdersFragment;
import com.fenmerix.yigouapp.fragment.OrderAllFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游购车 - > 车主抢单
 *
 */
public class TouristCarDriverGetOrdersTab extends FragmentActivity implements View.OnClickListener{
	private TextView teamTab;
	private TextView allTab;
	private TextView validTab;
	
	private Button backButton;

	/**
	 * Colors are ARGB ints with alpha FF, so they are fully opaque. The selected tab gets the pink
	 * one and the other tab the dark gray one.
	 */
	private int selectedColor = 0xFFFF6699;
    private int normalColor = 0xFF2B2B2B;

    private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	/**
	 * Index 0 holds the available-orders fragment and index 1 the all-orders fragment. onClick
	 * uses these indexes directly, so their order must match the tab handling.
	 */
	private List fragments;
	
	/**
	 * oldIndex only feeds the debug print in switchFragment, while highlightTab sets currentIndex.
	 */
	private int oldIndex = 0;
	private int currentIndex = 0;

	/**
	 * Only indexes 0 and 1 change colors; any other index just updates currentIndex.
	 */
	private void highlightTab(int index){
		currentIndex = index;
		switch(index){
			case 0:
				allTab.setTextColor(selectedColor);
				validTab.setTextColor(normalColor);
				break;
			case 1:
				allTab.setTextColor(normalColor);
				validTab.setTextColor(selectedColor);
			    break;
		} 
	}
	
	private void switchFragment(int id,Fragment fragment,int index){
		// An added fragment is the one showing, so a repeat click on the current tab does nothing
		// instead of replacing the fragment with itself.
		if(!fragment.isAdded()){
		    highlightTab(index);
		    System.out.println("newIndex:"+this.currentIndex+",oldIndex:"+this.oldIndex);
		    getSupportFragmentManager().beginTransaction().replace(id, fragment).commit();
		    oldIndex = currentIndex;
		}
	}

	private void initView() {
		teamTab=(TextView) findViewById(R.id.tourist_car_driver_get_orders_team);
		teamTab.setVisibility(View.GONE);
		View line2 = findViewById(R.id.tourist_car_driver_get_orders_team_plan);
		line2.setVisibility(View.GONE);
		
		allTab=(TextView) findViewById(R.id.tourist_car_driver_get_orders_all);
		allTab.setText("可接订单");
		validTab=(TextView) findViewById(R.id.tourist_car_driver_get_orders_valid);
		validTab.setText("全部订单");
		
		backButton=(Button) findViewById(R.id.tourist_car_driver_get_orders_back);
		
		allTab.setOnClickListener(this);
		validTab.setOnClickListener(this);

		backButton.setOnClickListener(this);
		
		fragments = new ArrayList();
		fragments.add(new AvailableOrdersFragment());
		fragments.add(new OrderAllFragment());
		
		fragmentManager = getSupportFragmentManager();
		// After recreation the FragmentManager restores the fragment that was in the container.
		// Putting that instance into the list makes switchFragment's isAdded() check see the live
		// fragment rather than a fresh, never-added copy.
		Fragment restored = fragmentManager.findFragmentById(R.id.fragment);
		if (restored instanceof AvailableOrdersFragment) {
			fragments.set(0, restored);
		} else if (restored instanceof OrderAllFragment) {
			fragments.set(1, restored);
		}
		// Adding only when nothing was restored keeps a second fragment from stacking on top of
		// the restored one.
		if (restored == null) {
		    fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(R.id.fragment,(Fragment)fragments.get(0));
			fragmentTransaction.commit();
		}
	}

	// 标题上tab及返回按钮的点击事件监听器
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tourist_car_driver_get_orders_all:	
			switchFragment(R.id.fragment,(Fragment)fragments.get(0),0);	
			break;
		case R.id.tourist_car_driver_get_orders_valid:	
			switchFragment(R.id.fragment,(Fragment)fragments.get(1),1);	
			break;
			
		case R.id.tourist_car_driver_get_orders_back:	
		    finish();	
		    break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_driver_get_orders_tab);

		initView();

	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    JPushInterface.onPause(getApplicationContext());
	}
	
	@Override
  	protected void onResume() {  		
         super.onResume();  
         JPushInterface.onResume(getApplicationContext());
     } 	
}
