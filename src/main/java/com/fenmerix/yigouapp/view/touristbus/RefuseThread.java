/*
 * Background worker that sends the refusal for one row's order through appConfig.getQuadStatus
 * with action value "2". It then posts message 5 to the activity's errorHandler when the reply
 * equals "1", and message 4 for any other reply.
 */
package com.fenmerix.yigouapp.view.touristbus;

class RefuseThread extends Thread {
    final RefuseConfirmListener parent;
    private final int position;
    private final String name;
    private final String byName;

    RefuseThread(RefuseConfirmListener parent, int position, String name, String byName) {
        this.parent = parent;
        this.position = position;
        this.name = name;
        this.byName = byName;
    }

    @Override
    public void run() {
        // The thread is built without a Runnable target, so Thread.run does nothing here.
        super.run();
        // position is looked up in displayList when the thread runs, not when the row was drawn.
        String downString = parent.parent.adapter.detail.appConfig.getQuadStatus(
                parent.parent.adapter.detail.displayList.get(position).getOrderNum(), name, byName, "2");
        if (downString.equals("1")) {
            parent.parent.adapter.detail.errorHandler.sendEmptyMessage(5);
        } else {
            parent.parent.adapter.detail.errorHandler.sendEmptyMessage(4);
        }
    }
}
