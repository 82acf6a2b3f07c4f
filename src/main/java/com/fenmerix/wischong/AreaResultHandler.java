/*
 * Turns result codes from background work on TouristCarDriverAlterOrderArea into screen changes:
 * toasts or alerts, closing the screen, filling the place spinner, locking the phone field, or
 * building the area views. Every message first closes the progress dialog if it is showing, so an
 * unknown code still ends the wait. Codes 2 and 3 match what LoadRouteListThread posts to
 * area.handler.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.DriverQuote;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.List;

class AreaResultHandler extends Handler {
    final TouristCarDriverAlterOrderArea area;

    AreaResultHandler(TouristCarDriverAlterOrderArea area) {
        this.area = area;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        if (area.progressDialog != null && area.progressDialog.isShowing()) {
            area.progressDialog.dismiss();
        }
        switch (msg.what) {
            case -7:
                MessageUtil.showToast(area, "验证码错误");
                return;
            case -6:
                MessageUtil.showToast(area, "发送异常，请稍后再试");
                return;
            case -2:
                MessageUtil.showToast(area, "系统繁忙，请稍后再试");
                return;
            case 1:
                MessageUtil.showToast(area, "提交成功");
                area.finish();
                return;
            case 2:
                // cityList is static and shared, so it is cleared first; without this, each reload
                // would append the regions again. msg.obj must be a list of AppConfig, and each
                // one adds one region, so three configs give three entries.
                TouristCarDriverAlterOrderArea.cityList.clear();
                List<AppConfig> workers = (List) msg.obj;
                for (int i = 0; i < workers.size(); i++) {
                    TouristCarDriverAlterOrderArea.cityList.add(workers.get(i).getRegion());
                }
                area.placeSpinner.setItems(TouristCarDriverAlterOrderArea.cityList);
                // A new adapter is built over the same cityList after setItems has been called
                // with it.
                area.placeAdapter = new ArrayAdapter<>(area, android.R.layout.simple_spinner_item, TouristCarDriverAlterOrderArea.cityList);
                area.placeSpinner.setAdapter(area.placeAdapter);
                return;
            case 3:
                MessageUtil.showAlert(area, "获取车辆原始接单区域失败，请检查网络或重试");
                // Loading failed or came back empty, so the spinner is disabled.
                area.placeSpinner.setEnabled(false);
                return;
            case 4:
                MessageUtil.showToast(area, "发送成功，请等待");
                // A null key listener stops typing into the phone field after a successful send.
                area.phoneEdit.setKeyListener(null);
                return;
            case 5:
                // Uses the DriverQuote default-operator text if it is non-empty, otherwise a
                // generic error alert.
                if (DriverQuote.getDefaultOperator() != null && !DriverQuote.getDefaultOperator().equals("")) {
                    String message = DriverQuote.getDefaultOperator();
                    MessageUtil.showAlert(area, message);
                    return;
                }
                MessageUtil.showAlert(area, "错误访问，请重试或与我们联系");
                return;
            case 7:
                // A null or empty getVerifyCode value falls back to the busy message.
                if (MyApplication.getUserInfo().getVerifyCode() != null && !MyApplication.getUserInfo().getVerifyCode().equals("")) {
                    String phone = MyApplication.getUserInfo().getVerifyCode();
                    MessageUtil.showToast(area, phone);
                    return;
                }
                MessageUtil.showToast(area, "系统繁忙，请稍后再试");
                return;
            case 9:
                area.addAreaViews();
                return;
            default:
                return;
        }
    }
}
