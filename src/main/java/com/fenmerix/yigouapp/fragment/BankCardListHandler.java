/*
 * Main-thread handler for BankCardLoadRunnable results: 1 refreshes the list, 3 means no saved
 * cards, 4 means the load failed.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.model.ContactRecord;
import com.fenmerix.yigouapp.util.MessageUtil;

class BankCardListHandler extends Handler {
	
	final TouristCarUserPurseGetBankCard owner;
	
	BankCardListHandler(TouristCarUserPurseGetBankCard owner){
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (owner.loadingDialog.isShowing()) // 关闭对话框
			owner.loadingDialog.dismiss();
		
		Log.i("info", "加载列表结果:" + msg.what);
		switch (msg.what) {
		case 1: // 列表更新成功,保留最后一项id便于下次分页加载
			// keepRefreshState is used once: pull loading is re-enabled and the flag cleared, so
			// later successes skip this step.
			if (owner.keepRefreshState) { // 重新启用列表拉动加载事件
				owner.enableListRefresh();
				owner.keepRefreshState = false;
			}
			owner.updateList();
			// Read after updateList; the signature must be a decimal integer, e.g. "37" sets
			// pageNum to 37, otherwise parseInt throws.
			String idStr = ((ContactRecord) owner.displayedCards // 列表最后一项id
					.get(owner.displayedCards.size() - 1)).getSignature();
			Log.i("info", "列表最后Item的ID：" + idStr);
			owner.pageNum = Integer.parseInt(idStr);
			break;
		case 3:
			owner.updateList();
			MessageUtil.showAlert(owner, "还没有添加银行卡或支付宝");
			break;
		case 4:
			MessageUtil.showAlert(owner, "获取失败，请重试");
			break;
		default: // 错误码
			MessageUtil.showAlert(owner, "错误访问：" + msg.what);
			break;
		}
	}
}
