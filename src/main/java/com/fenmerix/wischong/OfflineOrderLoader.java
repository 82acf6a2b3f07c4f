/*
 * Background task that fetches the next page of offline orders through userCenter.loadPage,
 * appends them to orderList, and reports to uiHandler with code 2 when rows arrived, 3 when the
 * page was empty and 4 when loadPage returned null. pageNo advances only after a non-empty page,
 * so the next run asks for the same page again after an empty result.
 */
package com.fenmerix.wischong;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 线下订单加载
 * 
 *
 */
public class OfflineOrderLoader implements Runnable {
    final TouristCarDriverOfflineOrder activity;

    public OfflineOrderLoader(TouristCarDriverOfflineOrder tourist_Car_Driver_Offerline_Order_RoutingDetails) {
        this.activity = tourist_Car_Driver_Offerline_Order_RoutingDetails;
    }

    public void run() {
        Message msg = new Message();
        List orders = new ArrayList();

        try {
            // If loadPage throws, orders keeps the empty list created above, so the exception is
            // reported as code 3 rather than 4.
            orders = activity.userCenter.loadPage(new StringBuilder().append(activity.pageNo).toString());
            if (orders.size() != 0)
                activity.pageNo += 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orders == null) {
            msg.what = 4;
            activity.uiHandler.sendMessage(msg);
        } else if (orders.size() != 0) {
            for (Iterator it = orders.iterator(); it.hasNext(); ) {
                UserProfile order = (UserProfile)it.next();
                activity.orderList.add(order);
                // For each appended order, when JPushReceiver.preferences is set, Jpuse_Driverflag
                // is written as 0; a ten-row page commits that same value ten times.
                SharedPreferences pref = JPushReceiver.preferences;
                if (pref != null) {
                	SharedPreferences.Editor editor = JPushReceiver.preferences.edit();
                    editor.putInt("Jpuse_Driverflag", 0);
                    editor.commit();
                }
            }
            if (orders.size() != 0) {
            	// lastCount holds the size of the latest non-empty page, for example 10 after a
            	// ten-row page.
            	activity.lastCount = orders.size();
                msg.what = 2;
                activity.uiHandler.sendMessage(msg);
            }
        } else {
            msg.what = 3;
            activity.uiHandler.sendMessage(msg);
        }
    }
}
