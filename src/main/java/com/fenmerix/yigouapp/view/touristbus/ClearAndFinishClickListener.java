/*
 * Click handler that empties five static lists held on TouristCarDriverRegCar and then finishes
 * the activity.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.view.View.OnClickListener;

class ClearAndFinishClickListener implements OnClickListener {
	final TouristCarDriverRegCar car;

	ClearAndFinishClickListener(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public void onClick(View v) {
		/** 清空各个列表后关闭页面 */
		TouristCarDriverRegCar.runAreaList.clear();
		TouristCarDriverRegCar.carTypeList.clear();// 车辆类型
		TouristCarDriverRegCar.carNatureList.clear();// 车辆性质
		TouristCarDriverRegCar.extraList.clear();// 额外选项
		TouristCarDriverRegCar.cityNameList.clear();// 城市列表与数据库中城市编码
		car.finish();
	}
}
