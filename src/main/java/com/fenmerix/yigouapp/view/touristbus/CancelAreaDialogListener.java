/*
 * Negative-button handler for the order-area dialog. It only dismisses the dialog, so no activity
 * starts and no data changes.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class CancelAreaDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Kept for symmetry with the confirm listener; onClick does not read it.
     */
    final AreaChangeClickListener parent;

    CancelAreaDialogListener(AreaChangeClickListener areaChangeClickListener)
    {
        parent = areaChangeClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
