/*
 * Handles the two buttons of the accept/reject choice dialog. Either button first shows a "提交中..."
 * (submitting) loading dialog, then starts a background thread that answers the order and closes
 * the choice dialog. The loading dialog stays up after this method returns.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ChoiceListener;

/**
 * Accepts or rejects the order depending on the pressed button.
 */
class ChoiceDialogListener implements ChoiceListener {
    final TouristCarDriverMotocadeOrderMyList activity;
    private final String orderNum;

    ChoiceDialogListener(TouristCarDriverMotocadeOrderMyList activity, String orderNum) {
        this.activity = activity;
        this.orderNum = orderNum;
    }

    @Override
    public void onChoiceClick(View v) {
        activity.loadingDialog = SpecialDialog.create(activity, "提交中...");
        activity.loadingDialog.show();
        switch (v.getId()) {
            // Confirm accepts the order through AcceptOrderThread; the cancel button below rejects
            // it through RejectOrderThread rather than just closing.
            case R.id.chocie_dialog_confirm:
                // confirm pressed
                new AcceptOrderThread(this, orderNum).start();
                activity.choiceDialog.dismiss();
                break;
            case R.id.chocie_dialog_cancel:
                // cancel pressed
                new RejectOrderThread(this, orderNum).start();
                activity.choiceDialog.dismiss();
                break;
        }
    }
}
