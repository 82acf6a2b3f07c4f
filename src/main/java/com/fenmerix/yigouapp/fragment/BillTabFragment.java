package com.fenmerix.yigouapp.fragment;

/**
 * 司机报价的持有者：PriceSubmitThread经它取得所在订单页面的数据服务与消息处理
 * （报价结果码-1、0、1由TouristCarHistoryFragment的OrderResultHandler显示）
 */
class BillTabFragment {
	final TouristCarHistoryFragment fragment;

	BillTabFragment(TouristCarHistoryFragment fragment) {
		this.fragment = fragment;
	}
}
