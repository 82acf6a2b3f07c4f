/*
 * Click listener bound to a CarOrTeamDetailsActivity. Its onClick body is empty, so a click on the
 * view it is set on has no effect.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

class CarDetailsClickListener implements View.OnClickListener {
  final CarOrTeamDetailsActivity activity;

  CarDetailsClickListener(CarOrTeamDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
  }
}
