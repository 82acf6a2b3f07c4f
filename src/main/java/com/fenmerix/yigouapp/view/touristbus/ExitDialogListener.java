/*
 * Dialog-button handler that dismisses the dialog and then finishes TouristCarDriverGetCars.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
    final TouristCarDriverGetCars activity;

    ExitDialogListener(TouristCarDriverGetCars touristCarDriverGetCars) {
        activity = touristCarDriverGetCars;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismiss before finish so no dialog window outlives the activity.
        dialogInterface.dismiss();
        activity.finish();
    }
}
