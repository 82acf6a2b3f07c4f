/*
 * Receives result codes for the trade-record activity and runs the matching UI work on the
 * handler's thread. Code 1 refreshes the list and the income and expense totals, 4 ends paging, 5
 * starts a new query, and -1, 401 or any other code shows an alert.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.RequestParams;
import com.fenmerix.yigouapp.util.MessageUtil;

class TradeRecordHandler extends Handler{
    final TouristCarPurseTradeRecord record;

    TradeRecordHandler(final TouristCarPurseTradeRecord record) {
        this.record = record;
    }

    public void handleMessage(final Message message) {
        // Any message, including the query request 5, first closes a showing progress dialog.
        if (this.record.progressDialog != null && this.record.progressDialog.isShowing()) {
            this.record.progressDialog.dismiss();
        }
        switch (message.what) {
            case 1: {
                // loadData is called once, on the first successful page; later pages only refresh
                // the list.
                if (this.record.firstLoad) {
                    this.record.loadData();
                    this.record.firstLoad = false;
                }
                this.record.updateList();
                // Both totals come from static values on RequestParams; a null or empty value is
                // shown as "0".
                if (RequestParams.getChannel() != null && !RequestParams.getChannel().equals("")) {
                    this.record.incomeText.setText(RequestParams.getChannel());
                }
                else {
                    this.record.incomeText.setText("0");
                }
                if (RequestParams.getDeviceType() != null && !RequestParams.getDeviceType().equals("")) {
                    this.record.expenseText.setText(RequestParams.getDeviceType());
                    break;
                }
                this.record.expenseText.setText("0");
                break;
            }
            case -1: {
                MessageUtil.showAlert(this.record, "错误访问");
                break;
            }
            case 4: {
                final TouristCarPurseTradeRecord record = this.record;
                // Resetting to 1 makes the next query start again from the first page after an
                // empty result.
                record.pageIndex = 1;
                System.out.println("这里行走如何?");
                MessageUtil.showAlert(this.record, "无更多记录");
                break;
            }
            case 5: {
                this.record.queryRecords();
                break;
            }
            case 401: {
                MessageUtil.showAlert(this.record, "出现了一个未知错误，请重新登录");
                break;
            }
            default: {
                MessageUtil.showAlert(this.record, "错误访问:" + message.what + "，请稍后再试或与我们联系");
                break;
            }
        }
    }
}
