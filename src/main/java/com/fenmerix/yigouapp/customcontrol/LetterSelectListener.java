/*
 * Scrolls the city list to the first row of the chosen letter's group and briefly shows that
 * letter enlarged; letters with no group are ignored.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.view.View;

class LetterSelectListener implements LetterChangeListener {
	
	final ActivitySelectCity city;
	
	LetterSelectListener(ActivitySelectCity object){
		this.city = object;
	}
	@Override
	public void onLetterChanged(String letter) {
		if (city.letterIndex.get(letter) != null) {
			int position = city.letterIndex.get(letter);
			city.cityListView.setSelection(position);

			// 放大显示正在查看的字母
			city.letterHint.setText(city.letters[position]);
			city.letterHint.setVisibility(View.VISIBLE);

			// Cancelling first restarts the 1.5 second timer on each new letter instead of
			// queueing several hides.
			city.hintHandler.removeCallbacks(city.hideHintRunnable);
			city.hintHandler.postDelayed(city.hideHintRunnable, 1500);// 1.5秒后自动隐藏
		}
	}
}
