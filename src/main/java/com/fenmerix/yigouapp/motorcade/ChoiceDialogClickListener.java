/*
 * Handles the two buttons of the invite confirmation dialog for one car. Cancel only dismisses the
 * activity's inviteDialog. Confirm starts an InviteJoinThread with the four strings captured at
 * construction and then dismisses the dialog, so the request runs on its own thread while the
 * dialog closes at once. A click from any other view id is ignored.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

/**
 * 邀请窗口确认取消按钮事件
 */
class ChoiceDialogClickListener implements ChoiceListener {

    final TouristCarMotorcadeInvite invite;
    private final String code;
    private final String name;
    private final String phone;
    private final String plate;

    ChoiceDialogClickListener(TouristCarMotorcadeInvite location, String code,
                              String name, String phone, String plate) {
        this.invite = location;
        this.code = code;
        this.name = name;
        this.phone = phone;
        this.plate = plate;
    }

    @Override
    public void onChoiceClick(View v) {
        switch (v.getId()) {
            case R.id.chocie_dialog_cancel:
                invite.inviteDialog.dismiss();
                break;
            case R.id.chocie_dialog_confirm:
                // The thread reaches the activity's viewHelper and handler through this listener's
                // invite field, so that field must stay set.
                new InviteJoinThread(this, code, name, phone, plate).start();
                invite.inviteDialog.dismiss();
                break;
        }
    }
}
