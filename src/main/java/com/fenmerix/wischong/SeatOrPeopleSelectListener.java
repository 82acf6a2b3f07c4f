package com.fenmerix.wischong;

import android.content.DialogInterface;

/**
 * Applies the choice from the seat-or-people dialog. Item 0 sets routeName "1" with the seats
 * label. Any other item sets "2" with the people label. SubmitOrderThread sends routeName only in
 * order mode "2".
 */
class SeatOrPeopleSelectListener implements DialogInterface.OnClickListener {
    final SeatOrPeopleClickListener parent;

    SeatOrPeopleSelectListener(SeatOrPeopleClickListener parent2) {
        parent = parent2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            parent.order.routeName = "1";
            parent.order.natureView.setText("座位数");
            return;
        }
        parent.order.routeName = "2";
        parent.order.natureView.setText("人数");
    }
}
