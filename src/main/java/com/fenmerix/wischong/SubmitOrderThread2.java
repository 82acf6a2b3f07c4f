/*
 * Passes the collected order-area values to getQuad off the UI thread and maps the reply: "1"
 * becomes message 1 and any other string becomes message 5. A null reply would throw here before
 * any message is sent.
 */
package com.fenmerix.wischong;

/**
 * 提交订单线程
 */
class SubmitOrderThread2 extends Thread {

    final SubmitOrderClickListener submitter;

    SubmitOrderThread2(SubmitOrderClickListener form) {
        this.submitter = form;
    }

    @Override
    public void run() {

        String result = submitter.area.viewCache.getQuad(submitter.area.cityName,
                submitter.area.areaName, submitter.area.selectedArea, submitter.area.cityCode);
        if (result.equals("1")) {
            submitter.area.handler.sendEmptyMessage(Integer.parseInt(result));
        } else {
            submitter.area.handler.sendEmptyMessage(5);
        }
    }

}
