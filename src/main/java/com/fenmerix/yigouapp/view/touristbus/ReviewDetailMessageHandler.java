/*
 * Handler that first closes the loading and call dialogs and then acts on a result code. It
 * refreshes the adapter after a load and shows alerts for empty or failed results. It also opens
 * the offer dialog for code 12, reloads after a quote change (6), and finishes the activity after
 * a successful re-quote (7).
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.util.MessageUtil;

class ReviewDetailMessageHandler extends Handler {
    final TouristCarUserOrderReviewDetail activity;

    ReviewDetailMessageHandler(TouristCarUserOrderReviewDetail activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // loadingDialog is used without a null check, so it must exist before any message arrives;
        // only callDialog may be null.
        if (this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
        if (this.activity.callDialog != null) {
            if (this.activity.callDialog.isShowing()) {
                this.activity.callDialog.dismiss();
            }
        }
        switch (msg.what) {
            case 2:
                // Pull-to-refresh is switched on only after the first successful load, and
                // isFirstLoad stops it from being enabled twice.
                if (this.activity.isFirstLoad) {
                    this.activity.enablePullRefresh();
                    this.activity.isFirstLoad = false;
                }
                this.activity.updateAdapter();
                break;
            case 3:
                this.activity.updateAdapter();
                // The no-quotes alert shows only for page 1, so an empty later page just refreshes
                // the list.
                if (this.activity.pageNo == 1)
                    MessageUtil.showAlert(this.activity, "暂无司机报价");
                break;
            case 5:
                // A non-empty DriverQuote.getDefaultOperator() text replaces the generic error
                // message.
                if (DriverQuote.getDefaultOperator() != null && !DriverQuote.getDefaultOperator().equals("")) {
                    String alertMessage = DriverQuote.getDefaultOperator();
                    MessageUtil.showAlert(this.activity, alertMessage);
                    break;
                }
                MessageUtil.showAlert(this.activity, "错误访问，请重试或与我们联系");
                break;
            case 4:
                MessageUtil.showAlert(this.activity, "错误访问，请重试");
                break;
            case 12:
                // obj must be a String with at least two comma-separated parts; for example,
                // "800,200" calls showOfferDialog("800", "200"), and fewer parts throw
                // ArrayIndexOutOfBoundsException.
                String[] price = ((String) msg.obj).split(",");
                this.activity.showOfferDialog(price[0], price[1]);
                break;
            case 6:
                MessageUtil.showAlert(this.activity, "修改报价成功");
                this.activity.reloadData();
                break;
            case 11:
                MessageUtil.showAlert(this.activity, msg.obj.toString());
                break;
            case 7:
                MessageUtil.showToast(this.activity, "再次报价成功");
                this.activity.finish();
                break;
            default:
                MessageUtil.showAlert(this.activity, "获取失败，请重试");
                break;
        }
    }
}
