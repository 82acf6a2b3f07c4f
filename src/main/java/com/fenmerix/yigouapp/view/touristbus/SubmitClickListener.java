/*
 * Checks the car form and calls uploadPictures only when every check passes. car.status chooses
 * the widgets: "添加" reads the add-form spinners and "修改" the alter-form spinners. Both fill the
 * same car fields, turning labels into a type code and a numeric carNature. The shared checks then
 * run in order, and the first failure shows an alert and stops. Future registration dates and
 * missing required photos are checked last.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.view.View.OnClickListener;

import com.fenmerix.yigouapp.util.DateUtil;
import com.fenmerix.yigouapp.util.MessageUtil;

import java.text.ParseException;

class SubmitClickListener implements OnClickListener {

	final TouristCarDriverRegCar car;

	SubmitClickListener(TouristCarDriverRegCar acty) {
		car = acty;
	}

	@Override
	public void onClick(View v) {

		System.out.println("state===="+car.status);
		// Any status other than these two skips both reads, so the checks run on whatever the
		// fields already held.
		if (car.status.equals("添加")) {
			car.carBrand = car.brandSpinner.getSelectedValue().toString();// 得到品牌名字并赋值
			// plateNum is the city spinner item's text followed by the typed code; for example,
			// "X" and "12345" give "X12345".
			car.plateNum = car.citySpinner.getSelectedItem().toString()
					+ car.carCodeEdit.getText();
			car.operation = car.serviceNumEdit.getText().toString();
			car.carYear = car.regisDateButton.getText().toString();
			car.carType = car.carTypeSpinner.getSelectedValue().toString();// 得到类型
			car.carGears = car.carNatureSpinner.getSelectedValue().toString();
			car.carSeats = car.seatNumEdit.getText().toString();

			if (car.carType.equals("大巴车")) {
				car.carType = "0";
			} else if (car.carType.equals("中巴车")) {
				car.carType = "1";
			} else if (car.carType.equals("商务车")) {
				car.carType = "2";
			} else if (car.carType.equals("越野车")) {
				car.carType = "3";
			} else if (car.carType.equals("轿车")) {
				car.carType = "4";
			} else if (car.carType.equals("请选择类型")) {
				MessageUtil.showToast(car, "请选择车辆类型");
				return;
			} else {
				car.carType = "5";
			}
			if (car.carBrand.equals("")) {
				MessageUtil.showAlert(car, "请选择车辆品牌");
				return;
			}
			// carGears labels map to carNature 0, 2, 3 and 4; an unmatched label leaves carNature
			// at its previous value.
			if (car.carGears.equals("上网旅游车")) {
				car.carNature = 0;
			} else if (car.carGears.equals("租赁车")) {
				car.carNature = 2;
			} else if (car.carGears.equals("其它")) {
				car.carNature = 3;
			} else if (car.carGears.equals("旅游客运")) {
				car.carNature = 4;
			}
		} else if (car.status.equals("修改")) {
			car.carBrand = car.alterBrandSpinner.getSelectedValue();// 得到品牌名字并赋值
			car.carType = car.alterCarTypeSpinner.getSelectedValue();// 得到类型
			car.carGears = car.alterCarNatureSpinner.getSelectedValue();
			// Both branches build plateNum the same way as the add form.
			if (car.citySpinner.equals("")) {
				car.plateNum = car.citySpinner.getSelectedItem().toString()
						+ car.carCodeEdit.getText();
			} else {
				car.plateNum = car.citySpinner.getSelectedItem().toString()
						+ car.carCodeEdit.getText();
			}
			car.operation = car.serviceNumEdit.getText().toString();
			car.carYear = car.regisDateButton.getText().toString();
			car.carSeats = car.seatNumEdit.getText().toString();

			if (car.carType.equals("大巴车")) {
				car.carType = "0";
			} else if (car.carType.equals("中巴车")) {
				car.carType = "1";
			} else if (car.carType.equals("商务车")) {
				car.carType = "2";
			} else if (car.carType.equals("越野车")) {
				car.carType = "3";
			} else if (car.carType.equals("轿车")) {
				car.carType = "4";
			} else {
				car.carType = "5";
			}

			if (car.carGears.equals("上网旅游车")) {
				car.carNature = 0;
			} else if (car.carGears.equals("租赁车")) {
				car.carNature = 2;
			} else if (car.carGears.equals("其它")) {
				car.carNature = 3;
			} else if (car.carGears.equals("旅游客运")) {
				car.carNature = 4;
			}
		}

		// Order of checks: plate, seats, brand, type, nature, order-area count, date, then photos.
		if (car.plateNum.equals("")) {
			MessageUtil.showAlert(car, "请完善车牌号码");
		} else if (car.carSeats.equals("")) {
			MessageUtil.showAlert(car, "请完善座位数");
		} else if (Integer.parseInt(car.carSeats) > 70
				|| Integer.parseInt(car.carSeats) < 5) {
			MessageUtil.showAlert(car, "座位数关系接单信息，请认真填写！");
		} else if (car.carBrand.equals("")) {
			MessageUtil.showAlert(car, "请选择车辆品牌");
		} else if (car.carType.equals("")) {
			MessageUtil.showAlert(car, "请选择车辆类型");
		} else if (car.carGears.equals("")) {
			MessageUtil.showAlert(car, "请选择车辆性质");
		} else if (car.orderPlaceList.size() < 1
				|| car.orderPlaceList.size() == 0) {
			MessageUtil.showAlert(car, "请选择接单区域，至少1个");
		} else if (car.orderPlaceList.size() > 3) {
			MessageUtil.showAlert(car, "请删除适当接单区域，最多3个");
		} else if (car.carYear.equals("")) {
			MessageUtil.showAlert(car, "请完善车辆登记日期");
		} else {
			long time = 0;
			try {
				// The date is taken at midnight, so today's date passes and only later dates are
				// refused. A ParseException is only printed, time stays 0, and the photo checks
				// still run.
				time = DateUtil.parseTime(car.carYear + " 00:00");
			
				long now = System.currentTimeMillis();
				System.out.println(now);
				if (time > now) {
					MessageUtil.showAlert(car, "登记日期不能大于今天");
					return;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// File.length() is 0 for an empty or absent file. Only front, side, trim and
			// driving-licence photos are required here.
			if (TouristCarDriverRegCar.frontFile.length() == 0) {
				MessageUtil.showAlert(car, "请完善正面照片");
			} else if (TouristCarDriverRegCar.sideFile.length() == 0) {
				MessageUtil.showAlert(car, "请完善侧面照片");
			} else if (TouristCarDriverRegCar.carTrimFile.length() == 0) {
				MessageUtil.showAlert(car, "请完善内饰照片");
			} else if (TouristCarDriverRegCar.drivingLicenseFile.length() == 0) {
				MessageUtil.showAlert(car, "请完善行驶证照片");
			}else{
				car.uploadPictures();
			}
		}
	}
}
