/*
 * Removes one chosen order area. It rebuilds orderAreaNames without the label's text, takes the
 * clicked view out of orderAreaLayout and drops the name from orderPlaceList.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

class RemoveItemClickListener implements OnClickListener {
	final TouristCarDriverRegCar car;

	private final TextView itemLabel;

	RemoveItemClickListener(TouristCarDriverRegCar acty, TextView textView) {
		car = acty;
		itemLabel = textView;
	}

	@Override
	public void onClick(View v) {

		car.tempList.clear();
		// Each name is added and then the label text removed, so every copy of it is dropped; for
		// example, ["A","B","C"] with label "B" becomes ["A","C"].
		for (int i = 0; i < car.orderAreaNames.length; i++) {
			car.tempList.add(car.orderAreaNames[i]);
			car.tempList.remove(itemLabel.getText().toString());
		}
		int size = car.tempList.size();
		car.orderAreaNames = (String[]) car.tempList.toArray(new String[size]);

		// v is the clicked view itself, so the view removed is whatever this listener was attached
		// to.
		car.orderAreaLayout.removeView(v);

		System.out.println("点击删除：" + itemLabel.getText().toString());
		car.orderPlaceList.remove(itemLabel.getText().toString());
	}
}
