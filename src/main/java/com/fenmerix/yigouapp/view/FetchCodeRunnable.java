/*
 * Each run starts a new FetchCodeThread, so the code request runs on a thread of its own.
 */
package com.fenmerix.yigouapp.view;

class FetchCodeRunnable implements Runnable {
	final RolePageActivity activity;
	FetchCodeRunnable(final RolePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		new FetchCodeThread(this).start();
	}
}
