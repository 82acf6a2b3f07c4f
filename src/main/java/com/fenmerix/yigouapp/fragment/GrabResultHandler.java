/*
 * Main-thread handler for grab-order results. Every message first resets the fragment's page to 0
 * and hides the loading dialog; then code 0 toasts the server text and reloads, and code -3 opens
 * the deposit dialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GrabResultHandler extends Handler {
    final TouristCarDriverGrabOrder fragment;

    GrabResultHandler(TouristCarDriverGrabOrder grabOrder) {
        this.fragment = grabOrder;
    }

    @Override
    public void handleMessage(Message msg) {
        // The reset comes before the switch, so it also happens for codes the switch ignores.
        fragment.page = 0;
        if(fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 0:
                Toast.makeText(fragment.getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                fragment.reloadData();
                break;
            case -3:
                fragment.showDepositDialog();
                break;
        }
    }
}
