package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 车队报价订单列表项
 */
class OrderViewHolder7 {
	TextView quoteMyOrTravel;// 我的/旅行社订单
	TextView remark;// 备注
	TextView submitTime;// 提交时间
	TextView phone;// 电话
	TextView departPlace;// 起点
	TextView destination;// 终点
	TextView dateStart;// 用车开始
	TextView dateEnd;// 用车结束
	TextView seats;// 座位
	TextView views;// 详细行程
	TextView status;// 订单状态
	TextView finalQuote;// 最终报价
	TextView carAge;// 车辆年限
	TextView carBrand;// 车辆品牌
	TextView releaseArea;// 发布区域
	TextView needCount;// 所需车数
	TextView chooseFleet;// 选择车队
	TextView chooseRoute;// 线路选择
	TextView carNature;// 车辆性质
	TextView ferriage;// 摆渡费
	TextView shopCommission;// 购物提成
	TextView validity;// 有效期
	TextView orderDetail;// 订单详情
	final DriverQuoteOrderAdapter adapter;

	OrderViewHolder7(DriverQuoteOrderAdapter owner) {
		adapter = owner;
	}
}
