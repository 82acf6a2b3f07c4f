/*
 * Click handler that finishes the deposit list activity, closing the screen and going back.
 */
package com.fenmerix.wischong;

import android.view.View;

/**
 * 关闭当前界面
 */
class HandselCloseClickListener implements View.OnClickListener {

    final TouristCarDriverHandselList handselList;

    HandselCloseClickListener(TouristCarDriverHandselList handselList) {
        this.handselList = handselList;
    }

    @Override
    public void onClick(View v) {

        handselList.finish();
    }

}
