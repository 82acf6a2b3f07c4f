/*
 * Handles the receive button of one deposit-list row. It takes the row's profile at the position
 * fixed when the adapter bound the row and passes that profile's getVip value to
 * showReceiveDialog.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class HandselClickListener implements View.OnClickListener {
    final HandselListAdapter adapter;

    private final int position;

    /**
     * 构造器传参
     */
    HandselClickListener(HandselListAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        adapter.handselList.showReceiveDialog(((UserProfile) adapter.items.get(position)).getVip());
    }
}
