/*
 * On tap, asks the activity to confirm a call to the row's getNoticeTitle value, read from the
 * adapter's list at click time. The adapter sets it for rows whose getWxAppId is not "0" and whose
 * getNoticeTitle is not empty.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;

import com.fenmerix.yigouapp.model.AppConfig;

    class ViewPhoneBackupListener implements android.view.View.OnClickListener
    {

        public void onClick(View v)
        {
            adapter.activity.showCallConfirm(((AppConfig)adapter.cars.get(position)).getNoticeTitle());
        }

        private final int position;
        final TouristCarAdapter2 adapter;

        ViewPhoneBackupListener(TouristCarAdapter2 adapter1, int i)
        {
        	adapter  = adapter1;
            position = i;
        }
    }
