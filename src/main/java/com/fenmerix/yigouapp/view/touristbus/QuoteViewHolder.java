/*
 * Holds the six text views of one AgreedQuoteAdapter row and is stored as the row view's tag, so
 * recycled rows skip findViewById.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

public final class QuoteViewHolder {
    final AgreedQuoteAdapter adapter;
    TextView agreeButton;
    TextView refuseButton;
    TextView stateView;
    TextView numberView;
    TextView priceView;
    TextView timeView;

    public QuoteViewHolder(AgreedQuoteAdapter adapter) {
        this.adapter = adapter;
    }
}
