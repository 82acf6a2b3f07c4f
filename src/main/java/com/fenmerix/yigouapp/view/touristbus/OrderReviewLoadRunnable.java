/*
 * Loads one page for the review screen in the background: owner.appConfig.queryByPair is called
 * with owner.pageNo as the cursor, UserProfile rows are appended to owner.orderList, and
 * owner.uiHandler gets code 4 for null, 2 for rows, or 3 for an empty page.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用于Load的线程
 */
public class OrderReviewLoadRunnable implements Runnable {
    final TouristCarUserOrderReview owner;
    public OrderReviewLoadRunnable(TouristCarUserOrderReview aTouristCarUserOrderReview) {
        owner = aTouristCarUserOrderReview;
    }
    public void run() {
        Message msg = new Message();
        List<UserProfile> orders = new ArrayList<UserProfile>();
        try {
            // A throwing query leaves orders as the empty list above, so it is reported as code 3.
            orders = owner.appConfig.queryByPair("0", owner.pageNo + "");
            // 以下为获取最后一条记录的id
            if (orders != null && orders.size() != 0) {
                UserProfile order = orders.get(orders.size() - 1);
                String id = order.getName();
                // The cursor comes from the last profile's getName parsed as an int, so "120"
                // gives pageNo 120; a non-numeric value throws, is printed, and leaves pageNo
                // unchanged.
                owner.pageNo = Integer.parseInt(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orders == null) {// 获取失败
            msg.what = 4;
            owner.uiHandler.sendMessage(msg);
            return;
        }
        if (orders.size() != 0) {
            Iterator<UserProfile> ite = orders.iterator();
            while (ite.hasNext()) {
                UserProfile order = ite.next();
                owner.orderList.add(order);
            }
            //记录本次获取的条数
            if (orders.size() != 0) {
                // pageOffset is set to the size of this fetch only.
                owner.pageOffset = orders.size();
                msg.what = 2;
                owner.uiHandler.sendMessage(msg);
            }
        } else {
            msg.what = 3;
            owner.uiHandler.sendMessage(msg);
        }
    }
}
