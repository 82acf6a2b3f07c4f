/*
 * Opens DatePickerActivity to choose the start date of the receivable query; request code 0 sends
 * the result to ReceivableListFragment.onActivityResult, which writes it into startDateView.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

class StartDateClickListener implements View.OnClickListener {
    final ReceivableListFragment fragment;

    StartDateClickListener(ReceivableListFragment receivableListFragment) {
        this.fragment = receivableListFragment;
    }

    @Override
    public void onClick(View view) {
        System.out.println("查询订单时间选择");
        Intent intent = new Intent(this.fragment.getActivity(), DatePickerActivity.class);
        // The extra is "1" here and "2" in EndDateClickListener, so the picker can tell the two
        // requests apart.
        intent.putExtra("adtime_set", "1");
        this.fragment.startActivityForResult(intent, 0);
    }
}
