/*
 * Chooses the task screen by the logged-in user's team-leader value: an empty value opens the
 * get-cars screen with flag "1", and any other value opens the orders tab screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetCars;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverGetOrdersTab;

/** 我的任务按钮绑定监听. */
class DriverOrdersClickListener implements View.OnClickListener {
    final TouristCarMainTabDriverEntry entryFragment;

    DriverOrdersClickListener(TouristCarMainTabDriverEntry entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public void onClick(View v) {
    	
    	// The test is an exact equals against the empty string, so a value made only of spaces
    	// counts as non-empty and leads to the orders tab.
    	if(MyApplication.getUserInfo().getTeamLeader().equals("")){
    		Intent intent = new Intent(entryFragment.getActivity(), TouristCarDriverGetCars.class);
            intent.putExtra("flag", "1");
            entryFragment.startActivity(intent);
    	}else{
    		Intent intent = new Intent(entryFragment.getActivity(), TouristCarDriverGetOrdersTab.class);
            entryFragment.startActivity(intent);
    	}

    }
}
