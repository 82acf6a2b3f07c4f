/*
 * Positive-button handler for the phone dialog. It shows a loading dialog on the activity, then
 * starts PhoneQueryThread with the stored query so the lookup runs off the UI thread.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class DialogOkListener implements android.content.DialogInterface.OnClickListener
{

    public void onClick(DialogInterface dialog, int which)
    {
        // The dialog is stored in an activity field rather than a local, so it stays reachable
        // from the activity after this method returns.
        adapter.activity.loadingDialog = SpecialDialog.create(adapter.activity, "加载中...");
        adapter.activity.loadingDialog.show();
        (new PhoneQueryThread(this, query)).start();
    }

    final TouristCarAdapter2 adapter;
    /**
     * The query string given to showPhoneDialog, passed on unchanged.
     */
    private final String query;

    DialogOkListener(TouristCarAdapter2 adapter1, String s)
    {
    	adapter  = adapter1;
        query = s;
    }
}
