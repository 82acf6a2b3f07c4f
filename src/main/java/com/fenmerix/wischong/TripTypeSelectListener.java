package com.fenmerix.wischong;

import android.content.DialogInterface;

/**
 * Stores the picked index as order.tripMode: 0 is one-way and 1 is a round trip. SubmitOrderThread
 * later sends it as a string. Choosing one-way disables the end-date layout and clears the end
 * date and the remark. Choosing a round trip enables the end date but leaves both texts as they
 * were.
 */
class TripTypeSelectListener implements DialogInterface.OnClickListener {
    final TripTypeClickListener parent;

    TripTypeSelectListener(TripTypeClickListener parent2) {
        parent = parent2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        parent.order.tripMode = which;
        if (which == 0) {
            parent.order.tripTypeView.setText("单程");
            parent.order.endDateLayout.setEnabled(false);
            parent.order.endDateView.setText("");
            parent.order.remarkEdit.setText("");
            return;
        }
        parent.order.tripTypeView.setText("往返");
        parent.order.endDateLayout.setEnabled(true);
    }
}
