/*
 * Caches the four child views of one card row so BankCardAdapter.getView can rebind a recycled row
 * without repeated findViewById calls.
 */
package com.fenmerix.yigouapp.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BankCardViewHolder {
	
	final BankCardAdapter owner;
	
	public BankCardViewHolder(BankCardAdapter owner){
		this.owner = owner;
	}
	
	LinearLayout layout; // 作为整体的Layout
    ImageView icon; // 图标
    TextView nameView; // 名字
    TextView numberView; // 卡号
}
