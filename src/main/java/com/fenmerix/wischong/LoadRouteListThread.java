package com.fenmerix.wischong;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the route list from viewCache on a worker thread and reports to area.handler. It sends
 * code 3 when nothing usable came back. It sends code 2 with the list in obj otherwise.
 */
class LoadRouteListThread extends Thread {
    final TouristCarDriverAlterOrderArea area;

    LoadRouteListThread(TouristCarDriverAlterOrderArea area) {
        this.area = area;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        System.out.println("执行到了---123");
        Message message = new Message();
        // Starts as an empty list so that, if loadList throws, the size check below still runs and
        // sends code 3.
        List list = new ArrayList<>();
        try {
            list = area.viewCache.loadList();
            System.out.println("list====" + list);
            if (list == null) {
                message.what = 3;
                // Returns here so a null list is never read for its size.
                area.handler.sendMessage(message);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list.size() == 0) {
            System.out.println(new StringBuilder(String.valueOf(list.size())).toString());
            message.what = 3;
            area.handler.sendMessage(message);
        } else if (list.size() != 0) {
            message.what = 2;
            message.obj = list;
            area.handler.sendMessage(message);
        }
    }
}
