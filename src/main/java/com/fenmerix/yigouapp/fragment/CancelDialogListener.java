/*
 * Dialog button handler tied to an AvailableOrdersFragment; a click closes the dialog and does
 * nothing else.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class CancelDialogListener
  implements android.content.DialogInterface.OnClickListener
{

    final AvailableOrdersFragment fragment;

    CancelDialogListener(AvailableOrdersFragment override)
    {
        this.fragment = override;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
