/*
 * View click handler that finishes the owning review activity as soon as its view is tapped, with
 * no other work.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class ReviewFinishClickListener implements View.OnClickListener {//退出被点击事件
    final TouristCarUserOrderReview owner;

    ReviewFinishClickListener(TouristCarUserOrderReview aTouristCarUserOrderReview) {
        owner = aTouristCarUserOrderReview;
    }

    public void onClick(View v) {
        owner.finish();
    }
}
