package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class LoadingDialogClickListener implements DialogInterface.OnClickListener {
    final TouristCarDriverQuoteOrder activity;
    private final String message;

    public LoadingDialogClickListener(TouristCarDriverQuoteOrder touristCarDriverQuoteOrder, String paramString) {
        activity = touristCarDriverQuoteOrder;
        message = paramString;
    }

    @Override
    public void onClick(DialogInterface dialog, int paramInt) {
        activity.loadingDialog = SpecialDialog.create(activity.getActivity(), "加载中...");
        activity.loadingDialog.show();
        new JsonRequestThread(this, message).start();
    }
}
