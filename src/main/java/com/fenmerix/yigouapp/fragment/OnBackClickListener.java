/*
 * Handles a back click on TouristCarUserOrderHisTab: it opens TouristCarMainTab first only when
 * the tab's returnMain is "1", then always finishes the tab.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.touristbus.TouristCarMainTab;

	class OnBackClickListener implements View.OnClickListener {

		final TouristCarUserOrderHisTab tab;

		OnBackClickListener(TouristCarUserOrderHisTab tab) {
			this.tab = tab;
		}

		@Override
		public void onClick(View view) {
			if (tab.returnMain.equals("1")) {
				Intent intent = new Intent(tab,
						TouristCarMainTab.class);
				tab.startActivity(intent);
			}
			tab.finish();
		}

	}
