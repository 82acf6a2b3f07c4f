/*
 * Turns result codes from order loading and amount submission into UI updates on the receivable
 * fragment. It always dismisses the loading dialog first and ignores codes it does not list.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

class OrderListHandler2 extends Handler {
	final AccountReceivableFragment fragment;
	OrderListHandler2(AccountReceivableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// loadingDialog must be non-null here, because isShowing is called on it unconditionally.
		if (fragment.loadingDialog.isShowing()) {
			fragment.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			MessageUtil.showAlert(fragment.getActivity(), "无订单数据");
			break;
		case 1: // 加载完成
			if (fragment.isFirstPage) {
				fragment.isFirstPage = true;
				String json = fragment.parseOrderJson(UserProfile.getDeviceId());
				// On the first page, a parse result of "0" shows the no-more-data alert and leaves
				// the summary and page number unchanged; later pages skip this check.
				if (json.equals("0")) {
					MessageUtil.showAlert(fragment.getActivity(), "无更多数据");
					break;
				}
				
				fragment.refreshSummary();
				fragment.pageNum++;
			} else {
				fragment.parseOrderJson(UserProfile.getDeviceId());
				fragment.refreshSummary();
				fragment.pageNum++;
			}
			break;
		case 999:
			MessageUtil.showAlert(fragment.getActivity(), "错误提示:" + msg.obj);
			break;
			
		// 11 is the what value that SubmitAmountThread sends; the list is reloaded after the
		// server's reply is shown.
		case 11:
			MessageUtil.showAlert(fragment.getActivity(), (String)msg.obj) ;
			fragment.onRefresh();
			break;

		}
	}
}
