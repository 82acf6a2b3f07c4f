/*
 * Shows a fleet-order screen with three title tabs (quoted, pending and completed) that swap
 * fragments in the container R.id.fragment, reusing the order-grabbing layout with retitled views.
 * initView picks the opening fragment from the intent extra isUntreated. onClick routes tab clicks
 * through switchFragment, which recolors tabs via highlightTab before replacing the fragment. The
 * back button finishes the activity, and JPush is paused and resumed along with it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.graphics.Color;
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
import com.fenmerix.yigouapp.fragment.TouristCarHistoryFragment;
import com.fenmerix.yigouapp.fragment.TouristCarHistoryFragment2;
import com.fenmerix.yigouapp.fragment.TouristCarOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游购车-车队负责人-车主订单
 *
 */
public class TouristCarDriverTeamOrderMyList extends FragmentActivity implements View.OnClickListener{
	private TextView teamTab;
	private TextView allTab;
	private TextView validTab;
	
	private Button backButton;
	private TextView titleView;
	private int selectedColor = 0xFFFF6699;
    private int normalColor = 0xFF2B2B2B;

    private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	/**
	 * Indexes 0, 1 and 2 match the all, team and valid tabs in both onClick and highlightTab, so
	 * reordering the list means changing both places.
	 */
	private List fragments;
	
	private int oldIndex = 0;
	private int currentIndex = 0;

	/**
	 * For indexes 0 to 2 exactly one tab gets selectedColor and the other two get normalColor; any
	 * other index only updates currentIndex.
	 */
	private void highlightTab(int index){
		currentIndex = index;
		switch(index){
			case 0:
				allTab.setTextColor(selectedColor);
				teamTab.setTextColor(normalColor);
				validTab.setTextColor(normalColor);
				break;
		    case 1:
				allTab.setTextColor(normalColor);
				teamTab.setTextColor(selectedColor);
				validTab.setTextColor(normalColor);
				break;
			case 2:
				allTab.setTextColor(normalColor);
				teamTab.setTextColor(normalColor);
				validTab.setTextColor(selectedColor);
			    break;
		} 
	}
	
	private void switchFragment(int id,Fragment fragment,int index){
		// Skipping a fragment that is already added makes a click on the tab that is showing do
		// nothing.
		if(!fragment.isAdded()){
		    highlightTab(index);
		    System.out.println("newIndex:"+this.currentIndex+",oldIndex:"+this.oldIndex);
		    getSupportFragmentManager().beginTransaction().replace(id, fragment).commit();
		    
		    oldIndex = currentIndex;
		}
	}

	private void initView() {
		titleView = (TextView) findViewById(R.id.tourist_car_get_order_title);
		titleView.setText("车队订单");
		allTab=(TextView) findViewById(R.id.tourist_car_driver_get_orders_all);
		allTab.setText("报价订单");

		teamTab=(TextView) findViewById(R.id.tourist_car_driver_get_orders_team);
		teamTab.setText("待处理订单");
		validTab=(TextView) findViewById(R.id.tourist_car_driver_get_orders_valid);
		validTab.setText("成交订单");
		
		backButton=(Button) findViewById(R.id.tourist_car_driver_get_orders_back);
		
		allTab.setOnClickListener(this);
		teamTab.setOnClickListener(this);
		validTab.setOnClickListener(this);

		backButton.setOnClickListener(this);
		
		fragments = new ArrayList();
		fragments.add(new TouristCarOrderFragment());
		fragments.add(new TouristCarHistoryFragment());
		fragments.add(new TouristCarHistoryFragment2());

		
		fragmentManager = getSupportFragmentManager();
	    fragmentTransaction = fragmentManager.beginTransaction();
	    // The caller must supply isUntreated, because equals is called on the extra's value. The
	    // value "1" opens on the pending tab (index 1) and colors the tabs directly with red and
	    // black rather than through highlightTab. Any other value opens on index 0, and
	    // currentIndex stays 0 in both cases.
	    if(getIntent().getStringExtra("isUntreated").equals("1")){
		    
		    fragmentTransaction.add(R.id.fragment,(Fragment)fragments.get(1));
		    allTab.setTextColor(Color.BLACK);
			teamTab.setTextColor(0xFFFF0033);
	    }else{
	    	fragmentTransaction.add(R.id.fragment,(Fragment)fragments.get(0));
			
	    }


		// One commit covers whichever add branch ran.
		fragmentTransaction.commit();
	}

	// 标题上三个tab的点击事件监听器
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tourist_car_driver_get_orders_all:	
			switchFragment(R.id.fragment,(Fragment)fragments.get(0),0);	
			break;
		case R.id.tourist_car_driver_get_orders_team:	
			switchFragment(R.id.fragment,(Fragment)fragments.get(1),1);	
			break;			
		case R.id.tourist_car_driver_get_orders_valid:	
			switchFragment(R.id.fragment,(Fragment)fragments.get(2),2);	
			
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
