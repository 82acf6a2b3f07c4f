/*
 * Sends phone, title and content through the session off the main thread, then posts the parsed
 * result to the handler as its what code.
 */
package com.fenmerix.yigouapp.fragment;

class LeaveWordsSubmitThread extends Thread {
	final TouristCarMainTabCallCenter activity;

	LeaveWordsSubmitThread(TouristCarMainTabCallCenter activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String ret = activity.session.getTriple(activity.phone, activity.title, activity.content);
	
		activity.handler.sendEmptyMessage(Integer.parseInt(ret));
		 
	}
}
