/*
 * Accept button handler for one quote row: it shows an AlertDialog asking to confirm the price,
 * whose 确定 button passes the row position to QuotePriceConfirmDialogListener and whose 取消 button
 * goes to CancelConfirmListener.
 */
package com.fenmerix.wischong;

import android.app.AlertDialog;
import android.view.View;

/**
 * 报价列表，接受报价按钮监听
 * 
 */
class QuotePriceConfirmListener implements View.OnClickListener {
	final QuoteListAdapter parent;
	private final int position;

	QuotePriceConfirmListener(QuoteListAdapter adapter, int pos) {
		this.parent = adapter;
		this.position = pos;
	}

	public void onClick(View view) {
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(parent.activity);
		builder.setTitle("温馨提示");
		builder.setMessage("是否确认此价格");
		builder.setPositiveButton("确定", new QuotePriceConfirmDialogListener(this, position)).setNegativeButton("取消", new CancelConfirmListener(this))
				.create().show();
	}
}
