/*
 * Dialog button handler that shows a loading dialog on the activity and stores it in the
 * activity's callDialog field. It then starts LoadOrderThread with param so the report is fetched
 * in the background.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class LoadOrderListener implements DialogInterface.OnClickListener {
    final TouristCarUserOrderReviewDetail detail;
    private final String param;

    LoadOrderListener(TouristCarUserOrderReviewDetail detail, String param) {
        this.detail = detail;
        this.param = param;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        detail.callDialog = SpecialDialog.create(detail, "加载中...");
        detail.callDialog.show();
        new LoadOrderThread(this, param).start();
    }
}
