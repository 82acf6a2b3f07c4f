/*
 * Dialog button listener that closes the dialog and then finishes the activity hosting the
 * OrderHistoryFragment, so it must run while the fragment is attached.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and finishes the hosting activity.
 */
class DismissAndFinishClickListener implements DialogInterface.OnClickListener {

    final OrderHistoryFragment fragment;

    DismissAndFinishClickListener(OrderHistoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
