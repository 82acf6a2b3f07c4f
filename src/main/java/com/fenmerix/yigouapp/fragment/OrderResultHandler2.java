/*
 * Handler that turns message codes from the order loader and the phone query into UI updates on
 * the fragment. Each message first dismisses the loading dialog if it is showing, then switches on
 * what: 1 refreshes and reports success, 2 and 3 rebind the list, 11 shows the call dialog unless
 * arg1 is -1, and the other codes show an alert.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

//处理消息

class OrderResultHandler2 extends Handler {
    final TouristCarOrderFragment fragment;

	OrderResultHandler2(TouristCarOrderFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {

		// 关闭加载对话框
		if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
			fragment.loadingDialog.dismiss();
		}
		int result = msg.what;
		switch (result) {

		// 成功操作
		case 1:
			MessageUtil.showAlert(fragment.getActivity(),
					"成功");
			fragment.refreshData();
			if(!((UserProfile) fragment.orders.get(0)).getCode().contains("*")){
				fragment.phonePrompt.setText("您是【VIP】会员，可直接查看电话");
			}
			break;

		// 列表数据
		case 2:
			// initPending lets pull-to-refresh be enabled just once, on the first page handled.
			if (fragment.initPending) {
				fragment.enablePullRefresh();
				fragment.initPending = false;
			}
			//判断是否是会员
			if(!((UserProfile) fragment.orders.get(0)).getCode().contains("*")){
				fragment.phonePrompt.setText("您是【VIP】会员，可直接查看电话");
			}
			fragment.bindList();
			break;

		// 没有更多记录
		case 3:

			// Clearing loadingMore first makes bindList skip its load-more branch, so it rebuilds
			// the adapter only if firstLoad is still set.
			fragment.loadingMore = false;
			fragment.bindList();
			MessageUtil.showAlert(fragment.getActivity(), "无更多订单");
			break;

		// 查询异常
		case 4:
			MessageUtil.showAlert(fragment.getActivity(),
					"获取失败，请重试");
			break;
		// 未认证异常
		case 401:
			MessageUtil
					.showAlert(fragment.getActivity(), "出现了一个未知错误，请重新登录");
			break;

		// 已过期
		case 0:
			MessageUtil
					.showAlert(fragment.getActivity(), "订单已过期");
			break;

		// 其他异常
		case -1:
			MessageUtil.showAlert(fragment.getActivity(), "错误访问");
			break;

		case 11:

			// 查看用户是否有查看电话的权限
			String phone = (String) msg.obj;
			// arg1 is the JSON code parsed by QueryOrderThread and obj is its context text; -1
			// returns before any dialog.
			if (msg.arg1 == -1) { // 余额不足
				MessageUtil.showAlert(fragment.getActivity(), "余额不足请充值");
				return;
			}
			// 提示客户拨打电话
			fragment.showCallDialog(phone);
			break;

		case 7:
			// Shows the DriverQuote default operator text when it is present and non-empty,
			// otherwise a generic error message.
			if(DriverQuote.getDefaultOperator() == null || DriverQuote.getDefaultOperator().equals("")){
				MessageUtil.showAlert(fragment.getActivity(), "错误访问，请重试或与我们联系");
			}else{
				String showMsg = DriverQuote.getDefaultOperator();
				MessageUtil.showAlert(fragment.getActivity(), showMsg);
			}

			break;

		default:
			// Codes not handled above are printed to standard output before the generic alert.
			System.out.println("result-->"+result);
			MessageUtil.showAlert(fragment.getActivity(), "获取失败，请重试");
			break;
		}
	}
}
