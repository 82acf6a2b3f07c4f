/*
 * Dialog button handler that opens TouristCarUserPay with pay_flag "4" and the content of the
 * activity's priceConfig as pay_handsel. priceConfig has to be set before this runs.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

class PayClickListener implements DialogInterface.OnClickListener {
    final TouristCarUserOrderReviewDetail detail;

    PayClickListener(TouristCarUserOrderReviewDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(detail, TouristCarUserPay.class);
        intent.putExtra("pay_flag", "4");
        intent.putExtra("pay_handsel", detail.priceConfig.getContent());
        detail.startActivity(intent);
    }
}
