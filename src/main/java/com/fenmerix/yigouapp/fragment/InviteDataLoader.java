/*
 * Background task that fetches one page of pair records for TouristCarDriverInviteMyList and
 * reports through its dataHandler. It calls loadPair with type "1" and the current pageNum,
 * appends each returned UserSession to orderList, advances pageNum only for a non-empty page and
 * records that page's size in previousSize. Message 2 means rows were added; message 3 means a
 * null, empty or failed load.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InviteDataLoader implements Runnable {
    final TouristCarDriverInviteMyList fragment;

    public InviteDataLoader(TouristCarDriverInviteMyList touristCarDriverInviteMyList) {
        this.fragment = touristCarDriverInviteMyList;
    }

    @Override
    public void run() {
        Message message = new Message();
        List list = null;
        List arrayList = new ArrayList();
        try {
            // If loadPair throws, the empty list made above is kept, so a failure ends in message
            // 3 like an empty page.
            arrayList = this.fragment.dataService.loadPair("1", new StringBuilder(String.valueOf(this.fragment.pageNum)).toString());
            if (arrayList == null) {
                message.what = 3;
                this.fragment.dataHandler.sendMessage(message);
                return;
            } else if (arrayList.size() != 0) {
                TouristCarDriverInviteMyList touristCarDriverInviteMyList = this.fragment;
                touristCarDriverInviteMyList.pageNum++;
                list = arrayList;
            } else {
                list = arrayList;
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = arrayList;
        }
        if (list.size() != 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                this.fragment.orderList.add((UserSession) it.next());
            }
            if (list.size() != 0) {
                this.fragment.previousSize = list.size();
                message.what = 2;
                this.fragment.dataHandler.sendMessage(message);
                return;
            }
            return;
        }
        message.what = 3;
        this.fragment.dataHandler.sendMessage(message);
    }
}
