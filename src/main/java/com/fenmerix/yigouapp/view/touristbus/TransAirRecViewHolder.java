package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

/**
 * 司机空港接送记录的列表项
 */
class TransAirRecViewHolder {
	TextView nameView;// 用车人
	TextView phoneView;// 手机号
	TextView askTimeView;// 发布日期
	TextView seatsView;// 座位数
	TextView startSiteView;// 起点
	TextView endSiteView;// 终点
	TextView useTimeView;// 用车时间
	TextView payView;// 付款
	TextView remarkView;// 备注
	TextView stateView;// 订单状态
	TextView startView;// 开始
	final TransAirRecAdapter adapter;

	TransAirRecViewHolder(TransAirRecAdapter owner) {
		adapter = owner;
	}
}
