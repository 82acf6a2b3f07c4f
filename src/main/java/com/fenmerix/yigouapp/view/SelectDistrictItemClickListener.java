/*
 * Handles taps on the picker as a step-by-step selection driven by how many names
 * UserProfile.history holds. The first tap records the name and runs placeLoadTask on the
 * executor. The second tap records the name, parses the pending data of the matching loaded entry
 * into placeList, and sends what 3. Later taps only copy the name into the search box.
 */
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
          .add((String) activity.adapter.getItems().get(position));
      activity.searchEdit.setText(null);
      activity.executor.execute(activity.placeLoadTask);
      break;
    case 1:
      UserProfile.history
          .add((String) activity.adapter.getItems().get(position));
      // Each entry whose owner equals the tapped name is parsed, so if several match, the last one
      // wins.
      for (int i = 0; i < activity.districtList.size(); i++) {
        if (((UserProfile) activity.districtList.get(i)).getOwner()
            .equals(activity.adapter.getItems().get(position))) {
          activity.placeList = activity.parseList(((UserProfile) activity.districtList.get(
              i)).getPending());
        }
      }

      activity.searchEdit.setText(null);
      // what 3 is sent only after placeList is assigned, so the handler sees the new list.
      activity.handler.sendEmptyMessage(3);
      break;
    default:
      // With two or more names chosen, a tap only fills the search box, which in turn fires the
      // search watcher.
      activity.searchEdit.setText((CharSequence) activity.adapter
          .getItems().get(position));
      break;
    }
  }

}
