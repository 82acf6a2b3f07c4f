/*
 * Starts a recommended-route lookup on a new thread running OrderCodeCheckRunnable, but only when
 * tripMode is 1 and the end place is filled in; otherwise it shows an alert asking for the places,
 * or saying one-way trips have no routes.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

class RouteClickListener implements View.OnClickListener {

    final TouristCarDriverAddOrder activity;

    RouteClickListener(TouristCarDriverAddOrder activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        if (activity.tripMode == 1) {

            if (activity.edPlaceView.getText().toString().equals("")) {
                MessageUtil.showAlert(activity.getActivity(), "请先填写起点终点");
            } else {
                new Thread(new OrderCodeCheckRunnable(this)).start();
            }
        } else {
            MessageUtil.showAlert(activity.getActivity(), "行程为单程时,无推荐路线");
        }
    }
}
