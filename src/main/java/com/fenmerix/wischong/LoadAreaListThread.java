package com.fenmerix.wischong;

import java.util.ArrayList;

/**
 * Loads every place name from viewCache on its own thread and reports to orderHandler. Code 11
 * means none were found, and code 12 means placeList was filled.
 */
class LoadAreaListThread extends Thread {
    final TouristCarDriverAddOrder order;

    LoadAreaListThread(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        super.run();
        ArrayList allCityName = this.order.viewCache.loadAll();
        if (allCityName == null) {
            // A null result and an empty result both give code 11.
            this.order.orderHandler.sendEmptyMessage(11);
        } else if (allCityName.size() == 0) {
            this.order.orderHandler.sendEmptyMessage(11);
        } else if (allCityName.size() != 0) {
            // placeList is assigned before code 12 is sent, so the handler already sees the new
            // list.
            this.order.placeList = allCityName;
            this.order.orderHandler.sendEmptyMessage(12);
        }
    }
}
