/*
 * When the dialog is clicked, it copies slot 0 of a shared String array into the order's remark
 * field. The position that was clicked is ignored, and only index 0 is read.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

class ChoiceApplyListener implements DialogInterface.OnClickListener {
    final TouristCarDriverAddOrder order;
    private final String[] apply;

    ChoiceApplyListener(TouristCarDriverAddOrder order, String[] apply) {
        this.order = order;
        this.apply = apply;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.order.remarkEdit.setText(this.apply[0]);
    }
}
