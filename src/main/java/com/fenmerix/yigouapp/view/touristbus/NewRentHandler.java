/*
 * Runs on the main thread and handles the codes posted by the new-rent screen's listeners and
 * worker threads; every message first dismisses the loading dialog if it is showing. Codes -1 and
 * 9 come from AddressSearchTask, 4 and 5 from SeatTypeSelectedListener, and 6 and 7 from
 * LoadRentOptionsThread. Case 6 rebuilds the three static option lists and binds each spinner to a
 * fresh adapter over its list.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.util.MessageUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NewRentHandler extends Handler{
	final TouristCarUserNewRent activity;
	
	NewRentHandler(TouristCarUserNewRent activity){
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case -1: {
			MessageUtil.showAlert(activity, "未知错误");
			break;
		}
		case 0: {
			MessageUtil.showAlert(activity, "订单不存在");
			break;
		}
		case 1: {
			activity.showSubmitSuccessDialog();
			break;
		}
		case 2: {
			activity.showSubmitSuccessDialog();
			break;
		}
		// Codes 4 and 5 only swap the seats field hint to match the chosen seat type.
		case 4:{
			activity.seatsEdit.setHint("请输入人数");
			break;
		}
		case 5:{
			activity.seatsEdit.setHint("请输入座位数");
			break;
		}
		case 6: {
			// The static lists are cleared first so repeated loads do not stack entries; each list
			// then starts with its header text.
			TouristCarUserNewRent.releaseAreaItems.clear();
			TouristCarUserNewRent.plateItems.clear();
			TouristCarUserNewRent.brandItems.clear();
			TouristCarUserNewRent.brandItems.add("车辆品牌");
			// "全部" is inserted once, before the first brand. Two brands a and b therefore give
			// [车辆品牌, 全部, a, b].
			for (int i = 0; i < activity.pathList.size(); i++) {
				if (i == 0) {
					TouristCarUserNewRent.brandItems.add("全部");
				}
				TouristCarUserNewRent.brandItems.add(activity.pathList.get(i).getShareUrl());
			}
			activity.placeList.addAll(activity.loadCityList());
			TouristCarUserNewRent.releaseAreaItems.add("发布区域");
			// The first slot after the header is the stored shop id, or "成都市" when that is null or
			// empty. Names equal to the shop id are then skipped, so shop id X with places [X, Y]
			// gives [发布区域, X, Y].
			for (int i = 0; i < activity.placeList.size(); i++) {
				if (i == 0) {
					if (AppConfig.getShopId() != null && !AppConfig.getShopId().equals("")) {
						TouristCarUserNewRent.releaseAreaItems.add(AppConfig.getShopId());
					} else {
						TouristCarUserNewRent.releaseAreaItems.add("成都市");
					}
				}
				if (!activity.placeList.get(i).getName().equals(AppConfig.getShopId())){
					TouristCarUserNewRent.releaseAreaItems.add(activity.placeList.get(i).getName());
				}
			}
			TouristCarUserNewRent.plateItems.add("选择车队");
			// Without cart items the fleet list is just the header and "不限". Otherwise "不限" comes
			// before one entry per item's getQrCodeUrl.
			if (AppConfig.getCartItems2() == null || AppConfig.getCartItems2().size() == 0) {
				TouristCarUserNewRent.plateItems.add("不限");
			} else {
				activity.extraList.addAll(AppConfig.getCartItems2());
				for (int i = 0; i < activity.extraList.size(); i++) {
					if (i == 0) {
						TouristCarUserNewRent.plateItems.add("不限");
					}
					TouristCarUserNewRent.plateItems.add(activity.extraList.get(i).getQrCodeUrl());
				}
			}
			System.out.println("ASDF   list_brand===="+TouristCarUserNewRent.brandItems);
			System.out.println("qwer   list_releaseArea===="+TouristCarUserNewRent.releaseAreaItems);
			System.out.println("zxcv   list_addChooseFleet===="+activity.extraList);
			// Each spinner gets setItems and a new ArrayAdapter over the same static list, so the
			// lists must be complete before these calls.
			activity.brandSpinner.setItems(TouristCarUserNewRent.brandItems);
			activity.brandAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, TouristCarUserNewRent.brandItems);
			activity.brandSpinner.setAdapter(activity.brandAdapter);
			
			activity.releaseAreaSpinner.setItems(TouristCarUserNewRent.releaseAreaItems);
			activity.fleetAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, TouristCarUserNewRent.releaseAreaItems);
			activity.releaseAreaSpinner.setAdapter(activity.fleetAdapter);
			
			activity.fleetSpinner.setItems(TouristCarUserNewRent.plateItems);
			activity.releaseAreaAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, TouristCarUserNewRent.plateItems);
			activity.fleetSpinner.setAdapter(activity.releaseAreaAdapter);
			break;
		}
		case 7: {
			MessageUtil.showAlert(activity,"获取车辆品牌、区域、车队列表失败，请检查网络或重试");
			// On failure all three option spinners are disabled, so no option can be picked.
			activity.brandSpinner.setEnabled(false);
			activity.fleetSpinner.setEnabled(false);
			activity.releaseAreaSpinner.setEnabled(false);
			break;
		}
		case 8:{
			MessageUtil.showAlert(activity, "获取地理位置失败，请检查网络或重试");
			break;
		}
		case 9:{
			String routeStr = (String) msg.obj;
			try {
				// The reply must be a JSON object whose pvList array holds objects with a viewWay
				// string; each viewWay becomes one dialog entry.
				JSONArray array = new JSONObject(routeStr).getJSONArray("pvList");
				String[] routeArray = new String[array.length()];
				for(int i = 0; i < routeArray.length ; i++){
					routeArray[i] = array.getJSONObject(i).getString("viewWay");
				}
				if(routeArray.length == 0){
					MessageUtil.showAlert(activity, "暂无推荐路线");
					// This break leaves the whole switch, so an empty list shows the alert instead
					// of an empty dialog.
					break;
				}
				activity.showRouteDialog(routeArray);
			} catch (JSONException e) {
				// Malformed JSON is only printed, and no dialog or alert appears.
				e.printStackTrace();
			}
			break;
		}
		case 401: {
			MessageUtil.showAlert(activity, "出现了一个未知错误，请重新登录");
			break;
		}
		// Unlisted codes, including 3, show the raw code in an error alert.
		default:
			MessageUtil
					.showAlert(activity, "错误访问：" + msg.what + "，请稍后 再试或与我们联系");
			break;
		}
	}

}
