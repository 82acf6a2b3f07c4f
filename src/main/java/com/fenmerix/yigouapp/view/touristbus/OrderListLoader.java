/*
 * Runnable that fetches the next page of orders for the holder fragment, appends them to its
 * orders list and reports through statusHandler: what 2 when orders arrived, what 3 when none did
 * or the fetch failed.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderListLoader implements Runnable {
    final TouristCarHisFragment holder;

    public OrderListLoader(TouristCarHisFragment holder) {
        this.holder = holder;
    }

    public void run() {
        Message msg = new Message();
        // Starts empty so that if loadOrderList throws, the size check below still runs and
        // reports what 3.
        List orderList = new ArrayList();

        try {
            // Requests the fragment's current pageIndex as a string; the first argument "2" is
            // passed unchanged.
            orderList = this.holder.service.loadOrderList("2", this.holder.pageIndex + "");
            // A null result is reported as no more orders and ends the run before the orders list
            // is touched.
            if (orderList == null) {
                msg.what = 3;
                this.holder.statusHandler.sendMessage(msg);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (orderList.size() == 0) {
            msg.what = 3;
            this.holder.statusHandler.sendMessage(msg);
        } else {
            Iterator iterator = orderList.iterator();

            while (iterator.hasNext()) {
                UserProfile order = (UserProfile) iterator.next();
                System.out.println("单程往返呢?" + order);
                this.holder.orders.add(order);
                // reset the stored push notification flag
                if (JPushReceiver.preferences != null) {
                    // Runs once per appended order, writing 0 under "Jpuse_Userflag" each time,
                    // and is skipped while JPushReceiver has no preferences.
                    SharedPreferences.Editor editor = JPushReceiver.preferences.edit();
                    editor.putInt("Jpuse_Userflag", 0);
                    editor.commit();
                }
            }


            if (orderList.size() != 0) {
                // pageIndex advances only after a non-empty page, so an empty or failed fetch
                // requests the same page next time; previousCount keeps this page's size.
                ++this.holder.pageIndex;
                this.holder.previousCount = orderList.size();
                msg.what = 2;
                this.holder.statusHandler.sendMessage(msg);
            }

        }
    }

    
}
