/*
 * Caches the views of one receipt row, so TallyMoneyReceiptAdapter looks them up once per inflated
 * view and reuses them through the view's tag.
 */
package com.fenmerix.yigouapp.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

class ReceiptViewHolder {
    TextView amountView;
    TextView orderNumView;
    TextView statusView;
    TextView balanceView;
    TextView noteView;
    TextView timeView;
    LinearLayout amountLayout;

    final TallyMoneyReceiptAdapter owner;

    ReceiptViewHolder(TallyMoneyReceiptAdapter adapter) {
        owner = adapter;
    }
}
