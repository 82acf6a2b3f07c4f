package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class RefuseReasonDialogListener implements DialogInterface.OnClickListener {
    final TouristCarDriverInviteHisList fragment;
    private final EditText reasonInput;
    private final String state;
    private final String inviteId;

    RefuseReasonDialogListener(TouristCarDriverInviteHisList fragment, EditText reasonInput, String state, String inviteId) {
        this.fragment = fragment;
        this.reasonInput = reasonInput;
        this.state = state;
        this.inviteId = inviteId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String reason = reasonInput.getText().toString();
        if (reason.equals("")) {
            reasonInput.setError("原因不能为空");
            return;
        }
        fragment.loadingDialog = SpecialDialog.create(fragment.getActivity(), "提交中...");
        fragment.loadingDialog.show();
        new InviteReplyThread(fragment, state, inviteId, reason).start();
    }
}
