package com.fenmerix.yigouapp.view.touristbus;

import android.widget.TextView;

/**
 * 用户历史订单的列表项
 */
class OrderViewHolder2 {
	TextView tripType;// 单程/往返
	TextView driverPhone;// 司机电话
	TextView plateNum;// 已选车
	TextView cancelBtn;// 取消
	TextView fixBtn;// 补充行程
	TextView refreshBtn;// 修改报价
	TextView payBalanceBtn;// 支付
	TextView departPlace;// 起点
	TextView destination;// 终点
	TextView subTime;// 提交时间
	TextView dateStart;// 用车开始
	TextView dateEnd;// 用车结束
	TextView seats;// 座位
	TextView remark;// 备注
	TextView views;// 详细行程
	TextView status;// 订单状态
	TextView quote;// 定价
	TextView carRegion;// 车辆年限
	TextView carBrand;// 车辆品牌
	TextView releaseArea;// 发布区域
	TextView neededCars;// 所需车数
	TextView chooseFleet;// 选择车队
	TextView chooseRoute;// 线路选择
	TextView carNature;// 车辆性质
	TextView ferriage;// 摆渡费
	TextView shopCommission;// 购物提成
	TextView offerTerm;// 有效期
	TextView contract;// 合同
	TextView detailView;// 详情
	TextView lookQuote;// 查看报价
	final TouristCarOrderAdapter2 adapter;

	OrderViewHolder2(TouristCarOrderAdapter2 owner) {
		adapter = owner;
	}
}
