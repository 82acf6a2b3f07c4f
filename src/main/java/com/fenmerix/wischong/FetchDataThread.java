/*
 * Fetches the SMS code for the stored phone off the UI thread, then posts message 7 and a second
 * message (what left at 0) with the reply as obj.
 */
package com.fenmerix.wischong;

import android.os.Message;

/**
 * 获取验证码线程
 *
 */
class FetchDataThread extends Thread {

	final TouristCarDriverAlterOrderArea area;

	FetchDataThread(TouristCarDriverAlterOrderArea area) {
		this.area = area;
	}

	@Override
	public void run() {

		String msg = area.viewCache.getUpdateAreaCode(area.phone);
		Message m = new Message();
		m.obj = msg;
		area.handler.sendEmptyMessage(7);
		area.handler.sendMessage(m);
		System.out.println("msg==" + m);
	}

}
