/*
 * Gates vehicle registration on the user's act role. Roles "0", "1" and "2" open the registration
 * screen with the 状态 extra set to 添加, and any other role gets an alert pointing to the motorcade
 * back office.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverRegCar;

/** 车辆管理按钮绑定监听. */
class DriverRegCarClickListener implements View.OnClickListener {
    final TouristCarMainTabDriverEntry entryFragment;

    DriverRegCarClickListener(TouristCarMainTabDriverEntry entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public void onClick(View v) {
    	
    	System.out.println("getYesTeam-->"+MyApplication.getUserInfo().getTeamLeader());
        
        // Example: role "1" fails the second inequality check and reaches the else branch, while
        // role "3" passes all three checks and only sees the alert.
        if(!MyApplication.getUserInfo().getActRole().equals("0")&& !MyApplication.getUserInfo().getActRole().equals("1") && !MyApplication.getUserInfo().getActRole().equals("2")){
        	
        	MessageUtil.showAlert(entryFragment.getActivity(),
                    "您是车队管理员,请登录车队后台操作");
        	
        }else{
            Intent intent = new Intent(entryFragment.getActivity(), TouristCarDriverRegCar.class);
            intent.putExtra("状态", "添加");
            entryFragment.startActivity(intent);
        }
        
    }
}
