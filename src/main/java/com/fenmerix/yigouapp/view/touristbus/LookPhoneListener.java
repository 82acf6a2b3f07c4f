/*
 * Click handler for the view-phone control: it shows a wait dialog stored in the activity's
 * callDialog, then starts LookPhoneThread for the row so that the profile request runs off the UI
 * thread.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class LookPhoneListener implements View.OnClickListener {
    final QuoteListAdapter adapter;
    private final int position;

    LookPhoneListener(QuoteListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.detail.callDialog = SpecialDialog.create(adapter.detail, "请稍后...");
        adapter.detail.callDialog.show();
        new LookPhoneThread(this, position).start();
    }
}
