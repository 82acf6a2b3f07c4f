/*
 * Item-click listener for an AdapterView that keeps the AirDriverGetList it was constructed with,
 * so a click handler can reach that list's owner.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.AdapterView;

class AirListItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final AirDriverGetList list;

    AirListItemClickListener(AirDriverGetList airDriverGetList)
    {
        list = airDriverGetList;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int i, long l)
    {
    }
}
