/*
 * Receives the load and delete outcomes posted by CarLoadThread and DeleteCarThread and turns them
 * into UI. It dismisses the progress dialog first, then shows an alert for 0, builds and installs
 * a TouristCarAdapter for 1, and shows an error alert for 401 or any other code.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.model.CarCache;
import com.fenmerix.yigouapp.util.MessageUtil;

class CarsHandler extends Handler {
    /**
     * The activity whose progressDialog, carList, cachedCars and listView this handler updates.
     */
    final TouristCarDriverGetCars activity;

    CarsHandler(TouristCarDriverGetCars touristCarDriverGetCars) {
        activity = touristCarDriverGetCars;
    }

    @Override
    public void handleMessage(Message message) {
        // Checked for null and isShowing so that dismiss is only called on a visible dialog; a
        // delete-triggered reload may arrive with no dialog up.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        switch (message.what) {
        case 0:
            MessageUtil.showAlert(activity, "\u6682\u65E0\u8F66\u8F86\u4FE1\u606F");
            break;

        case 1:
            // cachedCars must be refreshed before the adapter is built, because getView counts
            // schedule entries from it.
            activity.cachedCars = CarCache.getAll();
            // A new adapter is made on each successful load, so every row rebinds from the fresh
            // carList.
            TouristCarAdapter adapter = new TouristCarAdapter(activity, activity, activity.carList, activity.listView);
            activity.listView.setAdapter(adapter);
            break;

        // 401 falls through to default, so any unknown message code also shows the error alert.
        case 401: 
        default:
            MessageUtil.showAlert(activity, "\u9519\u8BEF\u8BBF\u95EE\uFF0C\u8BF7\u91CD\u8BD5\u6216\u4E0E\u6211\u4EEC\u8054\u7CFB");
            break;
        }
    }
}
