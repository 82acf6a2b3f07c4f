package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 司机成交订单列表项
 */
class OrderViewHolder5 {
	TextView remarkText;// 备注
	TextView subTimeText;// 提交时间
	TextView phoneText;// 电话
	TextView departPlaceText;// 起点
	TextView destinationText;// 终点
	TextView startDateText;// 用车开始
	TextView endDateText;// 用车结束
	TextView seatsText;// 座位
	TextView itineraryText;// 详细行程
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
	TextView shopCommissionText;// 购物提成
	TextView offerTermText;// 有效期
	TextView orderDetailText;// 订单详情
	final TouristCarOrderAdapter2 adapter;

	OrderViewHolder5(TouristCarOrderAdapter2 owner) {
		adapter = owner;
	}
}
