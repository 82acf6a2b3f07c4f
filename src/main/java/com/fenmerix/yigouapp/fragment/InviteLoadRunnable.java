package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 加载邀请我的车队邀请列表 */
public class InviteLoadRunnable implements Runnable {
    final TouristCarDriverInviteHisList fragment;

    public InviteLoadRunnable(TouristCarDriverInviteHisList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Message message = new Message();
        List list = new ArrayList();
        try {
            // 邀请类型 2：邀请我的
            list = this.fragment.userSession.loadPair("2", String.valueOf(this.fragment.page));
            if (list == null) {
                message.what = 3;
                this.fragment.refreshHandler.sendMessage(message);
                return;
            }
            if (list.size() != 0) {
                // 有数据时翻到下一页
                this.fragment.page++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list.size() != 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                this.fragment.allItems.add((UserSession) it.next());
            }
            this.fragment.lastCount = list.size();
            message.what = 2;
        } else {
            // 数据为空
            message.what = 3;
        }
        this.fragment.refreshHandler.sendMessage(message);
    }
}
