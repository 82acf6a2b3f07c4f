/*
 * Dialog-button handler that dismisses the dialog and then finishes TouristCarDriverGetCars.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class CloseDialogListener implements android.content.DialogInterface.OnClickListener {
    final TouristCarDriverGetCars activity;

    CloseDialogListener(TouristCarDriverGetCars touristCarDriverGetCars) {
        activity = touristCarDriverGetCars;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismissing before finish avoids a dialog window still attached to the finishing
        // activity.
        dialogInterface.dismiss();
        activity.finish();
    }
}
