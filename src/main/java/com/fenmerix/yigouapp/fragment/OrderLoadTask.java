/*
 * Runnable that fetches the next page of orders through fragment.instance, appends them to
 * fragment.orderList and reports the outcome to fragment.uiHandler as a message code: 2 when rows
 * were added, 3 for an empty page, 4 for a null result.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class OrderLoadTask implements Runnable {

	final TouristCarDriverGetOrderNot fragment;

	public OrderLoadTask(TouristCarDriverGetOrderNot touristCarDriverGetOrderNot) {
		fragment = touristCarDriverGetOrderNot;
	}

	public void run() {
        Message msg = new Message();
        List<UserProfile> result = new ArrayList<>();
        try {
            result = fragment.instance.loadOrderList("3", fragment.page+"");
            // page advances only after a non-empty page, so an empty reply leaves it on the same
            // page for the next try.
            if(result.size()!=0) fragment.page++;
        } catch (Exception e) {
            System.out.println("是我这里2");
            e.printStackTrace();
        }
        // If loadOrderList returns null, the size check throws inside the try and result stays
        // null, giving code 4; an exception from loadOrderList itself leaves the empty list and
        // gives code 3.
        if (result == null) {
            msg.what = 4;
            //调用uihandler修改ui
            fragment.uiHandler.sendMessage(msg);
        }else{
            if(result.size() != 0){
                for (UserProfile u : result) {
                    fragment.orderList.add(u);
                    System.out.println(fragment.orderList);
                }
                if(result.size() != 0){
                    // lastCount records how many rows this page added.
                    fragment.lastCount = result.size();
                    msg.what = 2;
                    fragment.uiHandler.sendMessage(msg);
                }
            }else{
                msg.what = 3;
                //调用uihandler修改ui
                fragment.uiHandler.sendMessage(msg);
            }
        }
	}
}
