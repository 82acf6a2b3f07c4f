package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.dialog.LoadingDialog;
import com.fenmerix.yigouapp.model.GroupBean;

/**
 * 应收账款按电话查询：清空列表后从第一页重新加载
 */
class RefreshClickListener implements View.OnClickListener {
	final AccountReceivableFragment fragment;

	RefreshClickListener(AccountReceivableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.orderInfo = new GroupBean();
		fragment.orderList.clear();
		fragment.pageNum = 1;
		fragment.loadingDialog = new LoadingDialog(fragment.getActivity());
		fragment.loadingDialog.show();
		fragment.executor.execute(fragment.loadTask);
	}
}
