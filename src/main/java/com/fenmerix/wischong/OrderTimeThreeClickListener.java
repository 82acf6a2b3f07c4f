package com.fenmerix.wischong;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.DatePickerActivity;

/**
 * Opens DatePickerActivity to choose the third order time. It passes adtime_set "3" and request
 * code 2, so the result can be told apart from the other two pickers.
 */
class OrderTimeThreeClickListener implements View.OnClickListener {
    final TouristCarDriverAddOrder order;

    OrderTimeThreeClickListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        System.out.println("添加订单时间选择");
        Intent intent = new Intent(this.order.getActivity(), DatePickerActivity.class);
        intent.putExtra("adtime_set", "3");
        // Request code 2 pairs with adtime_set "3". The first picker uses 0 and "1", and the
        // second uses 1 and "2".
        this.order.startActivityForResult(intent, 2);
    }
}
