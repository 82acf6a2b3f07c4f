/*
 * Opens DatePickerActivity to choose the end date of the receivable query; request code 1 sends
 * the result to ReceivableListFragment.onActivityResult, which writes it into endDateView.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

class EndDateClickListener implements View.OnClickListener {
    final ReceivableListFragment fragment;

    EndDateClickListener(ReceivableListFragment receivableListFragment) {
        this.fragment = receivableListFragment;
    }

    @Override
    public void onClick(View view) {
        System.out.println("查询订单时间选择");
        Intent intent = new Intent(this.fragment.getActivity(), DatePickerActivity.class);
        // The extra is "2" here and "1" in StartDateClickListener, so the picker can tell the two
        // requests apart.
        intent.putExtra("adtime_set", "2");
        this.fragment.startActivityForResult(intent, 1);
    }
}
