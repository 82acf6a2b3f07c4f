/*
 * Background thread that fetches the session profile into the activity's resultList. It then posts
 * message 12 to the activity's uiHandler, carrying the row's getLogoUrl value.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Message;

import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.ProfileText;

class PayPhoneThread extends Thread
{

    public void run()
    {
        Message msg = new Message();
        ProfileText result;
        // Any exception from the fetch is swallowed and resultList keeps its previous value.
        // Message 12 is sent either way.
        try
        {
            result = listener.adapter.activity.sessionInfo.getProfile();
			 listener.adapter.activity.resultList = result;
        }
        catch(Exception exception) {
        	
        }
        msg.obj = ((AppConfig)listener.adapter.cars.get(position)).getLogoUrl();

        msg.what = 12;
        listener.adapter.activity.uiHandler.sendMessage(msg);
    }

    final PayPhoneListener listener;
    private final int position;

    PayPhoneThread(PayPhoneListener payphonelistener, int i)
    {
        listener = payphonelistener;
        position = i;
    }
}
