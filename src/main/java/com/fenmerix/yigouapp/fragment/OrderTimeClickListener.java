/*
 * View click handler for the account-receivable fragment that logs a line to stdout and opens
 * DatePickerActivity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

class OrderTimeClickListener implements View.OnClickListener {
    final AccountReceivableFragment orderFilter;

    OrderTimeClickListener(AccountReceivableFragment accountReceivableFragment) {
        this.orderFilter = accountReceivableFragment;
    }

    @Override
    public void onClick(View v) {
        System.out.println("查询订单时间选择");
        Intent intent = new Intent(this.orderFilter.getActivity(), DatePickerActivity.class);
        intent.putExtra("adtime_set", "1");
        // adtime_set "1" goes to the picker, and request code 0 sends its result back to this
        // fragment's onActivityResult.
        this.orderFilter.startActivityForResult(intent, 0);
    }
}
