/*
 * Caches the five TextViews of one car list row, so CarListAdapter.getView can rebind a recycled
 * row without looking them up again. It also keeps a reference to the adapter that created it.
 */
package com.fenmerix.yigouapp.motorcade;

import android.widget.TextView;

/**
 * 司机列表项视图类
 */
public class CarViewHolder {

    /**
     * 车辆性质文本框
     */
    TextView natureText;

    /**
     * 座位数文本框
     */
    TextView seatsText;

    /**
     * 车牌号文本框
     */
    TextView plateText;

    /**
     * 邀请司机按钮
     */
    TextView driverButton;

    /**
     * 车辆详情文本框
     */
    TextView detailButton;

    /**
     * 父类对象
     */
    final CarListAdapter adapter;

    public CarViewHolder(CarListAdapter adapter) {
        this.adapter = adapter;
    }
}
