/*
 * ActionCallback for PhoneBindActivity whose onFinish does nothing; it only stores the activity
 * reference.
 */
package com.fenmerix.yigouapp.fragment;

import com.fenmerix.yigouapp.callback.ActionCallback;

class PhoneBindCallback implements ActionCallback
{
	final PhoneBindActivity activity;

	PhoneBindCallback(PhoneBindActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onFinish()
	{ /**To do nothing*/
	}
}
