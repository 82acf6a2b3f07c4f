package com.fenmerix.wischong;

/**
 * 保养信息提交线程（当前无操作）
 */
class UnkeepSubmitThread extends Thread {

	final UnkeepSubmitClickListener form;

	UnkeepSubmitThread(UnkeepSubmitClickListener form) {
		this.form = form;
	}

	@Override
	public void run() {
	}
}
