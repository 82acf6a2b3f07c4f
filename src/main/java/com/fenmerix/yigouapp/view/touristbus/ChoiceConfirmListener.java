/*
 * Dialog confirm handler that writes the option stored in slot 0 of the one-element holder array
 * into the owner's viewsEdit field.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class ChoiceConfirmListener implements DialogInterface.OnClickListener {//设置选中的选项到输入框中
	final TouristCarUserNewRent owner;
	private final String[] selectedHolder;

	ChoiceConfirmListener(TouristCarUserNewRent aTouristCarUserNewRent,
			String[] selected) {
		owner = aTouristCarUserNewRent;
		selectedHolder = selected;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.viewsEdit.setText(selectedHolder[0]);
	}
}
