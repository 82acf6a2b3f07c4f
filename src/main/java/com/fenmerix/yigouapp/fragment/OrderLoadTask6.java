/*
 * Runnable that loads one page of orders for the order fragment, starting at its current
 * pageIndex, and reports back through its messageHandler. A page with items advances pageIndex, is
 * appended to the fragment's orderList and sets lastCount, then is signalled with what=2. A null
 * or empty page is signalled with what=3.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.List;

public class OrderLoadTask6 implements Runnable {
    final TouristCarUserGetSuccedOrder order;

    public OrderLoadTask6(TouristCarUserGetSuccedOrder order2) {
        this.order = order2;
    }

    @Override
    public void run() {
        Message msg = new Message();
        List<UserProfile> orderList = new ArrayList<>();
        try {
            orderList = this.order.config.loadOrderList("1", this.order.pageIndex + "");
            if (orderList == null) {
                msg.what = 3;
                this.order.messageHandler.sendMessage(msg);
                return;
            }
            if (orderList.size() != 0) {
                this.order.pageIndex = this.order.pageIndex + 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the load threw, orderList is still the empty list made above, so a failure also ends
        // here with what=3 and pageIndex unchanged.
        if (orderList.size() == 0) {
            msg.what = 3;
            this.order.messageHandler.sendMessage(msg);
            return;
        }
        for (UserProfile userProfile : orderList) {
            this.order.orderList.add(userProfile);
            if (JPushReceiver.preferences != null) {
                SharedPreferences.Editor edit = JPushReceiver.preferences.edit();
                edit.putInt("Jpuse_Userflag", 0);
                edit.commit();
            }
        }
        if (orderList.size() != 0) {
            this.order.lastCount = orderList.size();
            msg.what = 2;
            this.order.messageHandler.sendMessage(msg);
        }
    }
}
