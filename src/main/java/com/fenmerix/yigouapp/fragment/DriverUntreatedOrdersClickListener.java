/*
 * Opens the team order list from the driver entry fragment with the extra isUntreated set to "2";
 * UserOrderHistoryClickListener sends the same extra value to its own order history screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverTeamOrderMyList;

/** 待处理订单按钮绑定监听. */
class DriverUntreatedOrdersClickListener implements View.OnClickListener {
    final TouristCarMainTabDriverEntry entryFragment;

    DriverUntreatedOrdersClickListener(TouristCarMainTabDriverEntry entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(entryFragment.getActivity(), TouristCarDriverTeamOrderMyList.class);
        intent.putExtra("isUntreated", "2");
        entryFragment.startActivity(intent);
    }
}
