/*
 * Positive-button handler of the receipt dialog that validates the entered amount and remark
 * before starting ReceiptSubmitThread. It holds the dialog's two edit fields, the outstanding
 * amount shown in the dialog title, and the row's source flag and order number, which go through
 * unchanged to the submit thread.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.fenmerix.yigouapp.util.MessageUtil;

class ReceiptConfirmListener implements DialogInterface.OnClickListener {
    final ReceivableAdapter adapter;
    private final EditText amountEdit;
    /**
     * Upper bound for the entered amount; an amount exactly equal to it is accepted.
     */
    private final double maxAmount;
    private final EditText remarkEdit;
    private final String sourceFlag;
    private final String orderNum;

    ReceiptConfirmListener(ReceivableAdapter adapter, EditText amountEdit, double maxAmount, EditText remarkEdit,
                           String sourceFlag, String orderNum) {
        this.adapter = adapter;
        this.amountEdit = amountEdit;
        this.maxAmount = maxAmount;
        this.remarkEdit = remarkEdit;
        this.sourceFlag = sourceFlag;
        this.orderNum = orderNum;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Both empty text and the prompt text count as no amount.
        if ((this.amountEdit.getText().toString().equals(""))
                || (this.amountEdit.getText().toString().equals("请输入金额"))) {
            MessageUtil.showAlert(this.adapter.tallyFragment.getActivity(),
                    "输入金额不正确,请重新输入");
        } else {
            double d = Double.valueOf(this.amountEdit.getText().toString())
                    .doubleValue();
            // The negated comparison rejects zero, negative values and NaN.
            if (!(d > 0.0D)) {
                MessageUtil.showAlert(adapter.tallyFragment.getActivity(),
                        "输入金额不正确,请重新输入");
            } else if (Double.valueOf(this.amountEdit.getText().toString())
                    .doubleValue() > this.maxAmount) {
                // For example, with 300.0 outstanding, 300 passes and 300.5 shows this toast;
                // duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(adapter.tallyFragment.getActivity(),
                        "已超出剩余应收款", 0).show();
            } else {
                String str = this.remarkEdit.getText().toString();
                // The remark is required; blank text or the hint text stops here, and because the
                // dialog has already closed, the user must open it again.
                if (str.equals("")
                        || str.equals("金额来源(备注)")) {
                    Toast.makeText(adapter.tallyFragment.getActivity(),
                            "请输入备注", 0).show();
                    return;
                } else {
                    // The network call runs on its own thread; d is the amount already parsed
                    // above.
                    new ReceiptSubmitThread(this, this.sourceFlag,
                            this.orderNum, d, str).start();

                }

            }

        }

    }
}
