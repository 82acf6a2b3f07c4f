package com.fenmerix.yigouapp.view;

import android.view.View;
import android.widget.AdapterView;

import com.fenmerix.yigouapp.model.UserProfile;

class SelectDistrictItemClickListener implements
    android.widget.AdapterView.OnItemClickListener {

  final SelectDistrictOrPlaceActivity activity;

  SelectDistrictItemClickListener(SelectDistrictOrPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    switch (UserProfile.history.size()) {
    case 0:
      UserProfile.history
          .add((String) activity.placeAdapter.getItems().get(position));
      activity.searchField.setText(null);
      activity.executor.execute(activity.districtTask);
      break;
    case 1:
      UserProfile.history
          .add((String) activity.placeAdapter.getItems().get(position));
      for (int i = 0; i < activity.places.size(); i++) {
        if (((UserProfile) activity.places.get(i)).getOwner()
            .equals(activity.placeAdapter.getItems().get(position))) {
          activity.selectedCode = activity.resolveCode(((UserProfile) activity.places.get(
              i)).getPending());
        }
      }

      activity.searchField.setText(null);
      activity.handler.sendEmptyMessage(3);
      break;
    default:
      activity.searchField.setText((CharSequence) activity.placeAdapter
          .getItems().get(position));
      break;
    }
  }

}
