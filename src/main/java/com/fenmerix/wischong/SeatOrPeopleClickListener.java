package com.fenmerix.wischong;

import android.app.AlertDialog;
import android.view.View;

/**
 * Shows a two-item dialog to choose whether the count is a number of seats or a number of people.
 * The choice is handled by SeatOrPeopleSelectListener.
 */
class SeatOrPeopleClickListener implements View.OnClickListener {
    final TouristCarDriverAddOrder order;

    SeatOrPeopleClickListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String[] f = {"座位数", "人数"};
        new AlertDialog.Builder(this.order.getActivity()).setTitle("请选择").setItems(f, new SeatOrPeopleSelectListener(this)).create().show();
    }
}
