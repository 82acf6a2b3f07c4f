/*
 * Handles the two buttons of the fragment's confirmDialog. Confirm starts a
 * SendDepositNoticeThread for the stored phone and then dismisses the dialog; cancel only
 * dismisses it.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

class DialogChoiceListener implements ChoiceListener{
    private final String phone;
    final TouristCarDriverGrabOrder fragment;

    DialogChoiceListener(TouristCarDriverGrabOrder grabOrder, String phone) {
        this.fragment = grabOrder;
        this.phone = phone;
    }

    @Override
    public void onChoiceClick(View v) {
        switch (v.getId()) {
            case R.id.chocie_dialog_confirm:
                // The thread runs on its own and reports later through callHandler, so dismissing
                // the dialog afterwards does not stop it.
                new SendDepositNoticeThread(this, phone).start();
                fragment.confirmDialog.dismiss();
                break;
            case R.id.chocie_dialog_cancel:
                fragment.confirmDialog.dismiss();
                break;
        }
    }
}
