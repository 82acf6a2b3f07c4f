package com.fenmerix.yigouapp.fragment;

import android.widget.TextView;

/**
 * 车主订单列表项
 */
class DriverOrderViewHolder {
	TextView remark;// 备注
	TextView subTime;// 提交时间
	TextView phone;// 手机号
	TextView departPlace;// 起点
	TextView destination;// 终点
	TextView startDate;// 用车开始
	TextView endDate;// 用车结束
	TextView seats;// 座位
	TextView views;// 详细行程
	TextView status;// 订单状态
	TextView quote;// 报价
	TextView cancel;// 取消
	TextView entrust;// 委托平台代收尾款
	TextView carYears;// 车辆年限
	TextView carBrand;// 车辆品牌
	TextView releaseArea;// 发布区域
	TextView needCarNum;// 所需车数
	TextView fleet;// 选择车队
	TextView route;// 线路选择
	TextView carNature;// 车辆性质
	TextView ferriage;// 摆渡费
	TextView shopCommission;// 购物提成
	TextView offerTerm;// 有效期
	TextView handsel;// 定金
	final DriverOrderAdapter adapter;

	DriverOrderViewHolder(DriverOrderAdapter owner) {
		adapter = owner;
	}
}
