/*
 * Dialog button handler that closes the dialog and then finishes the card list screen behind it.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;

class DismissFinishListener2 implements DialogInterface.OnClickListener {
	
	final TouristCarUserPurseGetBankCard owner;

	DismissFinishListener2(TouristCarUserPurseGetBankCard owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss(); // 关闭对话框
		owner.finish(); // 关闭界面
	}
}
