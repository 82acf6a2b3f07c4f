/*
 * Dialog button handler holding an AvailableOrdersFragment whose click only dismisses the dialog
 * it belongs to.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class DismissDialogListener
  implements android.content.DialogInterface.OnClickListener
{

    final AvailableOrdersFragment fragment;

    DismissDialogListener(AvailableOrdersFragment override)
    {
        this.fragment = override;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
