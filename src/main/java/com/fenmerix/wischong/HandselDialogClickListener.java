/*
 * Handles the two buttons of the receive-confirmation dialog and holds the value that a confirm
 * click submits.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ChoiceListener;

/**
 * 确认对话框点击处理监听器
 */
class HandselDialogClickListener implements ChoiceListener {
    private final String value;

    final TouristCarDriverHandselList handselList;

    HandselDialogClickListener(TouristCarDriverHandselList handselList,
                               String value) {
        this.value = value;
        this.handselList = handselList;

    }

    @Override
    public void onChoiceClick(View v) {
        // Cancel only dismisses the dialog. Confirm shows a loading dialog and starts the submit
        // thread with the stored value; that thread's message 5 later makes HandselListHandler
        // hide the loading dialog. Other view ids are ignored.
        switch (v.getId()) {
            case R.id.chocie_dialog_cancel:
                handselList.confirmDialog.dismiss();
                break;
            case R.id.chocie_dialog_confirm:
                handselList.loadingDialog = SpecialDialog.create(handselList,
                        "提交中...");
                handselList.loadingDialog.show();
                new HandselSubmitThread(this, value).start();
                handselList.confirmDialog.dismiss();
                break;
        }
    }
}
