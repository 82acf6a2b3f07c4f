package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class PayLoadingClickListener implements View.OnClickListener {
	final QuoteListAdapter adapter;
	private final int position;

	PayLoadingClickListener(QuoteListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.detail.loadingDialog = SpecialDialog.create(adapter.detail, "请稍后...");
		adapter.detail.loadingDialog.show();
		new FetchInfoThread(this, position).start();
	}
}
