/*
 * Opens the withdrawal screen for one card row, passing that record's unmasked number from
 * getAvatar as the bank_number extra.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.ContactRecord;

class BankCardItemClickListener implements View.OnClickListener {
	
	final BankCardAdapter adapter;
	/**
	 * Fixed when the row is bound, so it indexes adapter.items as the list stood when the row was
	 * last drawn.
	 */
	private final int position;
	
	BankCardItemClickListener(BankCardAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.owner, TouristCarUserPurseWithdrawDeposit.class);
		System.out.println(((ContactRecord) adapter.items.get(position)).getAvatar());
		intent.putExtra("bank_number", ((ContactRecord) adapter.items.get(position)).getAvatar());
		adapter.owner.startActivity(intent);
	}

}
