/*
 * Click handler for a row's edit button that allows editing only while the status is "0". In that
 * case it opens TouristCarUserNewRent with the whole order object attached.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

import java.io.Serializable;

class OrderEditClickListener implements View.OnClickListener {
    private final int position;
    final TouristCarOrderAdapter adapter;

    OrderEditClickListener(TouristCarOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!((UserProfile) this.adapter.orders.get(this.position)).getPath().equals("0")) {
            MessageUtil.showAlert(this.adapter.reviewActivity, "当前订单状态为不可修改");
            return;
        }
        Intent intent = new Intent(this.adapter.reviewActivity, TouristCarUserNewRent.class);
        Bundle bundle = new Bundle();
        // The row object is cast to Serializable for the Bundle, so a list element that does not
        // implement it throws ClassCastException here.
        bundle.putSerializable("orderInfo", (Serializable) this.adapter.orders.get(this.position));
        intent.putExtras(bundle);
        this.adapter.reviewActivity.startActivityForResult(intent, 1);
    }
}
