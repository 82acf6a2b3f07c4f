package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/**
 * 修改车辆时选择接单区域
 */
class OrderPlaceSelectListener implements OnItemSelectedListener {
	final TouristCarDriverRegCar car;
	// 设置适配器后控件自动选中第一项，不算用户选择
	private boolean firstSelect = true;

	OrderPlaceSelectListener(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (firstSelect) {
			firstSelect = false;
			return;
		}
		// 清空已选区域集合
		if (car.selectedOrderAreas.size() != 0) {
			car.selectedOrderAreas.clear();
		}
		String city = (String) TouristCarDriverRegCar.cityNameList.get(position);
		System.out.println("选择了接单区域：" + city);
		boolean isNew = true;
		for (int i = 0; i < car.orderPlaceList.size(); i++) {
			if (((String) car.orderPlaceList.get(i)).equals(city)) {
				isNew = false;
				break;
			}
		}
		// 不重复且不超过3个时才添加
		if (isNew && car.orderPlaceList.size() < 3) {
			car.selectedOrderAreas.add(city);
			int size = car.selectedOrderAreas.size();
			car.orderAreaNames = (String[]) car.selectedOrderAreas.toArray(new String[size]);
			System.out.println("添加接单区域：" + car.selectedOrderAreas);
			car.handler.sendEmptyMessage(9);
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {

	}
}
