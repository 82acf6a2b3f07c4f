/*
 * Dialog button listener for the quote dialog: it reads the entered price, answers an empty one
 * with an alert, and otherwise closes the dialog, shows a submitting dialog and hands the order
 * number and price to QuoteOrderSubmitThread.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

class QuotePriceClickListener implements DialogInterface.OnClickListener {
    final TouristCarHisFragment holder;
    private final EditText priceInput;
    private final String orderNo;

    QuotePriceClickListener(TouristCarHisFragment holder, EditText priceInput, String orderNo) {
        this.holder = holder;
        this.priceInput = priceInput;
        this.orderNo = orderNo;
    }

    public void onClick(DialogInterface dialog, int which) {
        String price = this.priceInput.getText().toString();
        // Only an exactly empty string is refused; whitespace or non-numeric text is passed on as
        // typed.
        if (price.equals("")) {
            MessageUtil.showAlert(this.holder.getActivity(), "请输入报价");
        } else {
            dialog.dismiss();
            // Kept on the fragment so the message handler can dismiss it when the thread reports
            // back.
            this.holder.loadingDialog = SpecialDialog.create(this.holder.getActivity(), "提交中...");
            this.holder.loadingDialog.show();
            QuoteOrderSubmitThread thread = new QuoteOrderSubmitThread(this, this.orderNo, price);
            thread.start();
        }

    }
}
