package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 车队成交订单列表项
 */
class OrderItemHolder {
	TextView remarkText;// 备注
	TextView subTimeText;// 提交时间
	TextView phoneText;// 电话
	TextView departPlaceText;// 起点
	TextView destinationText;// 终点
	TextView dateStartText;// 用车开始
	TextView dateEndText;// 用车结束
	TextView seatsText;// 座位
	TextView viewsText;// 详细行程
	TextView statusText;// 订单状态
	TextView quoteText;// 最终报价
	TextView entrustText;// 委托平台代收尾款
	TextView confirmReceiptText;// 确认收款
	TextView carAgeText;// 车辆年限
	TextView carBrandText;// 车辆品牌
	TextView releaseAreaText;// 发布区域
	TextView needCarNumText;// 所需车数
	TextView chooseFleetText;// 选择车队
	TextView chooseRouteText;// 线路选择
	TextView carNatureText;// 车辆性质
	TextView ferriageText;// 摆渡费
	TextView shopCommText;// 购物提成
	TextView validityText;// 有效期
	TextView detailText;// 订单详情
	final TouristOrderAdapter adapter;

	OrderItemHolder(TouristOrderAdapter owner) {
		adapter = owner;
	}
}
