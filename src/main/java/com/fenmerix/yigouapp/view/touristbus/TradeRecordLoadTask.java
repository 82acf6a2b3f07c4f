/*
 * Fetches one page of ten trade records using the activity's date fields, filter and stored user
 * id, then posts 1 with the page copied into the records list, or 4 when nothing came back. A
 * non-empty page advances the page counter.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class TradeRecordLoadTask implements Runnable
{
    final TouristCarPurseTradeRecord record;
    
    public TradeRecordLoadTask(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }
    
    @Override
    public void run() {
        final Message message = new Message();
        List<RequestParams> list = new ArrayList<RequestParams>();
        try {
            // Map the filter title to the server's type code
            if (this.record.filterType.equals("支出")) {
                this.record.typeFilter = "1";
            }
            else if (this.record.filterType.equals("收入")) {
                this.record.typeFilter = "0";
            }
            else {
                // Any filter other than the two named titles is sent as "-1".
                this.record.typeFilter = "-1";
            }
            // The user id comes from preferences key "wischong_userid", defaulting to an empty
            // string when unset.
            list = this.record.apiClient.fetchTradeRecords(new StringBuilder(String.valueOf(this.record.pageIndex)).toString(), "10", this.record.startDateText.getText().toString(), this.record.endDateText.getText().toString(), this.record.typeFilter, this.record.preferences.getString("wischong_userid", ""));
            System.out.println(String.valueOf(this.record.startDateText.getText().toString()) + "     1");
            System.out.println(String.valueOf(this.record.endDateText.getText().toString()) + "     2");
            if (list.size() != 0) {
                final TouristCarPurseTradeRecord record = this.record;
                ++record.pageIndex;
            }
        }
        catch (Exception e) {
            // A failure before list is assigned leaves it as the empty list made above, so the run
            // posts 4.
            e.printStackTrace();
        }
        if (list.size() != 0) {
            // Cleared first, so the list holds only this page: page 2 returning 10 entries gives
            // 10 items, totalCount 10 and pageIndex 3.
            this.record.records.clear();
            for (final RequestParams requestParams : list) {
                this.record.records.add(requestParams);
            }
            if (list.size() != 0) {
                this.record.totalCount = list.size();
                message.what = 1;
                this.record.messageHandler.sendMessage(message);
            }
        }
        else {
            message.what = 4;
            this.record.messageHandler.sendMessage(message);
        }
    }
}
