/*
 * Runs the city picker's main-thread steps. Code 2 shows a loading dialog; code 3 closes it,
 * builds and attaches the adapter, which also builds the letter index, and starts search
 * filtering.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

class CityHandler extends Handler{
	final ActivitySelectCity city;
	
	CityHandler(ActivitySelectCity object){
		this.city = object;
	}
	
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 2:
			city.loadingDialog = SpecialDialog.create(city, "正在加载数据，请稍候...");
			city.loadingDialog.show();
			break;
		case 3:
			if (city.loadingDialog != null) {
				city.loadingDialog.dismiss();
			}
			city.cityAdapter = new CityListAdapter(city,city);
			city.cityListView.setAdapter(city.cityAdapter);
			// The watcher is added only after cityAdapter is set, because it notifies that adapter
			// on every text change.
			city.searchInput.addTextChangedListener(new CitySearchWatcher(this));
			break;
		}
	}
}
