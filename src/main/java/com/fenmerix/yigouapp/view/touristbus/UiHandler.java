package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.util.MessageUtil;

import java.util.List;

/**
 * 添加、修改车辆界面的消息处理
 */
class UiHandler extends Handler {
	final TouristCarDriverRegCar car;
	// 车牌城市数据与车辆详情都到了才回填表单
	private boolean citiesLoaded = false;
	private boolean detailLoaded = false;

	UiHandler(TouristCarDriverRegCar acty) {
		car = acty;
	}

	@Override
	public void handleMessage(Message msg) {
		if (car.progressDialog != null && car.progressDialog.isShowing()) {
			car.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:// 上传成功
			MessageUtil.showToast(car, "提交成功，请等待审核");
			car.finish();
			break;
		case 2:// 车牌用城市数据
			car.cityInfoList = (List) msg.obj;
			citiesLoaded = true;
			Log.i("info", "车牌城市数据：" + car.cityInfoList.size());
			if (car.status.equals("修改")) {
				if (detailLoaded) {
					car.fillFormFromJson();
				}
			} else if (car.carNumView.getText().length() != 0) {
				// 定位已给出城市，刷新车牌简称
				car.refreshCitySpinner();
			}
			break;
		case 3:// 该类型没有品牌
			MessageUtil.showToast(car, "暂无该类型的车辆品牌");
			break;
		case 4:// 品牌加载完成
			if (car.status.equals("添加")) {
				car.brandSpinner.setItems(car.brandList);
				car.brandSpinner.setEnabled(true);
			} else {
				car.alterBrandSpinner.setItems(car.brandList);
				car.alterBrandSpinner.setEnabled(true);
			}
			break;
		case 5:// 车辆详情
			detailLoaded = true;
			if (citiesLoaded) {
				car.fillFormFromJson();
			}
			break;
		case 6:
			MessageUtil.showAlert(car, "获取车牌数据失败，请检查网络或重试");
			break;
		case 7:
			MessageUtil.showAlert(car, "获取车辆信息失败，请检查网络或重试");
			break;
		case 9:// 添加接单区域
			car.addOrderAreaViews();
			break;
		case 12:// 上传失败
			if (AppConfig.getUserToken() != null && !AppConfig.getUserToken().equals("")) {
				MessageUtil.showAlert(car, AppConfig.getUserToken());
			} else {
				MessageUtil.showAlert(car, "提交失败，请重试");
			}
			break;
		case 401:
			MessageUtil.showAlert(car, "出现了一个未知错误，请重新登录或重试");
			break;
		case -101:
			MessageUtil.showToast(car, "请检查网络连接或重试");
			break;
		default:
			MessageUtil.showAlert(car, "错误访问：" + msg.what);
			break;
		}
	}
}
