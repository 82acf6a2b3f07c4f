/*
 * Holds the seven text views of one withdrawal row so a recycled row is filled without repeating
 * findViewById; it also keeps the adapter that created it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

public class WithdrawRecordHolder
{
    TextView typeText;
    TextView accountText;
    TextView balanceText;
    TextView amountText;
    TextView stateText;
    TextView timeText;
    TextView noteText;
    final WithdrawRecordAdapter adapter;

    public WithdrawRecordHolder(final WithdrawRecordAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
