/*
 * Enables submit with an opaque light-blue background while the agreement box is ticked, and
 * disables and greys it when unticked, which matches the starting state.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class AgreementCheckedListener implements OnCheckedChangeListener{
	
	final AddPersonDialog dialog;
	
	AgreementCheckedListener(AddPersonDialog object){
		this.dialog = object;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			dialog.submitButton.setEnabled(true);
			dialog.submitButton.setBackgroundColor(0xFF66CCFF);
		} else {
			dialog.submitButton.setEnabled(false);
			dialog.submitButton.setBackgroundColor(Color.LTGRAY);
		}
	}

}
