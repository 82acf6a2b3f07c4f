/*
 * Dialog button handler that dismisses the dialog and then finishes the owning order-history
 * activity, closing that screen as well.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class OrderHisDismissFinishListener implements DialogInterface.OnClickListener {

    final TouristCarUserOrderHisAir owner;

    OrderHisDismissFinishListener(TouristCarUserOrderHisAir aTouristCarUserOrderHisAir) {
        owner = aTouristCarUserOrderHisAir;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        owner.finish();
    }
}
