/*
 * Follows the same confirm flow as PlaceConfirmClickListener. After any append, it also logs the
 * whole UserProfile.history.
 */
package com.fenmerix.yigouapp.view;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fenmerix.yigouapp.model.UserProfile;

class PlaceLogConfirmClickListener implements View.OnClickListener {
	final SelectDistrictOrPlaceActivity activity;
	PlaceLogConfirmClickListener(final SelectDistrictOrPlaceActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
				Toast.makeText(activity, "地点已选择", Toast.LENGTH_SHORT).show();
				if (!activity.searchEdit.getText().toString().equals("")) {
					UserProfile.history.add(activity.searchEdit.getText().toString());
				}
				// The log runs after the append, so it includes the text just confirmed.
				Log.i("地点信息", "地点--->"+UserProfile.history);

				// The result code is set before finish, so the calling activity receives 0.
				activity.setResult(0);
				activity.finish();
	}
}
