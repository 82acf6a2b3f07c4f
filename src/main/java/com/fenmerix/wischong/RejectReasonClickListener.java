/*
 * Click listener for one quote item that opens a reject-reason chooser with two fixed reasons and
 * a cancel button.
 */
package com.fenmerix.wischong;

import android.view.View;

class RejectReasonClickListener implements android.view.View.OnClickListener {
    final QuoteListAdapter host;

    RejectReasonClickListener(QuoteListAdapter quotelistadapter, int i) {
        host = quotelistadapter;
        itemIndex = i;
    }

    public void onClick(View view) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(host.activity);
        String as[] = {
                "无合适车辆", "价格过低"
        };
        builder.setTitle("拒绝原因");
        // The tapped position later indexes this same array, so the reason text sent matches the
        // label the user tapped.
        builder.setItems(as, new RejectReasonItemListener(this, itemIndex, as)).setNegativeButton("取消",
                new NoOpDialogListener2(this)).create().show();
    }

    private final int itemIndex;
}
