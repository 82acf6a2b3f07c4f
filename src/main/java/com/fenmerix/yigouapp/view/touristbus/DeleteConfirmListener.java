/*
 * Positive-button handler for the delete-car dialog. It dismisses the dialog and starts
 * DeleteCarThread, which does the network request.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DeleteConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Package-visible so DeleteCarThread can reach the adapter and row index through it.
     */
    final DeleteCarClickListener parent;

    DeleteConfirmListener(DeleteCarClickListener deleteCarClickListener)
    {
        parent = deleteCarClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // The request runs on a new thread because Android forbids network I/O on the main thread.
        dialogInterface.dismiss();
        (new DeleteCarThread(this)).start();
    }
}
