package com.fenmerix.yigouapp.view.touristbus;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 按条件找车的车辆列表项
 */
class TouristCarViewHolder {
	TextView drivePhone;// 查看电话
	TextView carDetail;// 车辆详情
	TextView carType;// 车型
	TextView seats;// 座位数
	TextView plateNum;// 车牌号
	TextView regDate;// 登记日期
	TextView task;// 选定该车
	TextView serviceNum;// 营运证号
	TextView orderPlace;// 接单区域
	TextView carState;// 车辆状态
	LinearLayout upkeepLayout;// 保养信息
	final TouristCarAdapter2 adapter;

	TouristCarViewHolder(TouristCarAdapter2 adapter) {
		this.adapter = adapter;
	}
}
