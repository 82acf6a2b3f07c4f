/*
 * Click handler for the counter-offer button of one quote row: it takes the PageInfo at its saved
 * position among the items of the first quotes entry and opens the quote dialog with that item's
 * total.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.model.PageInfo;
import com.fenmerix.yigouapp.model.UserProfile;

/**
 * 报价列表，还价一按钮监听
 * 
 *
 */
class QuoteAcceptListener implements View.OnClickListener {
	final QuoteListAdapter parent;
	private final int position;

	QuoteAcceptListener(QuoteListAdapter adapter, int pos) {
		
		this.parent = adapter;
		this.position = pos;
	}

	public void onClick(View view) {
		parent.activity.showQuoteDialog(((PageInfo) (((UserProfile) parent.quotes.get(0)).getItems().get(position))).getTotal());
	}
}
