/*
 * Dialog listener that reads the reason from the EditText. When the reason is not empty, it
 * creates a "数据刷新中..." loading dialog and starts RefreshThread, which posts the parsed server
 * result to dataHandler.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class ReasonDialogListener implements DialogInterface.OnClickListener {
    final TouristCarDriverMotocadeOrderMyList activity;
    private final EditText reasonInput;
    private final String orderNum;

    ReasonDialogListener(TouristCarDriverMotocadeOrderMyList activity, EditText reasonInput, String orderNum) {
        this.activity = activity;
        this.reasonInput = reasonInput;
        this.orderNum = orderNum;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String reason = reasonInput.getText().toString();
        // An empty reason marks the field with an error and sends no request.
        if (reason.equals("")) {
            reasonInput.setError("原因不能为空");
            return;
        }
        activity.loadingDialog = SpecialDialog.create(activity, "数据刷新中...");
        new RefreshThread(this, orderNum, reason).start();
    }
}
