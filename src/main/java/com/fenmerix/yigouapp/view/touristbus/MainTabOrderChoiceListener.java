/*
 * Handles a choice from the list of unprocessed order kinds on the main tab. It opens either the
 * user order history or the driver order list with an "isUntreated" extra of "1". Before opening
 * user orders, it stores "0" under "downOrUp" in the private preferences of that name.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class MainTabOrderChoiceListener implements DialogInterface.OnClickListener {

	final TouristCarMainTab mainTab;

	private final String listItem[];

	MainTabOrderChoiceListener(TouristCarMainTab mainTab, String listItem[]) {
		this.mainTab = mainTab;
		this.listItem = listItem;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		Intent intent;
		// 两种未处理订单时按选中项跳转，只有一种时按其内容判断
		if (listItem.length == 2) {
			if (item == 0) { // 跳转至用户订单
				SharedPreferences.Editor editor = mainTab
						.getSharedPreferences("downOrUp",
								Context.MODE_PRIVATE).edit();
				editor.putString("downOrUp", "0");
				editor.commit();
				intent = new Intent(mainTab,
						TouristCarUserUserOrderHisTab.class);
			} else { // 跳转司机订单界面
				intent = new Intent(mainTab,
						TouristCarDriverTeamOrderMyList.class);
			}
		} else {
			// With one entry, its text decides: if it contains "平台" it opens user orders,
			// otherwise driver orders.
			if (listItem[0].contains("平台")) { // 若只有用户订单
				SharedPreferences.Editor editor = mainTab
						.getSharedPreferences("downOrUp",
								Context.MODE_PRIVATE).edit();
				editor.putString("downOrUp", "0");
				editor.commit();
				intent = new Intent(mainTab,
						TouristCarUserUserOrderHisTab.class);
			} else { // 只有司机订单
				intent = new Intent(mainTab,
						TouristCarDriverTeamOrderMyList.class);
			}
		}
		// 传递判断符
		intent.putExtra("isUntreated", "1");
		mainTab.startActivity(intent);
	}
}
