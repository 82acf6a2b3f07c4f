/*
 * Shows a confirmation dialog when the agree control of one AgreedQuoteAdapter row is tapped. The
 * positive button passes the row position and both intent values on to AgreeConfirmListener, and
 * the negative button only dismisses the dialog through CancelDialogListener.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.AlertDialog;
import android.view.View;

class AgreeClickListener implements View.OnClickListener {
    final AgreedQuoteAdapter adapter;
    private final int position;
    private final String name;
    private final String byName;

    AgreeClickListener(AgreedQuoteAdapter adapter, int position, String name, String byName) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
        this.byName = byName;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the adapter's activity because an AlertDialog needs an activity
        // context to be shown.
        AlertDialog.Builder agreedialog = new AlertDialog.Builder(adapter.detail);
        agreedialog.setMessage("是否同意旅行社的还价");
        agreedialog.setTitle("提示");
        agreedialog.setPositiveButton("确定", new AgreeConfirmListener(this, position, name, byName));
        agreedialog.setNegativeButton("取消", new CancelDialogListener(this));
        agreedialog.create().show();
    }
}
