/*
 * Confirms a place choice. It shows a toast, adds any non-empty search text to the shared
 * UserProfile.history, sets result code 0 and closes the screen.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;
import android.widget.Toast;

import com.fenmerix.yigouapp.model.UserProfile;

class PlaceConfirmClickListener implements View.OnClickListener {
	final SelectDistrictOrPlaceActivity activity;
	PlaceConfirmClickListener(final SelectDistrictOrPlaceActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		System.out.println("此处已走过");
		Toast.makeText(activity, "地点已选择", Toast.LENGTH_SHORT).show();
		// Empty search text adds nothing to the history.
		if (!activity.searchEdit.getText().toString().equals("")) {
			UserProfile.history.add(activity.searchEdit.getText().toString());
		}

		activity.setResult(0);
		activity.finish();
	}
}
