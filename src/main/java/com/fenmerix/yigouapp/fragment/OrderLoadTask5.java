/*
 * Background loader that fetches one page of orders and reports the outcome to the fragment's
 * resultHandler as a message code. It queries with the fragment's current pageNumber, appends each
 * returned order to the fragment's shared orders list and advances pageNumber only after a
 * non-empty page. The handler gets 2 after new rows, 3 for an empty page and 4 for a null result.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.List;

//加载数据线程类
public class OrderLoadTask5 implements Runnable {
    final TouristCarOrderFragment fragment;

    public OrderLoadTask5(TouristCarOrderFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {

        Message msg = new Message();
        // Starts as an empty list, so an exception in the query leaves it empty and the task
        // reports 3 rather than 4.
        List orders = new ArrayList();
        try {

//			获取当前页订单
            orders = fragment.dataManager.queryMessages(""+fragment.pageNumber);

        } catch (Exception e) {
            e.printStackTrace();

        }

        if (orders == null) {
            // 页面数据获取失败
            msg.what = 4;
            fragment.resultHandler.sendMessage(msg);
        } else {

            // 页码加一
            if (orders.size() != 0) {
                fragment.pageNumber++;
            }

            // 查询结果不为空
            if (orders.size() != 0) {
                // 将数据加入列表
                for (UserProfile order : (List<UserProfile>) orders) {
                    fragment.orders.add(order);
                    SharedPreferences.Editor editor1;
                    // For each added order, Jpuse_Driverflag is reset to 0, but only once
                    // JPushReceiver.preferences has been set.
                    if (JPushReceiver.preferences != null) {
                        editor1 = JPushReceiver.preferences.edit();
                        editor1.putInt("Jpuse_Driverflag", 0);
                        editor1.commit();
                    }

                }

                if (orders.size() != 0) {
                    // pageSize keeps this page's count so bindList can scroll to the first new
                    // row; for example, a page of 10 sets it to 10.
                    fragment.pageSize = orders.size();
                    msg.what = 2;
                    fragment.resultHandler.sendMessage(msg);
                }

            } else {
                // 没有更多订单
                msg.what = 3;
                fragment.resultHandler.sendMessage(msg);
            }
        }
    }
}
