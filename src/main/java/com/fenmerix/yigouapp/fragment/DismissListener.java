/*
 * Dialog click handler that keeps an OrderAdapter reference; its onClick body is empty and never
 * uses that adapter.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final OrderAdapter adapter;

    DismissListener(OrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
