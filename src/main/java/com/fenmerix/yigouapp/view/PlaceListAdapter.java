/*
 * Adapter that shows a list of strings, one per row, for SelectDistrictOrPlaceActivity's picker.
 * The search watcher and the item click listener swap the list through setItems and read it back
 * through getItems.
 */
package com.fenmerix.yigouapp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;

import java.util.ArrayList;

class PlaceListAdapter extends BaseAdapter {

  /**
   * Each element must be a CharSequence, because getView casts it. The field stays null until
   * setItems is called.
   */
  private ArrayList items;

  final SelectDistrictOrPlaceActivity activity;

  PlaceListAdapter(SelectDistrictOrPlaceActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the same list last passed to setItems, which the click listener indexes by row
   * position.
   */
  public ArrayList getItems() {
    return items;
  }

  public void setItems(ArrayList items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PlaceViewHolder placeViewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(activity).inflate(
          R.layout.actibity_release_select_place_list, null);

      // A holder is created only for newly inflated rows and kept as the tag, so recycled rows get
      // theirs back.
      placeViewHolder = new PlaceViewHolder(this);
      convertView.setTag(placeViewHolder);

    } else {
      placeViewHolder = (PlaceViewHolder) convertView.getTag();
    }

    // The text view is looked up again on every call, including for reused rows.
    placeViewHolder.nameView = (TextView) convertView
        .findViewById(R.id.release_order_select_place_list_tv);
    placeViewHolder.nameView.setText((CharSequence) items.get(position));
    // A non-focusable child keeps row taps going to the list's item click listener.
    placeViewHolder.nameView.setFocusable(false);
    return convertView;
  }

}
