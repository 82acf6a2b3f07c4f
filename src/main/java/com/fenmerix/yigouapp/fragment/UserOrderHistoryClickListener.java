/*
 * Stores "0" under key downOrUp in shared preferences, then opens the user order history tabs with
 * isUntreated set to "2".
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.fenmerix.yigouapp.view.touristbus.TouristCarUserUserOrderHisTab;

/** 订单历史按钮绑定监听. */
class UserOrderHistoryClickListener implements View.OnClickListener {
    final TouristCarMainTabDriverEntry entryFragment;

    UserOrderHistoryClickListener(TouristCarMainTabDriverEntry entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public void onClick(View v) {

        SharedPreferences statAdd = entryFragment.getActivity().getSharedPreferences("downOrUp", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = statAdd.edit();
        editor.putString("downOrUp", "0");
        // commit writes synchronously, so the "0" stored under key downOrUp, in the private file
        // of the same name, is persisted before the next screen starts and can read it.
        editor.commit();
        
        Intent intent = new Intent(entryFragment.getActivity(), TouristCarUserUserOrderHisTab.class);
        intent.putExtra("isUntreated", "2");
        entryFragment.startActivity(intent);
    }
}
