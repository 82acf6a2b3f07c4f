package com.fenmerix.wischong;

import android.os.Message;

import java.util.ArrayList;

/**
 * Fetches team info for the order's current defaultTripMode on its own thread. The result goes
 * into selectedPlaces. The thread sends code 2 when the list is non-empty and code 3 otherwise.
 * Each successful fetch advances defaultTripMode, so the next click queries the next value.
 */
class QueryAreaThread extends Thread {
    final LoadAreaClickListener parent;

    QueryAreaThread(LoadAreaClickListener parent2) {
        parent = parent2;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        super.run();
        Message message = new Message();
        // Reset before the fetch so that, if loadTeamInfoList throws, selectedPlaces is an empty
        // list and code 3 is sent below.
        parent.order.selectedPlaces = new ArrayList<>();
        try {
            // The int is turned into a string, so defaultTripMode 0 queries "0".
            parent.order.selectedPlaces = parent.order.viewCache.loadTeamInfoList(new StringBuilder(String.valueOf(parent.order.defaultTripMode)).toString());
            if (parent.order.selectedPlaces == null) {
                message.what = 3;
                parent.order.orderHandler.sendMessage(message);
                return;
            }
            if (parent.order.selectedPlaces.size() != 0) {
                // Advanced only after a non-empty result, so after a query for "0" that found
                // places, the next click queries "1".
                parent.order.defaultTripMode++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (parent.order.selectedPlaces.size() == 0) {
            message.what = 3;
            parent.order.orderHandler.sendMessage(message);
        } else if (parent.order.selectedPlaces.size() != 0) {
            // Code 2 carries no obj; the data is left in order.selectedPlaces.
            message.what = 2;
            parent.order.orderHandler.sendMessage(message);
        }
    }
}
