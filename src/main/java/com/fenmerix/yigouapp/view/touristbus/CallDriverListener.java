/*
 * Opens the activity's call dialog with the phone number of the row at position, read from
 * displayList at click time rather than at bind time.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class CallDriverListener implements View.OnClickListener {
    final QuoteListAdapter adapter;
    private final int position;

    CallDriverListener(QuoteListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.detail.showCallDialog(adapter.detail.displayList.get(position).getDriverPhone());
    }
}
