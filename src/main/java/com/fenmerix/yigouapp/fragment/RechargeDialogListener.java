/*
 * Confirm button of a payment-entry dialog. It checks the typed amount and note in order (empty,
 * not above zero, above maxAmount, missing note); the first failed check shows a message and
 * stops. If all pass, a RechargeThread submits the payment for the captured trade id and type.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.fenmerix.yigouapp.util.MessageUtil;

class RechargeDialogListener implements DialogInterface.OnClickListener {
    final TouristCarOrderAdapter2 adapter;
    private final EditText amountInput;
    private final double maxAmount;
    private final EditText noteInput;
    private final String tradeId;
    private final String tradeType;

    RechargeDialogListener(TouristCarOrderAdapter2 adapter2, EditText amountInput, double maxAmount, EditText noteInput, String tradeId, String tradeType) {
        this.adapter = adapter2;
        this.amountInput = amountInput;
        this.maxAmount = maxAmount;
        this.noteInput = noteInput;
        this.tradeId = tradeId;
        this.tradeType = tradeType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.amountInput.getText().toString().equals("")) {
            MessageUtil.showAlert(adapter.order.getActivity(), "输入金额不正确,请重新输入");
        } else if (Double.valueOf(this.amountInput.getText().toString()).doubleValue() > 0.0d) {
            double amount = Double.valueOf(this.amountInput.getText().toString()).doubleValue();
            // An amount equal to maxAmount passes: with 200 left, 200 is accepted and 200.01 is
            // refused.
            if (Double.valueOf(this.amountInput.getText().toString()).doubleValue() > this.maxAmount) {
                Toast.makeText(adapter.order.getActivity(), "已超出剩余应收款", 0).show();
                return;
            }
            String note = this.noteInput.getText().toString();
            // The hint text 金额来源(备注) is refused the same way as an empty note.
            if (note.equals("") || note.equals("金额来源(备注)")) {
                Toast.makeText(adapter.order.getActivity(), "请输入备注", 0).show();
            } else {
                new RechargeThread(this, this.tradeId, this.tradeType, amount, note).start();
            }
        } else {
            MessageUtil.showAlert(adapter.order.getActivity(), "输入金额不正确,请重新输入");
        }
    }
}
