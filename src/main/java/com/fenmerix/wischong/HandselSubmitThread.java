/*
 * Submits the receive request with the stored value off the UI thread. It then posts message 5
 * whatever receiveHandSel returns, so the handler reports the outcome.
 */
package com.fenmerix.wischong;

/**
 * 领取定金
 */
class HandselSubmitThread extends Thread {

    final HandselDialogClickListener listener;
    private final String value;

    HandselSubmitThread(HandselDialogClickListener listener, String value) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void run() {
        listener.handselList.userCenter.receiveHandSel(value);
        listener.handselList.uiHandler.sendEmptyMessage(5);
    }
}
