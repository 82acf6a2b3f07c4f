/*
 * Click handler that starts TouristCarDriverCarUnkeepInfo from the hosting activity with no
 * extras, so the screen it opens is the same whichever row was clicked.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;

import com.fenmerix.wischong.TouristCarDriverCarUnkeepInfo;

class UnkeepInfoClickListener
    implements android.view.View.OnClickListener
{

    /**
     * Needed only to reach the hosting activity through adapter.cars.
     */
    final TouristCarAdapter adapter;

    UnkeepInfoClickListener(TouristCarAdapter touristCarAdapter)
    {
        adapter = touristCarAdapter;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.cars, TouristCarDriverCarUnkeepInfo.class);
        adapter.cars.startActivity(intent);
    }
}
