/*
 * Fetches one page of withdrawal records into the draw-record activity's list and posts 1 to its
 * handler when entries arrive, or -1 when the result is null, empty or failed. Each non-empty page
 * advances the activity's page counter.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.Banner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DrawRecordLoadTask implements Runnable {
    final TouristCarPurseDrawRecord record;

    public DrawRecordLoadTask(final TouristCarPurseDrawRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        final Message message = new Message();
        List<Banner> records = new ArrayList<Banner>();
        try {
            // The page index is sent as its decimal string.
            records = this.record.apiClient.fetchDrawCashList(new StringBuilder(String.valueOf(this.record.pageIndex)).toString());
            System.out.println(records);
            if (records == null) {
                message.what = -1;
                this.record.messageHandler.sendMessage(message);
                return;
            }
            // Advance to the next page only when this one returned records
            if (records.size() != 0) {
                final TouristCarPurseDrawRecord record = this.record;
                ++record.pageIndex;
            }
        }
        catch (Exception e) {
            // An exception leaves records as the empty list made above, so the run ends in the -1
            // branch.
            e.printStackTrace();
        }
        if (records.size() != 0) {
            // Cleared first, so the list holds only this page: page 3 returning 4 entries gives 4
            // items, loadedCount 4 and pageIndex 4.
            this.record.orderList.clear();
            final Iterator<Banner> iterator = records.iterator();
            while (iterator.hasNext()) {
                final Banner item = iterator.next();
                this.record.orderList.add(item);
            }
            if (records.size() != 0) {
                this.record.loadedCount = records.size();
                message.what = 1;
                this.record.messageHandler.sendMessage(message);
            }
        }
        else {
            System.out.println(records.size());
            message.what = -1;
            this.record.messageHandler.sendMessage(message);
        }
    }
}
