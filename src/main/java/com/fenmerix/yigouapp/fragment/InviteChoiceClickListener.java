package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ChoiceListener;

class InviteChoiceClickListener implements ChoiceListener {
    final TouristCarDriverInviteHisList fragment;
    private final String state;
    private final String inviteId;
    private final String remark;

    InviteChoiceClickListener(TouristCarDriverInviteHisList fragment, String state, String inviteId, String remark) {
        this.fragment = fragment;
        this.state = state;
        this.inviteId = inviteId;
        this.remark = remark;
    }

    @Override
    public void onChoiceClick(View v) {
        switch (v.getId()) {
            case R.id.chocie_dialog_confirm:
                // 确定：提交回复
                fragment.loadingDialog = SpecialDialog.create(fragment.getActivity(), "提交中...");
                fragment.loadingDialog.show();
                new InviteReplyThread(fragment, state, inviteId, remark).start();
                fragment.confirmDialog.dismiss();
                break;
            case R.id.chocie_dialog_cancel:
                fragment.confirmDialog.dismiss();
                break;
        }
    }
}
