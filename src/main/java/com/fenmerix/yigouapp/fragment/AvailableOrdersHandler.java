package com.fenmerix.yigouapp.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 可接订单界面的消息处理
 */
class AvailableOrdersHandler extends Handler {
	final AvailableOrdersFragment fragment;

	AvailableOrdersHandler(AvailableOrdersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
			fragment.loadingDialog.dismiss();
		}
		Log.i("info", "可接订单结果:" + msg.what);
		switch (msg.what) {
		case 1:
			MessageUtil.showAlert(fragment.getActivity(), "报价成功");
			fragment.refreshData();
			break;
		case 0:
			MessageUtil.showAlert(fragment.getActivity(), "系统繁忙，请稍后再试");
			break;
		case -1:
			MessageUtil.showAlert(fragment.getActivity(), "订单已过期");
			break;
		case -2:
			MessageUtil.showAlert(fragment.getActivity(), "订单已被抢走");
			break;
		case -3:
			MessageUtil.showAlert(fragment.getActivity(), "当前时间业务繁忙");
			break;
		case 2:
			// 订单列表加载完成
			if (fragment.firstLoad) {
				fragment.initListView();
				fragment.firstLoad = false;
			}
			fragment.updateList();
			break;
		case 4:
			MessageUtil.showAlert(fragment.getActivity(), "获取失败，请检查网络连接或重试");
			break;
		case 5:
			String text = DriverQuote.getDefaultOperator();
			if (text == null || text.equals("")) {
				MessageUtil.showAlert(fragment.getActivity(), "修改报价失败，请重试");
			} else {
				MessageUtil.showAlert(fragment.getActivity(), text);
			}
			break;
		case 6:
			// 没有更多订单
			if (fragment.firstLoad) {
				fragment.initListView();
				fragment.firstLoad = false;
			}
			fragment.loadMore = false;
			fragment.updateList();
			MessageUtil.showAlert(fragment.getActivity(), "暂无更多可接订单");
			break;
		case 8:
			MessageUtil.showAlert(fragment.getActivity(), "抢单成功");
			fragment.refreshData();
			break;
		case 9:
			MessageUtil.showAlert(fragment.getActivity(), "订单不存在或已失效");
			break;
		case 11:
			// 已报价，获取自己的报价后修改
			fragment.loadingDialog = SpecialDialog.create(fragment.getActivity(), "加载中...");
			fragment.loadingDialog.show();
			new MyQuoteLoadThread(fragment, (String) msg.obj).start();
			break;
		case 12:
			// 未报价
			fragment.showQuoteDialog((String) msg.obj);
			break;
		case 13:
			MessageUtil.showAlert(fragment.getActivity(), "获取订单信息失败，请重试");
			break;
		case 14:
			// 车队子订单加载完成
			fragment.orders.addAll(fragment.pagedList);
			fragment.totalCount = fragment.pagedList.size();
			fragment.page++;
			if (fragment.firstLoad) {
				fragment.initListView();
				fragment.firstLoad = false;
			}
			fragment.updateList();
			break;
		case 15:
			fragment.showModifyDialog();
			break;
		case 17:
			MessageUtil.showAlert(fragment.getActivity(), "修改报价成功");
			fragment.refreshData();
			break;
		case 401:
			MessageUtil.showAlert(fragment.getActivity(), "出现了一个未知错误，请重新登录");
			break;
		default:
			MessageUtil.showAlert(fragment.getActivity(), "错误访问：" + msg.what);
			break;
		}
	}
}
