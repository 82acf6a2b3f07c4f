/*
 * Holds the six views of one deposit row; the adapter fills them once and keeps the holder as the
 * row's tag.
 */
package com.fenmerix.wischong;

import android.widget.TextView;

/**
 * 列表缓存类
 */
public class HandselViewHolder {

    final HandselListAdapter adapter;

    public HandselViewHolder(HandselListAdapter adapter) {
        this.adapter = adapter;
    }

    TextView nameView;
    TextView orderNumView;
    TextView timeView;
    TextView statusView;

    TextView getButton;
    TextView detailButton;
}
