/*
 * Keeps the balance checkbox and its linked checkbox mutually exclusive: checking this one
 * unchecks the other.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class BalanceCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final RechargeDialogListener owner;
	private final CheckBox linkedBox;

	BalanceCheckedListener(RechargeDialogListener owner, CheckBox linkedBox) {
		this.owner = owner;
		this.linkedBox = linkedBox;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only a check clears the partner, so unchecking can leave both boxes unchecked.
		if (isChecked) {
			linkedBox.setChecked(false);

		}
	}
}
