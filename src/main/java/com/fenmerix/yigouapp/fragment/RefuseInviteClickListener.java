package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserSession;

/** 拒绝车队邀请：弹出填写拒绝原因的对话框 */
class RefuseInviteClickListener implements View.OnClickListener {
    final InviteHisAdapter adapter;
    private final int position;

    RefuseInviteClickListener(InviteHisAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 邀请状态 3：已拒绝
        this.adapter.fragment.showRejectDialog("3", ((UserSession) this.adapter.items.get(this.position)).getOpenId());
    }
}
