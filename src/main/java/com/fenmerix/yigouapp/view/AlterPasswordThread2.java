/*
 * Runs the password change off the calling thread and passes the server reply to the fragment's
 * handler as a message code.
 */
package com.fenmerix.yigouapp.view;

class AlterPasswordThread2 extends Thread {

    final AlterPasswordSubmitListener submitListener;

    AlterPasswordThread2(AlterPasswordSubmitListener submitListener) {

        this.submitListener = submitListener;
    }

    @Override
    public void run() {
        this.submitListener.fragment.passwordType = "2";
        // The reply must be an integer string: "0" reaches the handler's wrong-original case, and
        // "401" reaches the re-login case.
        String msgText = this.submitListener.fragment.accountService.saveTriple(
                this.submitListener.fragment.passwordType,
                this.submitListener.fragment.originalPsw,
                this.submitListener.fragment.surePsw);
        System.out.println(msgText);

        this.submitListener.fragment.handler.sendEmptyMessage(Integer
                .parseInt(msgText));

    }
}
