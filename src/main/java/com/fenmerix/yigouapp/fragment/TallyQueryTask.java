/*
 * Queries one page of records for the logged-in user between the dates shown in the fragment's two
 * date fields, then reports to the fragment's handler. It sends 0 for a null response and 1 when
 * the response is "1". Any other response is sent as 0x3e7 (999), with the response text as
 * msg.obj.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.view.MyApplication;

class TallyQueryTask implements Runnable {
    final ReceivableListFragment owner;

    TallyQueryTask(ReceivableListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void run() {
        String startTime;
        String endTime;
        startTime = owner.startDateView.getText().toString();
        endTime = owner.endDateView.getText().toString();
        // placeholder texts mean no date was picked
        if(startTime.equals("开始时间")){
            startTime = "";
        }
        if(endTime.equals("结束时间")){
            endTime = "";
        }
        String response = owner.dataManager.submitSevenFields(owner.page + "", "5", "", startTime, endTime,MyApplication.getUserInfo().getLoginName(),"1");
        Message msg = new Message();
        if (response == null) {
            owner.handler.sendEmptyMessage(0);
            return;
        } else if (!response.equals("1")) {
            msg.obj = response;
            msg.what = 0x3e7;
            owner.handler.sendMessage(msg);
            return;
        } else if (response.equals("1")) {
            owner.handler.sendEmptyMessage(1);
        }
    }
}
