package com.fenmerix.wischong;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

/**
 * Opens DatePickerActivity to choose the first order time. It passes adtime_set "1" and request
 * code 0, so the result can be told apart from the other two pickers.
 */
class OrderTimeOneClickListener implements View.OnClickListener {
    final TouristCarDriverAddOrder order;

    OrderTimeOneClickListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        System.out.println("添加订单时间选择");
        Intent intent = new Intent(this.order.getActivity(), DatePickerActivity.class);
        intent.putExtra("adtime_set", "1");
        // Request code 0 goes with adtime_set "1". The second picker uses 1 and "2", and the third
        // uses 2 and "3".
        this.order.startActivityForResult(intent, 0);
    }
}
