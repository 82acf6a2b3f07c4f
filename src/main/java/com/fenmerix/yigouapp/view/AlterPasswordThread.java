/*
 * Sends the password change off the UI thread: it sets the fragment's request type to "1", passes
 * the original and confirmed passwords to passwordService, and posts the numeric result as an
 * empty message to the fragment's handler.
 */
package com.fenmerix.yigouapp.view;

class AlterPasswordThread extends Thread {
    final SubmitClickListener submitListener;

    AlterPasswordThread(SubmitClickListener submitclicklistener) {
    	submitListener = submitclicklistener;
    }

    public void run() {
		System.out.println("   original_psw----" + "******"
				+ "  alter_sure_psw---" + "******");
		submitListener.fragment.requestType = "1";
		String result = submitListener.fragment.passwordService.saveTriple(
				submitListener.fragment.requestType, submitListener.fragment.originalPsw,
				submitListener.fragment.confirmPsw);
		System.out.println(result);
		submitListener.fragment.handler.sendEmptyMessage(Integer.parseInt(result));
    }
}
