package com.fenmerix.yigouapp.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenmerix.wischong.R;

class TabSwitchClickListener2 implements View.OnClickListener {
    final TouristCarBillTabFragment host;

    TabSwitchClickListener2(TouristCarBillTabFragment billTabFragment) {
        this.host = billTabFragment;
    }

    @Override
    public void onClick(View v) {
        host.switchTab(R.id.tourist_car_bill_tab_fragment, (Fragment) host.tabFragments.get(2), 2);
    }
}
