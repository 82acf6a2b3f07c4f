/*
 * Loads one page of cars for the invite activity and reports the result to its handler. It reads
 * the three spinner selections, translates each display label into the code string that
 * loadFourList takes, and stores the codes in the activity's inviteTitle, inviteContent and
 * inviteTarget fields. It then requests the page numbered by currentPage. Rows are appended to the
 * activity's records, currentPage advances only after a non-empty page, and loadedCount holds the
 * size of the last page. Message 1 means new rows were added; message 4 means a null or empty
 * result.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机列表显示数据加载线程
 */
public class CarListLoadTask implements Runnable {

    /**
     * 父类对象
     */
    final TouristCarMotorcadeInvite invite;

    /**
     * 构造方法
     */
    public CarListLoadTask(TouristCarMotorcadeInvite invite) {
        this.invite = invite;
    }

    @Override
    public void run() {
        // Exactly one message is sent per run, with what set to either 1 or 4.
        Message msg = new Message();
        List<UserSession> list = new ArrayList<UserSession>();
        try {
            invite.inviteTitle = invite.natureSpinner.getSelectedValue().toString();
            invite.inviteContent = invite.regDateSpinner.getSelectedValue().toString();
            invite.inviteTarget = invite.seatSpinner.getSelectedValue().toString();
            // A label that matches no branch is sent unchanged. The codes are not assigned in
            // branch order: the fourth branch gives 4 and the next two give 2 and 3. These match
            // the codes the adapter turns back into labels.
            if (invite.inviteTitle.equals("\u4e0d\u9650")) {
                invite.inviteTitle = "-1";
            } else if (invite.inviteTitle.equals("\u4e0a\u7f51\u65c5\u6e38\u8f66")) {
                invite.inviteTitle = "0";
            } else if (invite.inviteTitle.equals("\u4e0d\u4e0a\u7f51\u65c5\u6e38\u8f66")) {
                invite.inviteTitle = "1";
            } else if (invite.inviteTitle.equals("\u65c5\u6e38\u5ba2\u8fd0")) {
                invite.inviteTitle = "4";
            } else if (invite.inviteTitle.equals("\u79df\u8d41\u8f66")) {
                invite.inviteTitle = "2";
            } else if (invite.inviteTitle.equals("\u5176\u5b83")) {
                invite.inviteTitle = "3";
            }
            // The label that maps to nature code -1 maps to the open range 0-* here and for seats.
            // The other age labels drop their trailing character, so "1-2" plus that character
            // becomes "1-2".
            if (invite.inviteContent.equals("\u4e0d\u9650")) {
                invite.inviteContent = "0-*";
            } else if (invite.inviteContent.equals("1-2\u5e74")) {
                invite.inviteContent = "1-2";
            } else if (invite.inviteContent.equals("2-4\u5e74")) {
                invite.inviteContent = "2-4";
            } else if (invite.inviteContent.equals("4-6\u5e74")) {
                invite.inviteContent = "4-6";
            } else if (invite.inviteContent.equals("6\u5e74\u4ee5\u4e0a")) {
                invite.inviteContent = "6-*";
            }
            if (invite.inviteTarget.equals("\u4e0d\u9650")) {
                invite.inviteTarget = "0-*";
            } else if (invite.inviteTarget.equals("0-19\u4e2a")) {
                invite.inviteTarget = "1-19";
            } else if (invite.inviteTarget.equals("19-39\u4e2a")) {
                invite.inviteTarget = "19-39";
            } else if (invite.inviteTarget.equals("39-49\u4e2a")) {
                invite.inviteTarget = "39-49";
            } else if (invite.inviteTarget.equals("49\u4e2a\u4ee5\u4e0a")) {
                invite.inviteTarget = "49-*";
            }
            System.out.println("carNature," + invite.inviteTitle + "    "
                    + "carRegdata," + invite.inviteContent + "    " + "car_seats,"
                    + invite.inviteTarget);

            // The page number is sent as a string. Because currentPage advances only on a
            // non-empty page, an empty page is requested again next time.
            list = invite.viewHelper.loadFourList(
                    String.valueOf(invite.currentPage), invite.inviteTitle,
                    invite.inviteContent, invite.inviteTarget);
            // A null result reports message 4 right away and appends nothing.
            if (list == null) {
                msg.what = 4;
                // 发送消息到handler中
                invite.handler.sendMessage(msg);
                return;
            }
            if (list.size() != 0) {
                invite.currentPage++;
            }
        } catch (Exception e) {
            // An exception from the spinners or from loadFourList is only printed. The list then
            // stays the initial empty list, so the code below reports message 4.
            e.printStackTrace();
        }
        if (list.size() != 0) {
            for (UserSession car : list) {
                // Rows are appended, not replaced, so records grows by one page per successful
                // run.
                invite.records.add(car);
            }
            if (list.size() != 0) {
                // loadedCount is the size of this page only, not the running total; for example,
                // pages of 10 and then 4 rows leave it at 4.
                invite.loadedCount = list.size();
                msg.what = 1;
                // 发送消息到handler中
                invite.handler.sendMessage(msg);
            }
            return;
        } else {
            System.out.println(list.size());
            msg.what = 4;
            // 发送消息到handler中
            invite.handler.sendMessage(msg);

            return;
        }

    }
}
