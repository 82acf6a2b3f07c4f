/*
 * Dialog button listener that shows a loading dialog on the holder fragment and starts
 * LoadOrderThread2 for the captured order number, whose result returns through the fragment's
 * statusHandler.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class LoadOrderClickListener implements DialogInterface.OnClickListener {
    final TouristCarHisFragment holder;
    private final String orderNo;

    LoadOrderClickListener(TouristCarHisFragment holder, String orderNo) {
        this.holder = holder;
        this.orderNo = orderNo;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Stored on the fragment because TouristBusMessageHandler dismisses holder.loadingDialog
        // whenever any result message arrives.
        this.holder.loadingDialog = SpecialDialog.create(this.holder.getActivity(), "加载中...");
        this.holder.loadingDialog.show();
        LoadOrderThread2 thread = new LoadOrderThread2(this, this.orderNo);
        thread.start();
    }
}
