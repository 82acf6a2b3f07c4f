/*
 * Worker that fetches saved cards through sessionManager, copies them into owner.allCards and then
 * signals the owner's handler with a result code.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.ContactRecord;

import java.util.ArrayList;
import java.util.List;

public class BankCardLoadRunnable implements Runnable {
	
	final TouristCarUserPurseGetBankCard owner;
	
	public BankCardLoadRunnable(TouristCarUserPurseGetBankCard owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		Message msg = new Message();
		List<ContactRecord> lists = new ArrayList<ContactRecord>();
		// If loadPending throws, lists keeps the empty list made above, so the user sees code 3
		// rather than 4; only a null return gives 4.
		try {
			lists = owner.sessionManager.loadPending();
			System.out.println(lists);
		} catch (Exception e) {
			System.out.println("是我这里2");
			e.printStackTrace();
		}

		if (lists == null) { // 获取失败
			msg.what = 4;
			owner.handler.sendMessage(msg);
		} else {
			if (lists.size() != 0) { // 列表中存在可用项
				// allCards is cleared only when new items arrived, so an empty result leaves the
				// previous cards in place.
				owner.allCards.clear();
				for (ContactRecord item : lists) {
					owner.allCards.add(item);
				}
				
				if (lists.size() != 0) {
					// Records how many records this load delivered.
					owner.newItemCount = lists.size();
					msg.what = 1;
					owner.handler.sendMessage(msg); // 发送信息
				}
			} else { // 还没有保存银行卡
				msg.what = 3;
				owner.handler.sendMessage(msg); // 发送信息
			}
		}

	}
}
