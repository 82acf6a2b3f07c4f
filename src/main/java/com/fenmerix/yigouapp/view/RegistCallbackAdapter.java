/*
 * ActionCallback tied to the registration activity; onFinish does nothing.
 */
package com.fenmerix.yigouapp.view;

import com.fenmerix.yigouapp.callback.ActionCallback;

class RegistCallbackAdapter implements ActionCallback {

	final RegistActivity activity;

	RegistCallbackAdapter(RegistActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onFinish() {
	}
}
