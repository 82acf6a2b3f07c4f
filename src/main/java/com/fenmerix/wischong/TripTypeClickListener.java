package com.fenmerix.wischong;

import android.app.AlertDialog;
import android.view.View;

/**
 * Shows a dialog to choose a one-way or round trip. The choice is handled by
 * TripTypeSelectListener.
 */
class TripTypeClickListener implements View.OnClickListener {
    final TouristCarDriverAddOrder order;

    TripTypeClickListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String[] f = {"单程", "往返"};
        new AlertDialog.Builder(order.getActivity()).setTitle("请选择行程").setItems(f, new TripTypeSelectListener(this)).create().show();
    }
}
