/*
 * Fetches the next page of orders and reports to updateHandler. It sends code 4 when the service
 * returns null, and 2 when a non-empty page was appended to activity.orderList. It sends 3 when
 * nothing arrived, including when the call throws. The shared pageNum advances only after a
 * non-empty page, so an empty or failed page is requested again next time.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the next page of orders and adds them to the list.
 */
public class OrderLoadTask2 implements Runnable {
    final TouristCarDriverMotocadeOrderMyList activity;

    public OrderLoadTask2(TouristCarDriverMotocadeOrderMyList activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        // stays empty when loading fails
        List<UserProfile> orderList = new ArrayList<>();
        try {
            // Example: pageNum 1 returning 10 users sets pageNum to 2 and previousSize to 10, and
            // sends code 2.
            orderList = activity.dataService.loadJuniOrders(activity.pageNum + "");

            if (orderList == null) {
                msg.what = 4;
                activity.updateHandler.sendMessage(msg);
                return;
            }
            if (orderList.size() != 0) {
                activity.pageNum++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orderList.size() != 0) {
            for (UserProfile user : orderList) {
                activity.orderList.add(user);
            }
            if (orderList.size() != 0) {
                activity.previousSize = orderList.size();
                msg.what = 2;
                activity.updateHandler.sendMessage(msg);
            }
        } else {
            msg.what = 3;
            activity.updateHandler.sendMessage(msg);
        }
    }
}
