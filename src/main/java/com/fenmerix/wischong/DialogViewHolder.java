/*
 * Plain holder of two text views and three buttons for one QuoteListAdapter row, which keeps a
 * reference to the adapter that created it.
 */
package com.fenmerix.wischong;

import android.widget.Button;
import android.widget.TextView;

public class DialogViewHolder {
    public DialogViewHolder(QuoteListAdapter quotelistadapter) {
        host = quotelistadapter;
    }

    TextView firstText;
    TextView secondText;
    Button firstButton;
    Button secondButton;
    Button thirdButton;
    final QuoteListAdapter host;
}
