/*
 * Opens an AddPersonDialog on the order's activity each time the view is clicked. A new dialog
 * helper is made for every click.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.customcontrol.AddPersonDialog;

class CustomPickerClickListener implements View.OnClickListener {
    final TouristCarDriverAddOrder order;

    CustomPickerClickListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        new AddPersonDialog().showAddDialog(this.order.getActivity());
    }
}
