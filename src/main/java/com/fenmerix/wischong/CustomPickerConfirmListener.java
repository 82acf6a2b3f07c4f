/*
 * Opens an AddPersonDialog when a dialog button is pressed. It does the same as
 * CustomPickerClickListener, but as a dialog listener. Which button was pressed is ignored.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.customcontrol.AddPersonDialog;

class CustomPickerConfirmListener implements DialogInterface.OnClickListener {
    final TouristCarDriverAddOrder order;

    CustomPickerConfirmListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        new AddPersonDialog().showAddDialog(this.order.getActivity());
    }
}
