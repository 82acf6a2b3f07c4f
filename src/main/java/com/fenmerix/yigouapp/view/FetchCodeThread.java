/*
 * On a background thread, requests a verification code for activity.phone and passes the returned
 * status text to sendCodeHandler as a message with what 1.
 */
package com.fenmerix.yigouapp.view;

import android.os.Message;

class FetchCodeThread extends Thread {
	final FetchCodeRunnable runnable;
	FetchCodeThread(final FetchCodeRunnable runnable) {
		this.runnable = runnable;
	}
	@Override
	public void run() {
		String flag=runnable.activity.loginManager.sendCode(true, runnable.activity,runnable.activity.phone);
		Message msg=new Message();//存储消息的对像
		msg.obj = flag; 
		msg.what = 1; 
		runnable.activity.sendCodeHandler.sendMessage(msg);//发送消息
		System.out.println("msg=="+msg);
	}
}
