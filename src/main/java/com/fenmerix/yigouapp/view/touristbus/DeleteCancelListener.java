/*
 * Negative-button handler for the delete-car dialog. It only dismisses, so no request is sent and
 * the list is unchanged.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DeleteCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Not read by onClick; kept for symmetry with DeleteConfirmListener.
     */
    final DeleteCarClickListener parent;

    DeleteCancelListener(DeleteCarClickListener deleteCarClickListener)
    {
        parent = deleteCarClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
