package com.fenmerix.yigouapp.fragment;

import android.os.Message;
import android.util.Log;

/** 回复车队邀请（同意、同意并授权、拒绝） */
class InviteReplyThread extends Thread {
    final TouristCarDriverInviteHisList fragment;
    private final String state;
    private final String inviteId;
    private final String remark;

    InviteReplyThread(TouristCarDriverInviteHisList fragment, String state, String inviteId, String remark) {
        this.fragment = fragment;
        this.state = state;
        this.inviteId = inviteId;
        this.remark = remark;
    }

    @Override
    public void run() {
        String result = this.fragment.userSession.teamInvite(state, inviteId, remark);
        Log.i("info", "回复车队邀请" + result);
        Message message = new Message();
        message.what = 4;
        message.obj = result;
        this.fragment.refreshHandler.sendMessage(message);
    }
}
