/*
 * Choice dialog listener for the entrust confirmation. Confirm starts ConfirmEntrustThread with
 * the stored order number and closes the dialog; cancel only closes it, and no loading dialog is
 * shown.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

class EntrustChoiceListener implements ChoiceListener {
    final TouristCarDriverMotocadeOrderMyList activity;
    private final String orderNum;

    EntrustChoiceListener(TouristCarDriverMotocadeOrderMyList activity, String orderNum) {
        this.activity = activity;
        this.orderNum = orderNum;
    }

    @Override
    public void onChoiceClick(View v) {
        // Any view id other than the two dialog buttons is ignored and leaves the dialog open.
        switch (v.getId()) {
            case R.id.chocie_dialog_confirm:
                // confirm pressed
                new ConfirmEntrustThread(this, orderNum).start();
                activity.choiceDialog.dismiss();
                break;
            case R.id.chocie_dialog_cancel:
                // cancel pressed
                activity.choiceDialog.dismiss();
                break;
        }
    }
}
