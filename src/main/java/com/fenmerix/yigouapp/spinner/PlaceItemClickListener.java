/*
 * Maps a tap in SelectPlaceSpinner's dialog list to an index into allItems, stores it as a decimal
 * string in selectedIndex, and closes the dialog.
 */
package com.fenmerix.yigouapp.spinner;

import android.view.View;
import android.widget.AdapterView;

class PlaceItemClickListener implements AdapterView.OnItemClickListener {
	final SelectPlaceSpinner spinner;

	PlaceItemClickListener(SelectPlaceSpinner sps) {
		spinner = sps;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (spinner.filteredItems.size() == 0) {
			spinner.setSelection(position);
			spinner.selectedIndex = position + "";
		}

		else {
			// 在完整列表中找到筛选结果对应的下标
			for (int i = 0; i < spinner.allItems.size(); i++) {
				if (((String) spinner.allItems.get(i))
						.equals(spinner.filteredItems.get(position))) {

					// Matching continues after a hit, so with duplicates the last one wins:
					// allItems [A, B, A], filtered [A], tap 0 gives selectedIndex "2".
					spinner.setSelection(i);
					spinner.selectedIndex = i + "";
				}

			}
		}

		if (spinner.dialog != null) {
			spinner.dialog.dismiss();
			spinner.dialog = null;
		}

	}
}
