package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

/**
 * 接送机订单历史的列表项
 */
class OrderHisViewHolder {
	TextView askTimeView;// 发布日期
	TextView seatsView;// 座位数
	TextView siteStartView;// 起点
	TextView siteEndView;// 终点
	TextView useTimeView;// 用车时间
	TextView payView;// 付款
	TextView deleteView;// 删除
	TextView fixView;// 修改
	TextView remarkView;// 备注
	TextView stateView;// 订单状态
	final OrderHisAdapter adapter;

	OrderHisViewHolder(OrderHisAdapter owner) {
		adapter = owner;
	}
}
