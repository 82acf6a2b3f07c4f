/*
 * Dialog button handler that dismisses the dialog and then finishes the activity hosting the order
 * fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class ExitDialogListener3 implements DialogInterface.OnClickListener {
    final TouristCarUserGetSuccedOrder order;

    ExitDialogListener3(TouristCarUserGetSuccedOrder touristCarUserGetSuccedOrder) {
        this.order = touristCarUserGetSuccedOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // getActivity() is null once the fragment is detached, so this needs the fragment attached
        // when clicked.
        this.order.getActivity().finish();
    }
}
