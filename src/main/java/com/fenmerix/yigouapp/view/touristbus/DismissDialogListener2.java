/*
 * Cancel-button callback for the quote dialog built by ReviewDetailHandler. A click only dismisses
 * the dialog and leaves order and quote state as it was.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final ReviewDetailHandler handler;

    DismissDialogListener2(ReviewDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
