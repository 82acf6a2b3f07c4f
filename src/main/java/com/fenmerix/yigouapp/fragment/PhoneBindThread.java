package com.fenmerix.yigouapp.fragment;

/**
 * Submits the phone number and SMS code held by PhoneBindActivity. It maps the reply "1", "0" or
 * "-1" to three distinct handler message codes; any other reply posts nothing.
 */
class PhoneBindThread extends Thread {
    final PhoneBindActivity activity;

    PhoneBindThread(PhoneBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String result = activity.instance.getValue(activity.phone, activity.smsCode);
        if (result.equals("1")) {
            activity.handler.sendEmptyMessage(0x5);
        } else if (result.equals("0")) {
            activity.handler.sendEmptyMessage(0xfffffffc);
        } else if (result.equals("-1")) {
            activity.handler.sendEmptyMessage(0xfffffffb);
        }
    }
}
