/*
 * Handles a tap on a car row's select button. If the car belongs to the current user it only shows
 * a toast; otherwise it passes the row's fields to the activity's showCarInfoTip.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

class OrderClickListener implements android.view.View.OnClickListener
{

    public void onClick(View v)
    {
    	    	// The row's getBannerUrl value is compared with the logged-in user's login name.
    	    	// If they are equal, only a toast is shown.
    	    	if (((AppConfig)adapter.cars.get(position)).getBannerUrl().equals(MyApplication.getUserInfo().getLoginName())) {
					
					MessageUtil.showToast(adapter.activity, "提示：这是你自己的车哦");
				} else {
    	    	
    	    		// Passes four values from the same row in a fixed order: banner URL, logo URL,
    	    		// hot keyword and notice title.
    	    		adapter.activity.showCarInfoTip(
    	    			((AppConfig)adapter.cars.get(position)).getBannerUrl(),
    	    			((AppConfig)adapter.cars.get(position)).getLogoUrl(),
    	    			((AppConfig)adapter.cars.get(position)).getHotKeyword(),
    	    			((AppConfig)adapter.cars.get(position)).getNoticeTitle());
    	    	}
    }

    private final int position;
    final TouristCarAdapter2 adapter;

    OrderClickListener(TouristCarAdapter2 adapter1, int i)
    {
    	adapter  = adapter1;
        position = i;
    }
}
