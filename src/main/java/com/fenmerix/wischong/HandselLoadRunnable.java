/*
 * Loads one page of deposit orders on a background thread into the list screen's orderList. pageNo
 * only advances when the page is non-empty. The UI handler is then told to refresh with message 2
 * or just update with message 3.
 */
package com.fenmerix.wischong;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * 线程加载订单列表
 */
public class HandselLoadRunnable implements Runnable {

    final TouristCarDriverHandselList handselList;

    public HandselLoadRunnable(TouristCarDriverHandselList handselList) {
        this.handselList = handselList;
    }

    /**
     * 线程运行函数
     */
    @Override
    public void run() {

        Message m = new Message();
        List<UserProfile> listdata = new ArrayList<UserProfile>();
        try {
            String page = handselList.pageNo + "";
            listdata = handselList.userCenter.loadTeamPair(
                    "2", page);
            // A null result returns early, so orderList is not cleared and message 3 is sent.
            if (listdata == null) {
                m.what = 3;
                handselList.uiHandler.sendMessage(m);
                return;
            }
            if (listdata.size() != 0) {
                handselList.pageNo++;
            }
        } catch (Exception ex) {
            // If loading throws, listdata is still the empty list created above, so orderList is
            // cleared and message 3 is sent.
            ex.printStackTrace();
        }
        handselList.orderList.clear();
        if (listdata.size() != 0) {
            for (UserProfile profile : listdata) {
                handselList.orderList.add(profile);
            }
            if (listdata.size() != 0) {

                // E.g. a page of 10 items moves pageNo from 1 to 2, sets lastCount to 10 and sends
                // message 2.
                handselList.lastCount = listdata.size();
                m.what = 2;
                handselList.uiHandler.sendMessage(m);
            }
            return;
        }

        m.what = 3;
        handselList.uiHandler.sendMessage(m);
    }
}
