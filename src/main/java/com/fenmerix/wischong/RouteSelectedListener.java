/*
 * Copies the selected spinner label into the add-order activity by splitting it at the
 * parentheses: the text before the first ( becomes contactPhone and the text inside becomes
 * vehicleType.
 */
package com.fenmerix.wischong;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class RouteSelectedListener implements AdapterView.OnItemSelectedListener {

    final TouristCarDriverAddOrderHandler handler;
    private final ArrayList items;

    RouteSelectedListener(TouristCarDriverAddOrderHandler handler, ArrayList strings) {
        this.handler = handler;
        this.items = strings;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        String str = (String) items.get(i);
        // For a label A【B】(C) this gives contactPhone A【B】 and vehicleType C; a label without ( or
        // ) makes substring throw.
        this.handler.activity.contactPhone = str.substring(0, str.indexOf("("));
        this.handler.activity.vehicleType = str.substring(str.indexOf("(") + 1, str.indexOf(")"));
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {

    }
}
