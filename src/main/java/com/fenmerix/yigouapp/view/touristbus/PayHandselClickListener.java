/*
 * Dialog button listener that opens TouristCarUserPay from the holder fragment, passing pay_flag
 * "4" and the holder's configStore content as pay_handsel.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

class PayHandselClickListener implements DialogInterface.OnClickListener {
    final TouristCarHisFragment holder;

    PayHandselClickListener(TouristCarHisFragment holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.holder.getActivity(), TouristCarUserPay.class);
        intent.putExtra("pay_flag", "4");
        intent.putExtra("pay_handsel", this.holder.configStore.getContent());
        this.holder.startActivity(intent);
    }
}
