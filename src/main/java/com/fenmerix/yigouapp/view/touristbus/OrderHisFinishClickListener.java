/*
 * View click handler that finishes the owning order-history activity when its view is tapped;
 * nothing else is done.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class OrderHisFinishClickListener implements View.OnClickListener {//退出被点击事件//
    final TouristCarUserOrderHisAir owner;

    OrderHisFinishClickListener(TouristCarUserOrderHisAir aTouristCarUserOrderHisAir) {
        owner = aTouristCarUserOrderHisAir;
    }

    public void onClick(View v) {
        owner.finish();
    }
}
