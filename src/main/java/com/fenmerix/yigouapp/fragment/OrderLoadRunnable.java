/*
 * Loads one page of orders on a background thread and reports the outcome to the fragment's
 * mainHandler through Message.what. It reads fragment.pageNum, advances it only for a non-empty
 * page, appends the rows to fragment.orderList and stores their count in lastCount. Codes sent: 4
 * for a null result, 2 after rows were added, 3 for an empty page or a thrown exception.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.List;

public class OrderLoadRunnable implements Runnable {
    final TouristCarHistoryFragment2 fragment;

    public OrderLoadRunnable(TouristCarHistoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Message message = new Message();
        List<UserProfile> datalist = new ArrayList<>();
        try {
            // A thrown exception is only logged; datalist keeps the empty list, so the run ends
            // with code 3.
            datalist = this.fragment.manager.queryDetails(new StringBuilder(String.valueOf(this.fragment.pageNum)).toString());
            if (datalist == null) {
                message.what = 4;
                this.fragment.mainHandler.sendMessage(message);
                return;
            } else if (datalist.size() != 0) {
                TouristCarHistoryFragment2 touristCarHistoryFragment2 = this.fragment;
                // Example: page 1 returning 10 rows moves pageNum to 2, appends the 10 rows and
                // sets lastCount to 10. A null or empty page leaves pageNum unchanged.
                touristCarHistoryFragment2.pageNum++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (datalist.size() != 0) {
            for (UserProfile userProfile : datalist) {
                this.fragment.orderList.add(userProfile);
                if (JPushReceiver.preferences != null) {
                    // The push flag is reset to 0 once per appended row; commit() writes
                    // synchronously.
                    SharedPreferences.Editor editor = JPushReceiver.preferences.edit();
                    editor.putInt("Jpuse_Driverflag", 0);
                    editor.commit();
                }
            }
            if (datalist.size() != 0) {
                this.fragment.lastCount = datalist.size();
                message.what = 2;
                this.fragment.mainHandler.sendMessage(message);
            }
            return;
        }
        message.what = 3;
        this.fragment.mainHandler.sendMessage(message);
    }
}
