/*
 * Background job that fetches the fragment's next page of orders, appends them to the fragment's
 * orders list and reports the outcome to the fragment's handler by message code. It runs on the
 * fragment's single-thread executor, and the handler turns code 2 into a list refresh, 3 into a
 * "no more orders" alert and 4 into a failure alert. pageNumber advances only after a non-empty
 * page, so an empty or failed fetch asks for the same page next time.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.List;

public class OrderLoadTask4 implements Runnable {
    final TouristCarHistoryFragment fragment;

    public OrderLoadTask4(TouristCarHistoryFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void run() {
        Message msg = new Message();
        List list = new ArrayList();
        try {
            // An exception leaves list as the empty ArrayList above, so a thrown error is reported
            // as code 3 (no more orders), not code 4.
            list = this.fragment.dataService.queryCars(new StringBuilder(String.valueOf(this.fragment.pageNumber)).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            msg.what = 4;
            this.fragment.handler.sendMessage(msg);
        } else if (list.size() == 0) {
            msg.what = 3;
            this.fragment.handler.sendMessage(msg);
        } else {
            if (list.size() != 0) {
                TouristCarHistoryFragment touristCarHistoryFragment = this.fragment;
                touristCarHistoryFragment.pageNumber++;
            }
            if (list.size() != 0) {
                for (UserProfile order : (List<UserProfile>) list) {
                    this.fragment.orders.add(order);
                    if (JPushReceiver.preferences != null) {
                        SharedPreferences.Editor editor = JPushReceiver.preferences.edit();
                        editor.putInt("Jpuse_Driverflag", 0);
                        editor.commit();
                    }
                }
            }
            if (list.size() != 0) {
                this.fragment.newItemCount = Integer.valueOf(list.size());
                msg.what = 2;
                this.fragment.handler.sendMessage(msg);
            }
        }
    }
}
