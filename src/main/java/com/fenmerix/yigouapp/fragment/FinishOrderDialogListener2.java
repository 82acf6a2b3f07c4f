/*
 * Dialog button handler with the same effect as the order fragment's exit listener: dismiss the
 * dialog, then finish the host activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishOrderDialogListener2 implements DialogInterface.OnClickListener {
    final TouristCarUserGetSuccedOrder order;

    FinishOrderDialogListener2(TouristCarUserGetSuccedOrder touristCarUserGetSuccedOrder) {
        this.order = touristCarUserGetSuccedOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.order.getActivity().finish();
    }
}
