package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 车队订单列表项
 */
class OrderViewHolder6 {
	TextView quoteSource;// 我的/旅行社订单
	TextView remark;// 备注
	TextView submitTime;// 提交时间
	TextView phone;// 电话
	TextView departPlace;// 起点
	TextView destination;// 终点
	TextView startDate;// 用车开始
	TextView endDate;// 用车结束
	TextView seats;// 座位
	TextView itinerary;// 详细行程
	TextView statusText;// 订单状态
	TextView quotePrice;// 报价
	TextView carAge;// 车辆年限
	TextView carBrand;// 车辆品牌
	TextView releaseArea;// 发布区域
	TextView carCount;// 所需车数
	TextView fleet;// 选择车队
	TextView route;// 线路选择
	TextView carNature;// 车辆性质
	TextView ferryFee;// 摆渡费
	TextView shopCommission;// 购物提成
	TextView validity;// 有效期
	TextView detailButton;// 订单详情
	TextView confirmButton;// 接受订单
	TextView refuseButton;// 拒绝订单
	final OrderAdapter adapter;

	OrderViewHolder6(OrderAdapter owner) {
		adapter = owner;
	}
}
