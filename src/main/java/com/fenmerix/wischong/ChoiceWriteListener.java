package com.fenmerix.wischong;

import android.content.DialogInterface;

/**
 * Records the remark the user picked from a dialog list. It stores it in slot 0 of a
 * caller-supplied array, not in a view.
 */
class ChoiceWriteListener implements DialogInterface.OnClickListener {
    final TouristCarDriverAddOrder order;
    private final String[] remark;
    private final String[] writeRemark;

    ChoiceWriteListener(TouristCarDriverAddOrder order, String[] writeRemark, String[] remark) {
        this.order = order;
        this.writeRemark = writeRemark;
        this.remark = remark;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // which indexes remark, so the array must have as many entries as the dialog list has
        // items.
        this.writeRemark[0] = this.remark[which];
    }
}
