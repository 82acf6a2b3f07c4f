/*
 * Dialog button listener that reads a reason from the input field and passes it, with the captured
 * order number, to the holder fragment's checkOrderStatus.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.widget.EditText;

class ReasonInputClickListener implements DialogInterface.OnClickListener {
    final TouristCarHisFragment holder;
    private final EditText reasonInput;
    private final String orderNo;

    ReasonInputClickListener(TouristCarHisFragment holder, EditText reasonInput, String orderNo) {
        this.holder = holder;
        this.reasonInput = reasonInput;
        this.orderNo = orderNo;
    }

    public void onClick(DialogInterface dialog, int which) {
        String reason = this.reasonInput.getText().toString();
        if (reason.equals("")) {
            // An empty reason only marks the field with an error, so checkOrderStatus is not
            // called.
            this.reasonInput.setError("原因不能为空");
        } else {
            this.holder.checkOrderStatus(this.orderNo, reason);
        }

    }
}
