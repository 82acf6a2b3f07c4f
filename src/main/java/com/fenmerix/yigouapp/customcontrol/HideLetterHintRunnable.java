/*
 * Hides the enlarged letter hint; LetterSelectListener schedules this on hintHandler after each
 * letter jump.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.view.View;

class HideLetterHintRunnable implements Runnable{
	final ActivitySelectCity city;
	
	HideLetterHintRunnable(ActivitySelectCity object){
		this.city = object;
	}

	@Override
	public void run() {
		city.letterHint.setVisibility(View.GONE);
		
	}

}
