/*
 * Records a tapped dialog option: which indexes options, and the chosen string goes into slot 0 of
 * the holder array, so the confirm handler must be given the same array to show it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class ChoiceSelectListener implements DialogInterface.OnClickListener {//保存点击的选项
	final TouristCarUserNewRent owner;
	private final String[] selectedHolder;
	private final String[] options;

	ChoiceSelectListener(TouristCarUserNewRent aTouristCarUserNewRent,
			String[] selected, String[] start) {
		owner = aTouristCarUserNewRent;
		selectedHolder = selected;
		options = start;
	}

	public void onClick(DialogInterface dialog, int which) {
		selectedHolder[0] = options[which];
	}
}
