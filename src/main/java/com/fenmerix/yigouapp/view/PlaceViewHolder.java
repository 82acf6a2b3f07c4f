/*
 * Row tag for PlaceListAdapter that caches the row's name text view.
 */
package com.fenmerix.yigouapp.view;

import android.widget.TextView;

class PlaceViewHolder {
  TextView nameView;
  final PlaceListAdapter adapter;

  PlaceViewHolder(PlaceListAdapter adapter) {
    this.adapter = adapter;
  }
}
