/*
 * Item-click callback bound to the review-detail activity. Its onItemClick body is empty, so
 * selecting a row has no effect.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemClickListener implements AdapterView.OnItemClickListener {
    final TouristCarUserOrderReviewDetail activity;

    EmptyItemClickListener(TouristCarUserOrderReviewDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
