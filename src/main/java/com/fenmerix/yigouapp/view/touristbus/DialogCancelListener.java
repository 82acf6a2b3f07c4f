/*
 * Negative-button handler for the phone dialog; its body is empty, so pressing the button only
 * closes the dialog, as AlertDialog buttons do.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;

class DialogCancelListener implements android.content.DialogInterface.OnClickListener
{

    public void onClick(DialogInterface dialog, int which)
    {
    	
    }

    final TouristCarAdapter2 adapter;

    DialogCancelListener(TouristCarAdapter2 adapter2)
    {
    	adapter  = adapter2;
    }
}
