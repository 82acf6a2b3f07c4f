/*
 * Click listener that ends the AlterPasswordType activity it holds by calling finish whenever the
 * bound view is clicked.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AlterPasswordType alterPasswordActivity;

    BackClickListener(AlterPasswordType alterpasswordtype) {
        alterPasswordActivity = alterpasswordtype;
    }

    public void onClick(View v) {
        alterPasswordActivity.finish();
    }
}
