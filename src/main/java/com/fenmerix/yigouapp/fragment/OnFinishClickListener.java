/*
 * Click handler that only finishes the given TouristCarUserOrderHisTab, with no navigation to
 * another screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

	class OnFinishClickListener implements View.OnClickListener {

		final TouristCarUserOrderHisTab tab;

		OnFinishClickListener(TouristCarUserOrderHisTab tab) {
			this.tab = tab;
		}

		@Override
		public void onClick(View view) {
			tab.finish();
		}

	}
