/*
 * Click handler that opens TouristCarDriverCarManagement for one row, passing that item's
 * getHotKeyword value as "plateNum". The adapter builds it with the row index at bind time.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.model.AppConfig;

class CarManagementClickListener
    implements android.view.View.OnClickListener
{

    final TouristCarAdapter adapter;
    private final int position;

    CarManagementClickListener(TouristCarAdapter touristCarAdapter, int i)
    {
        adapter = touristCarAdapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.cars, TouristCarDriverCarManagement.class);
        // The index is resolved against adapter.items when the click happens, not when the row was
        // bound.
        intent.putExtra("plateNum", ((AppConfig)adapter.items.get(position)).getHotKeyword());
        adapter.cars.startActivity(intent);
    }
}
