/*
 * Dialog button handler that closes the dialog and then finishes the activity hosting its
 * AvailableOrdersFragment, leaving that screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class FinishActivityListener2
  implements android.content.DialogInterface.OnClickListener
{

    final AvailableOrdersFragment fragment;

    FinishActivityListener2(AvailableOrdersFragment override)
    {
        this.fragment = override;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // getActivity() returns null once the fragment is detached, so this click must arrive
        // while it is attached.
        fragment.getActivity().finish();
    }
}
