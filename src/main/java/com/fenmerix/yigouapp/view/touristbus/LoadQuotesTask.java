/*
 * Runnable that loads one page of quotes for the activity's orderNum and pageNo through
 * appConfig.loadThree, appends them to orderList and reports to errorHandler. The type comes from
 * the intent extra "type" and defaults to "2" when that extra is null or empty. A non-empty page
 * advances pageNo, stores its size in pageOffset and sends message 2; an empty or null result
 * sends message 5. Each appended quote also writes 0 to the "Jpuse_Detailflag" preference whenever
 * JPushReceiver.preferences is set.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.SharedPreferences;
import android.os.Message;

import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.List;

public class LoadQuotesTask implements Runnable {
    final TouristCarUserOrderReviewDetail detail;

    public LoadQuotesTask(TouristCarUserOrderReviewDetail detail) {
        this.detail = detail;
    }

    @Override
    public void run() {
        Message msg = new Message();
        List<DriverQuote> newOrdersList = new ArrayList<DriverQuote>();
        // If loadThree returns null, the size check throws inside this block and the exception is
        // caught, so the null branch below sends 5. Any other exception leaves the initial empty
        // list, which also ends in 5.
        try {
            String type = detail.getIntent().getStringExtra("type");
            System.out.println("请求数据--进入报价列表type：" + type);
            if (type != null && !type.equals("")) {
                if (type == "2") {
                    newOrdersList = detail.appConfig.loadThree(detail.orderNum, detail.pageNo + "", type + "");
                } else {
                    newOrdersList = detail.appConfig.loadThree(detail.orderNum, detail.pageNo + "", type + "");
                }
            } else {
                newOrdersList = detail.appConfig.loadThree(detail.orderNum, detail.pageNo + "", "2");
            }
            if (newOrdersList.size() != 0) {
                // pageNo only advances when data arrives, so a retry after an empty page requests
                // the same page again.
                detail.pageNo++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (newOrdersList == null) {
            msg.what = 5;
            detail.errorHandler.sendMessage(msg);
        } else if (newOrdersList.size() != 0) {
            for (DriverQuote order : newOrdersList) {
                detail.orderList.add(order);
                // The preference write is repeated for every quote in the page, and each time it
                // is committed synchronously.
                if (JPushReceiver.preferences != null) {
                    SharedPreferences.Editor editor = JPushReceiver.preferences.edit();
                    editor.putInt("Jpuse_Detailflag", 0);
                    editor.commit();
                }
            }
            if (newOrdersList.size() != 0) {
                // pageOffset holds the size of the latest page, not a running total; pages of 10
                // and then 4 leave it at 4.
                detail.pageOffset = newOrdersList.size();
                msg.what = 2;
                detail.errorHandler.sendMessage(msg);
            }
        } else {
            msg.what = 5;
            detail.errorHandler.sendMessage(msg);
        }
    }
}
