package com.fenmerix.wischong;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

/**
 * Opens DatePickerActivity to choose the second order time. It passes adtime_set "2" and request
 * code 1, so the result can be told apart from the other two pickers.
 */
class OrderTimeTwoClickListener implements View.OnClickListener {
    final TouristCarDriverAddOrder order;

    OrderTimeTwoClickListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        System.out.println("添加订单时间选择");
        Intent intent = new Intent(this.order.getActivity(), DatePickerActivity.class);
        intent.putExtra("adtime_set", "2");
        // Request code 1 pairs with adtime_set "2". The first picker uses 0 and "1", and the third
        // uses 2 and "3".
        this.order.startActivityForResult(intent, 1);
    }
}
