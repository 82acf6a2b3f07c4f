/*
 * On tap, starts a PayPhoneThread for this row so the profile fetch runs off the UI thread.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class PayPhoneListener implements android.view.View.OnClickListener
{

    public void onClick(View v)
    {
        new PayPhoneThread(this, position).start();
    }

    private final int position;
    final TouristCarAdapter2 adapter;

    PayPhoneListener(TouristCarAdapter2 adapter1, int i)
    {
    	adapter  = adapter1;
        position = i;
    }
}
