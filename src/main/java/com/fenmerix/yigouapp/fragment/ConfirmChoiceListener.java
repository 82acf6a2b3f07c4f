/*
 * Reacts to the choice dialog for the deposit notice. Confirm starts SendPaymentNoticeThread for
 * the stored order number, which posts its parsed result to updateHandler; cancel only closes the
 * dialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

/**
 * Sends the deposit notice once confirmed.
 */
class ConfirmChoiceListener implements ChoiceListener {
    final TouristCarDriverMotocadeOrderMyList activity;
    private final String orderNum;

    ConfirmChoiceListener(TouristCarDriverMotocadeOrderMyList activity, String orderNum) {
        this.activity = activity;
        this.orderNum = orderNum;
    }

    @Override
    public void onChoiceClick(View v) {
        // Unlike ChoiceDialogListener, no loading dialog is shown here before the request starts.
        switch (v.getId()) {
            case R.id.chocie_dialog_confirm:
                // confirm pressed
                new SendPaymentNoticeThread(this, orderNum).start();
                activity.choiceDialog.dismiss();
                break;
            case R.id.chocie_dialog_cancel:
                // cancel pressed
                activity.choiceDialog.dismiss();
                break;
        }
    }
}
