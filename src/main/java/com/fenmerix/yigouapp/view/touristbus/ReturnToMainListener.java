/*
 * Back handler that first opens TouristCarMainTab when the activity's returnTag is "1". In every
 * case it then finishes the activity, so any other tag simply returns to the previous screen.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

class ReturnToMainListener implements View.OnClickListener {
    final TouristCarUserOrderReviewDetail detail;

    ReturnToMainListener(TouristCarUserOrderReviewDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (detail.returnTag.equals("1")) {
            Intent intent = new Intent(detail, TouristCarMainTab.class);
            detail.startActivity(intent);
        }
        detail.finish();
    }
}
