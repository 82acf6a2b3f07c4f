/*
 * Dialog button handler for the quote-order screen: when clicked, it creates and shows a loading
 * dialog, then starts a JsonRequestThread that carries this listener and the stored message
 * string.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class CallOnceListener implements DialogInterface.OnClickListener {
    final TouristCarDriverQuoteOrder activity;
    private final String message;

    public CallOnceListener(TouristCarDriverQuoteOrder touristCarDriverQuoteOrder, String paramString) {
        activity = touristCarDriverQuoteOrder;
        message = paramString;
    }

    @Override
    public void onClick(DialogInterface dialog, int paramInt) {
        // The dialog is stored in the host's shared loadingDialog field, which QuoteOrderHandler
        // and CancelOrderHandler3 dismiss if it is still showing when a result message is handled.
        activity.loadingDialog = SpecialDialog.create(activity.getActivity(), "加载中...");
        activity.loadingDialog.show();
        new JsonRequestThread(this, message).start();
    }
}
