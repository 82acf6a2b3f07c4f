/*
 * On a tap, shows a confirmation dialog quoting the number in the activity's phone field;
 * confirming hands off to CallConfirmListener and cancelling to CallCancelListener.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.view.View;

class CallPhoneClickListener4 implements View.OnClickListener {
    final TouristCarMainTabCallCenter activity;

    CallPhoneClickListener4(TouristCarMainTabCallCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);  
        // The number is read at tap time, so the prompt shows whatever the field holds at that
        // moment.
        builder.setMessage("确认拨打电话" + activity.phoneText.getText().toString() + " ?");        
        builder.setTitle("提示");  
        builder.setPositiveButton("确定",   new CallConfirmListener(this));  
        builder.setNegativeButton("取消",
                new CallCancelListener(this));  
        builder.create().show();      
       
    }
}
