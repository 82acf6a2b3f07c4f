/*
 * Handler for the review-detail activity that maps message codes to UI actions. Codes 0, -1 and
 * any unknown code return to the order history with a short toast, and 2 reports a contract flag.
 * Code 1 builds the quote dialog, giving QuoteTypeCheckListener, QuoteConfirmListener and
 * DismissDialogListener2 this handler so they can reach the activity.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.fenmerix.wischong.R;

class ReviewDetailHandler extends Handler {
    final TouristCarUserOrderReviewDetail activity;

    ReviewDetailHandler(TouristCarUserOrderReviewDetail activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.openOrderHistory();
                // The literal 0 passed to Toast.makeText is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, "订单已更改,返回至上一界面", 0).show();
                break;
            case -1:
                this.activity.openOrderHistory();
                Toast.makeText(this.activity, "无此订单", 0).show();
                break;
            case 2:
                // msg.obj must be a String here; "0" means the order was not found, and any other
                // value is reported as success.
                if (((String) msg.obj).equals("0")) {
                    Toast.makeText(this.activity, "订单不存在,无法生成合同", 0).show();
                    break;
                }
                Toast.makeText(this.activity, "合同添加成功", 0).show();
                break;
            case 1:
                // arg1 holds the displayList row and obj the driver login name, which
                // QuoteConfirmListener keeps as driverPhone and forwards as pay_driver_phone.
                int position = msg.arg1;
                String driverLoginName = (String) msg.obj;
                LayoutInflater inflater = LayoutInflater.from(this.activity);
                View view = inflater.inflate(R.layout.dialog_choose_car_layout, null);
                final EditText quoteEdit = (EditText) view.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
                RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
                // Nothing here resets the AppConfig mode flag, so until a radio button changes it,
                // confirming uses whatever mode was stored last.
                radioGroup.setOnCheckedChangeListener(new QuoteTypeCheckListener(this, view, quoteEdit));
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setTitle("温馨提示");
                builder.setView(view);
                builder.setPositiveButton("确认", new QuoteConfirmListener(this, quoteEdit, position, driverLoginName));
                builder.setNegativeButton("取消", new DismissDialogListener2(this));
                builder.show();
                break;
            default:
                this.activity.openOrderHistory();
                // The raw code is appended to the toast; for example, code 3 shows "错误提示3".
                Toast.makeText(this.activity, "错误提示" + msg.what, 0).show();
                break;
        }
    }
}
