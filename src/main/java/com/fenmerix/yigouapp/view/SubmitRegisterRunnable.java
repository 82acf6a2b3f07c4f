/*
 * In the background, sends ten registration fields plus the activity to loginManager, then passes
 * the returned flag to registerHandler as the message code.
 */
package com.fenmerix.yigouapp.view;

class SubmitRegisterRunnable implements Runnable {
	final RolePageActivity activity;
	SubmitRegisterRunnable(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		String flag = activity.loginManager.submitTenFieldsWithContext(activity.regionName,
				activity.countyValue, activity.companyName, activity.phone,
				activity.password, activity.seats, activity.recommend,
				activity.code, "app", activity.roleType, activity);
		// flag must be a numeric string such as "-2". Any other value makes Integer.valueOf throw
		// a NumberFormatException.
		activity.registerHandler.sendEmptyMessage(Integer.valueOf(flag));
	}
}
