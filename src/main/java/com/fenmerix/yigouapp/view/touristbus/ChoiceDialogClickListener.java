/*
 * Reacts to the two buttons of a choice dialog. Cancel just dismisses the activity's dialog.
 * Confirm opens the new-rent screen, filled with the driver and plate captured at construction
 * plus the time and seat filters read from the activity at click time, then dismisses the dialog.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ChoiceListener;

class ChoiceDialogClickListener implements ChoiceListener {
    private final String plate;
    private final String phone;
    private final String driverName;
    private final String plateNum;
    final UserGetBusActivity activity;
    
    /**
     * Arguments map by position: driver name, plate text for driver_info, phone, then the plate
     * sent as the plateNum extra.
     */
    ChoiceDialogClickListener(UserGetBusActivity a, String d, String p, String n, String l) {
    	activity = a;
    	driverName = d;
    	plateNum = p;
    	phone = n;
    	plate = l;
    }

    @Override
    public void onChoiceClick(View v) {
        switch (v.getId()) {
        case R.id.chocie_dialog_cancel:
            activity.alertDialog.dismiss();
            break;
        case R.id.chocie_dialog_confirm:
        	Intent i = new Intent(activity, TouristCarUserNewRent.class);
			// Joined with a colon, so name "N" and plate "P" give "N:P".
			i.putExtra("driver_info", driverName + ":" + plateNum);
			i.putExtra("phone", phone);
			i.putExtra("time_st", activity.startTimeText);
			i.putExtra("time_ed", activity.endTimeText);
			i.putExtra("plateNum", plate);
			// A seat text of "0" means no seat filter, so the seats extra is left out.
			if (!activity.seatText.equals("0")) {
				i.putExtra("seats", activity.seatText);
			}
			activity.startActivity(i);
			activity.alertDialog.dismiss();
            break;
        }
    }

    
}
