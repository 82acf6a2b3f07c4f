/*
 * Main-thread receiver for the registration screen. It closes the loading dialog, then turns what
 * codes into spinner contents, alerts or a switch to login. Codes 6, 7 and 8 rebuild the grade and
 * province, city, and county spinners from the record lists the load threads filled. Codes 9, 10
 * and 11 report the matching load failures.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.fenmerix.yigouapp.model.SerialRecord;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.LoginActivity;

class RegistDataHandler extends Handler {
	final TouristCarMotorcadeRegist activity;

	RegistDataHandler(TouristCarMotorcadeRegist activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs before the switch, so every message code closes an open dialog.
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			MessageUtil.showAlert(activity, "您已经是车队");
			break;
		case 1:
			// msg.obj must be non-null here; the string "1" means success and opens LoginActivity
			// with login_flag "1", and anything else is shown as an error.
			if(msg.obj.toString().equals("1")){
				MessageUtil.showToast(activity, "申请成功，您需要重新登录才可查看并邀请车辆加入您的车队");
				try {
					Intent loginIntent = new Intent(activity, LoginActivity.class);
					loginIntent.putExtra("login_flag", "1");
					activity.startActivity(loginIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				MessageUtil.showAlert(activity, "错误访问："+msg.obj.toString());
			}
			break;
		case 401:
			MessageUtil.showAlert(activity, "出现了一个未知错误，请重新登录");
			break;
		case 6://初始化车队等级和省份
			activity.provinceSpinner.setEnabled(true);
			activity.carTypeSpinner.setEnabled(true);
			activity.provinceNames.clear();
			activity.selectedFiles.clear();
			activity.imageList.clear();
			// imageList gets a fresh copy of levelList and selectedFiles holds the labels with the
			// hint row first; levels A and B give [hint, A, B], so grade position p matches
			// levelList p-1.
			for (SerialRecord cu : TouristCarMotorcadeRegist.levelList) {
				activity.imageList.add(cu);
			}
			String tips = "";
			for (int i = 0; i < activity.imageList.size(); i++) {
				if(i==0){
					activity.selectedFiles.add("请选择车队等级");
				}
				activity.selectedFiles.add(activity.imageList.get(i).getName());
				// Each level appends its name, deposit and car count ending in a semicolon; the
				// substring below drops the final semicolon and expects at least one level.
				tips = tips+activity.imageList.get(i).getName()+"保证金"+activity.imageList.get(i).getCashDeposit()+","+"可拥有车辆"+activity.imageList.get(i).getCarCount()+";";
			}
			activity.motorcadeContentView.setText("提示：　　"+tips.substring(0, tips.length()-1)+"。　　保证金1年内不可提现，1年后解除合同退还。");
			System.out.println("ASDF   list_TeamGrade===="+activity.selectedFiles);
			activity.carTypeSpinner.setItems(activity.selectedFiles);
			activity.gradeAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, activity.selectedFiles);
			activity.carTypeSpinner.setAdapter(activity.gradeAdapter);
			//初始化省份列表
			for (int i = 0; i < activity.provinceRecords.size(); i++) {
				if(i==0){
					activity.provinceNames.add("请选择省份");
				}
				activity.provinceNames.add(activity.provinceRecords.get(i).getCity());
			}
			System.out.println("ASDF   list_province===="+activity.provinceNames);
			activity.provinceSpinner.setItems(activity.provinceNames);
			activity.provinceAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, activity.provinceNames);
			activity.provinceSpinner.setAdapter(activity.provinceAdapter);
			break;
		case 7://初始化城市
			activity.citySpinner.setEnabled(true);
			activity.cityNames.clear();
			for (int i = 0; i < activity.cityRecords.size(); i++) {
				if(i==0){
					activity.cityNames.add("请选城市");
				}
				// City labels come from getZipCode; CitySelectedListener relies on this hint-first
				// layout to index cityRecords.
				activity.cityNames.add(activity.cityRecords.get(i).getZipCode());
			}
			System.out.println("ASDF   list_city===="+activity.cityNames);
			activity.citySpinner.setItems(activity.cityNames);
			activity.cityAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, activity.cityNames);
			activity.citySpinner.setAdapter(activity.cityAdapter);
			break;
		case 8://初始化区县
			activity.countySpinner.setEnabled(true);
			activity.countyNames.clear();
			for (int i = 0; i < activity.countyRecords.size(); i++) {
				if(i==0){
					activity.countyNames.add("请选区/县");
				}
				// County labels come from getBankCard, again behind a single hint row.
				activity.countyNames.add(activity.countyRecords.get(i).getBankCard());
			}
			System.out.println("ASDF   list_county===="+activity.countyNames);
			activity.countySpinner.setItems(activity.countyNames);
			activity.countyAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, activity.countyNames);
			activity.countySpinner.setAdapter(activity.countyAdapter);
			break;
		case 9:
			MessageUtil.showAlert(activity, "获取省份列表失败，请检查网络或重试");
			break;
		case 10:
			MessageUtil.showAlert(activity, "获取城市列表失败，请检查网络或重试");
			break;
		case 11:
			MessageUtil.showAlert(activity, "获取区县列表失败，请检查网络或重试");
			break;
		default:
			MessageUtil.showAlert(activity, "错误访问："+msg.what);
		}
	}
}
