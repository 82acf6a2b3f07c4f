package com.fenmerix.wischong;

/**
 * 空线程（当前无操作）
 */
class CallCenterIdleThread extends Thread {

	final PostToCommentCallCenter center;

	CallCenterIdleThread(PostToCommentCallCenter center) {
		this.center = center;
	}

	@Override
	public void run() {

	}
}
