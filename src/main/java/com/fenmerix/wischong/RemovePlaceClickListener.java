package com.fenmerix.wischong;

import android.view.View;
import android.widget.TextView;

/**
 * Removes a tapped area chip. It rebuilds cityNames without the chip's text, drops the clicked
 * view from areaFlowLayout and removes the text from areaList.
 */
class RemovePlaceClickListener implements View.OnClickListener {
    final TouristCarDriverAlterOrderArea area;
    private final TextView tv;

    RemovePlaceClickListener(TouristCarDriverAlterOrderArea area, TextView textView) {
        this.area = area;
        this.tv = textView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Each pass adds one current name to chosenCities and then removes the tapped label, so
        // the tapped label does not remain among the names added.
        for (int i = 0; i < area.cityNames.length; i++) {
            area.chosenCities.add(area.cityNames[i]);
            area.chosenCities.remove(this.tv.getText().toString());
        }
        int size = area.chosenCities.size();
        // cityNames is replaced by an array sized to chosenCities.
        area.cityNames = (String[]) area.chosenCities.toArray(new String[size]);
        area.areaFlowLayout.removeView(v);
        System.out.println("点击删除：" + this.tv.getText().toString());
        area.areaList.remove(this.tv.getText().toString());
        System.out.println("删除之后：" + area.areaList);
    }
}
