/*
 * Dialog button handler that closes the dialog, then finishes the activity hosting the motorcade
 * fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
    final MotorcadeFragment fragment;

    DismissAndFinishListener(MotorcadeFragment motorcadeFragment) {
        this.fragment = motorcadeFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing before finishing keeps the dialog window from outliving the activity that
        // owns it.
        dialog.dismiss();
        this.fragment.getActivity().finish();
    }
}
