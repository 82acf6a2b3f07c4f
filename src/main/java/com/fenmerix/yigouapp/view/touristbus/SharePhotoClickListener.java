/*
 * Share-button handler for the car list screen. It captures the screen, saves it under
 * /sdcard/sharePhoto with a name built from "kcbSharePhoto", and passes the saved path to the
 * activity's shareImage. Clicks within one second are dropped.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.graphics.Bitmap;
import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

import java.io.IOException;
import java.util.Calendar;

class SharePhotoClickListener implements View.OnClickListener {
    final TouristCarDriverGetCars activity;

    SharePhotoClickListener(TouristCarDriverGetCars touristCarDriverGetCars) {
        activity = touristCarDriverGetCars;
    }

    @Override
    public void onClick(View view) {
        // Wall-clock milliseconds; the activity's lastClickTime field holds the previous accepted
        // click across calls.
        long l = Calendar.getInstance().getTimeInMillis();
        // Ignore clicks within one second of the previous one
        if (l - activity.lastClickTime > 1000L) {
            // Only accepted clicks move lastClickTime. With the last click at 4500 ms, a click at
            // 5000 is dropped (500 ≤ 1000) and a click at 5600 is accepted (1100 > 1000).
            activity.lastClickTime = l;
            Bitmap bitmap = activity.captureScreen(activity);
            String s = TouristCarDriverGetCars.buildFileName("kcbSharePhoto");
            try {
                String path = activity.saveBitmap(bitmap, "/sdcard/sharePhoto", s);
                // saveBitmap returns "0" when it could not write, and then a toast is shown
                // instead of sharing.
                if (path.equals("0")) {
                    MessageUtil.showToast(activity, "\u8BF7\u68C0\u67E5SD\u5361\u662F\u5426\u63D2\u5165");
                } else {
                    activity.shareImage(path);
                }
            } catch (IOException e) {
                // A write failure is only printed; the user sees no message in this case.
                e.printStackTrace();
            }
        }
    }
}
