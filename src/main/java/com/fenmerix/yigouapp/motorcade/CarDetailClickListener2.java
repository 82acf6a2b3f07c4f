/*
 * Opens the car detail screen for one row of the car list: on click it starts TouristCarDetail
 * from the adapter's owning activity and passes that row's session id as the plateNum extra.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDetail;

/**
 * 车辆列表中的车辆详情点击事件
 */
class CarDetailClickListener2 implements View.OnClickListener {

    final CarListAdapter adapter;
    private final int position;

    /**
     * 构造方法
     */
    CarDetailClickListener2(CarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.invite,
                TouristCarDetail.class);
        // The row index is fixed when getView creates this listener, but the element is read from
        // adapter.cars only at click time.
        intent.putExtra("plateNum", ((UserSession) adapter.cars.get(position)).getSessionId());
        adapter.invite.startActivity(intent);
    }
}
