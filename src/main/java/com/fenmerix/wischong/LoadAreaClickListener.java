package com.fenmerix.wischong;

import android.view.View;

/**
 * Starts a new QueryAreaThread on each click. The listener passes itself so the thread can reach
 * the order.
 */
class LoadAreaClickListener implements View.OnClickListener {
    final TouristCarDriverAddOrder order;

    LoadAreaClickListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        new QueryAreaThread(this).start();
    }
}
