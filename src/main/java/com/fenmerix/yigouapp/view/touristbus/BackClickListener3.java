/*
 * Click listener that finishes the RePlyContentActivity it was built with.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

class BackClickListener3 implements android.view.View.OnClickListener
{

    public void onClick(View v)
    {
        activity.finish();
    }

	final RePlyContentActivity activity;

    BackClickListener3(RePlyContentActivity replycontentactivity)
    {
    	activity  = replycontentactivity;
    }
}
