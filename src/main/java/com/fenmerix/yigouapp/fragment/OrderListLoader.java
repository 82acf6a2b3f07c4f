/*
 * Loads one page of order history on a worker thread and reports to the fragment's dataHandler: 4
 * when the query returns null, 3 when it yields no rows or throws, and 2 after adding rows. Each
 * row is filtered by the stored downOrUp preference before it is added to allOrders. The page
 * counter advances only when rows came back.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.List;

public class OrderListLoader implements Runnable {


	final TouristCarDriverSucceedOrder order;

	public OrderListLoader(TouristCarDriverSucceedOrder your) {
		order = your;
	}

	@Override
	public void run() {
		List<UserProfile> tempList = null;
		Message msg = new Message();
		List<UserProfile> newDataList = new ArrayList<>();
		try {
			
			// order.page is sent as a string. If the query throws, newDataList keeps its empty
			// initial list, so the failure is reported as 3, not 4.
			newDataList = order.session.queryHistory(order.page + "");
			tempList = newDataList;
		} catch (Exception e) {
			e.printStackTrace();
			// 请求出错时按空列表处理
			tempList = newDataList;
		}
		if (tempList == null) {
			msg.what = 4;
			order.dataHandler.sendMessage(msg);
			return;
		}
		if (tempList.size() != 0) {
			order.page++;
		}
		if (tempList.size() != 0) {
			for (UserProfile userProfile : tempList) {
			
				SharedPreferences share = order.getActivity().getSharedPreferences(
						"downOrUp", Activity.MODE_PRIVATE);
				
					
				// Read once per row. "0" keeps rows whose remark is "0"; any other value,
				// including the default "3", keeps only remark "1" rows.
				String up = share.getString("downOrUp", "3");
				if (up.equals("0")) {

					if (userProfile.getRemark().equals("0")) {
						order.allOrders.add(userProfile);
					}

				} else {
					if (userProfile.getRemark().equals("1")) {
						order.allOrders.add(userProfile);
					}
				}
					
				Log.i("ifError",up);
				if (JPushReceiver.preferences!= null) {
					SharedPreferences.Editor editor = JPushReceiver.preferences.edit();
					editor.putInt("Jpuse_Driverflag",0);
					editor.commit();
				}

			}
			if (tempList.size() != 0) {
				// Records the unfiltered page size, e.g. 10 rows fetched with 4 kept still stores
				// 10.
				order.lastCount = tempList.size();
				msg.what = 2;
				order.dataHandler.sendMessage(msg);
			}

		} else {
			msg.what = 3;
			order.dataHandler.sendMessage(msg);
		}
	}

}
