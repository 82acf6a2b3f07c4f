/*
 * On tap, starts a PhoneFetchThread for the row and, right away on the UI thread, opens the
 * adapter's phone dialog with the row's getLogoUrl value as the query.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.model.AppConfig;

    class PhoneCallListener implements android.view.View.OnClickListener
    {

        public void onClick(View v)
        {
        	new PhoneFetchThread(this, position).start();
        	// The dialog opens without waiting for the thread, so the fetch and the dialog run
        	// side by side.
        	adapter.showPhoneDialog(((AppConfig)adapter.cars.get(position)).getLogoUrl());
        	
        }

        private final int position;
        final TouristCarAdapter2 adapter;

        PhoneCallListener(TouristCarAdapter2 adapter1, int i)
        {
        	adapter  = adapter1;
            position = i;
        }
    }
