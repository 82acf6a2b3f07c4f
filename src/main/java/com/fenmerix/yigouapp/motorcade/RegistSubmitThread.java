/*
 * Submits the fleet registration on its own thread. It joins the activity's name, principal,
 * phone, level, a fixed 1 and pendingPath with commas, passes that string to
 * appConfig.getFourStatus with three fixed arguments, and posts the raw result to the handler as
 * message 1.
 */
package com.fenmerix.yigouapp.motorcade;

import android.os.Message;

/**
 * 提交申请线程
 *
 */
class RegistSubmitThread extends Thread {

    final TouristCarMotorcadeRegist regist;

    RegistSubmitThread(TouristCarMotorcadeRegist activity) {
        this.regist = activity;
    }

    @Override
    public void run() {
        super.run();
        Message msg = new Message();
        // The fields are joined with no escaping; for example, name A, principal B, phone 5, level
        // 2 and path p give "A,B,5,2,1,p".
        String param = regist.motorcadeName + ","
                + regist.principal
                + "," + regist.principalPhone + "," + regist.motorcadeLevel
                + "," + "1" + "," + regist.pendingPath;
        String result = regist.appConfig.getFourStatus("3", "0",
                "123456", param);
        // Message 1 is sent whatever the result is, including null, so the handler has to
        // interpret obj itself.
        msg.what = 1;
        msg.obj = result;
        regist.handler.sendMessage(msg);
    }
}
