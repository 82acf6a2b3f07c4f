/*
 * Shows a confirmation dialog when the refuse control of one AgreedQuoteAdapter row is tapped. The
 * positive button passes the row position and both intent values on to RefuseConfirmListener, and
 * the negative button only dismisses the dialog through RefuseCancelListener.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.AlertDialog;
import android.view.View;

class RefuseClickListener implements View.OnClickListener {
    final AgreedQuoteAdapter adapter;
    private final int position;
    private final String name;
    private final String byName;

    RefuseClickListener(AgreedQuoteAdapter adapter, int position, String name, String byName) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
        this.byName = byName;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the adapter's activity because an AlertDialog needs an activity
        // context to be shown.
        AlertDialog.Builder refusedialog = new AlertDialog.Builder(adapter.detail);
        refusedialog.setMessage("是否拒绝旅行社的还价");
        refusedialog.setTitle("提示");
        refusedialog.setPositiveButton("确定", new RefuseConfirmListener(this, position, name, byName));
        refusedialog.setNegativeButton("取消", new RefuseCancelListener(this));
        refusedialog.create().show();
    }
}
