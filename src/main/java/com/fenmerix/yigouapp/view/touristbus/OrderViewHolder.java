package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

/**
 * 旅游包车订单的列表项
 */
class OrderViewHolder {
	TextView fixView;// 修改
	TextView refreshView;// 置顶
	TextView payBalanceView;// 支付流程
	TextView departPlaceView;// 起点
	TextView destinationView;// 终点
	TextView subTimeView;// 发布日期
	TextView dateStartView;// 开始日期
	TextView dateEndView;// 结束日期
	TextView seatsView;// 座位数
	TextView remarkView;// 备注
	TextView viewsView;// 详细行程
	TextView statusView;// 订单状态
	TextView quoteView;// 定价
	TextView detailView;// 司机报价
	final TouristCarOrderAdapter adapter;

	OrderViewHolder(TouristCarOrderAdapter owner) {
		adapter = owner;
	}
}
