package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 用户成功订单列表项
 */
class ViewHolder {
	TextView phoneText;// 查看电话
	TextView plateNumText;// 已选车
	TextView payBalanceText;// 支付余款
	TextView departPlaceText;// 起点
	TextView destinationText;// 终点
	TextView subTimeText;// 提交时间
	TextView dateStartText;// 用车开始
	TextView dateEndText;// 用车结束
	TextView seatsText;// 座位
	TextView remarkText;// 备注
	TextView viewsText;// 详细行程
	TextView statusText;// 订单状态
	TextView quoteText;// 定价
	TextView detailText;// 报价/已选车说明
	TextView carAgeText;// 车辆年限
	TextView carBrandText;// 车辆品牌
	TextView releaseAreaText;// 发布区域
	TextView needCarNumText;// 所需车数
	TextView chooseFleetText;// 选择车队
	TextView chooseRouteText;// 线路选择
	TextView carNatureText;// 车辆性质
	TextView ferriageText;// 摆渡费
	TextView shopCommText;// 购物提成
	TextView offerTermText;// 有效期
	TextView contractText;// 合同
	TextView orderDetailText;// 订单详情
	final OrderListAdapter4 adapter;

	ViewHolder(OrderListAdapter4 owner) {
		adapter = owner;
	}
}
