/*
 * ActionCallback whose onFinish does nothing; it only keeps a reference to the order-area screen.
 */
package com.fenmerix.wischong;

import com.fenmerix.yigouapp.callback.ActionCallback;

class NoopCallback implements ActionCallback {
	final TouristCarDriverAlterOrderArea area;

	NoopCallback(TouristCarDriverAlterOrderArea area) {
		this.area = area;
	}

	@Override
	public void onFinish() {
	}
}
