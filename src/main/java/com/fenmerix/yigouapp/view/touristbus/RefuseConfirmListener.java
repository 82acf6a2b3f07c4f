/*
 * Handles the confirm button of the refuse dialog: it closes the dialog first, then starts
 * RefuseThread with the same position, name and byName so that the network call runs off the UI
 * thread.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class RefuseConfirmListener implements DialogInterface.OnClickListener {
    final RefuseClickListener parent;
    private final int position;
    private final String name;
    private final String byName;

    RefuseConfirmListener(RefuseClickListener parent, int position, String name, String byName) {
        this.parent = parent;
        this.position = position;
        this.name = name;
        this.byName = byName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        new RefuseThread(this, position, name, byName).start();
    }
}
