/*
 * Dialog button listener that, when pressed, shows a cancellation alert on the activity reached
 * through its QuotePriceConfirmListener's parent, and does nothing else.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.util.MessageUtil;

class CancelConfirmListener implements DialogInterface.OnClickListener {
    final QuotePriceConfirmListener host;

    CancelConfirmListener(QuotePriceConfirmListener quotepriceconfirmlistener) {
        host = quotepriceconfirmlistener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        MessageUtil.showAlert(host.parent.activity, "已取消确认");
    }
}
