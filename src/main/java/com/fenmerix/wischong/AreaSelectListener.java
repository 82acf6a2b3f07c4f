/*
 * Reacts to a spinner choice on the order-area screen. It looks up the chosen name in the static
 * cityList by position and skips it if areaList already holds it. Otherwise it makes that name the
 * one chosen city, copies it into cityNames and sends message 9 to the screen's handler.
 */
package com.fenmerix.wischong;

import android.view.View;
import android.widget.AdapterView;

/**
 * 区域选择监听器
 */
class AreaSelectListener implements AdapterView.OnItemSelectedListener {

    final TouristCarDriverAlterOrderArea area;

    AreaSelectListener(TouristCarDriverAlterOrderArea area) {
        this.area = area;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onItemSelected(AdapterView parent, View view, int position,
                               long id) {

        // 清空已选区域集合
        if (area.chosenCities.size() != 0) {
            area.chosenCities.clear();
        }
        System.out.println("选择了接单区域：" + (String) TouristCarDriverAlterOrderArea.cityList.get(position));
        String s = (String) TouristCarDriverAlterOrderArea.cityList.get(position);
        System.out.println("list_order_place + " + area.areaList.size());
        boolean flag = true;
        for (int i = 0; i < area.areaList.size(); i++) {
            if (((String) area.areaList.get(i)).equals(s)) {
                flag = false;
                break;
            }
        }
        // 当集合大小满足条件时，再执行添加
        if (flag == true && area.areaList.size() < 3) {
            area.chosenCities.add(s);
            int size = area.chosenCities.size();
            area.cityNames = (String[]) area.chosenCities
                    .toArray(new String[size]);
            System.out.println("添加接单区域：" + String.valueOf(area.chosenCities));
            area.handler.sendEmptyMessage(9);
        }
    }

    @Override
    public void onNothingSelected(AdapterView arg0) {
    }
}
