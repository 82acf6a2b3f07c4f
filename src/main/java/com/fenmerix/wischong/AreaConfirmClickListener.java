/*
 * Click handler for the order-area screen that forwards each click to sendSmsCode and does nothing
 * else.
 */
package com.fenmerix.wischong;

import android.view.View;

/**
 * 发送短信
 */
class AreaConfirmClickListener implements View.OnClickListener {

    final TouristCarDriverAlterOrderArea area;

    AreaConfirmClickListener(TouristCarDriverAlterOrderArea area) {
        this.area = area;
    }

    @Override
    public void onClick(View v) {
        // 发送短信
        area.sendSmsCode();
    }
}
