/*
 * Collects the order-area form and, if it passes its checks, shows a progress dialog and submits
 * on a background thread. The fields are written to the screen before validation because the
 * submit thread reads them from there.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.util.ValidationUtils;

/**
 * 提交按钮，提交订单
 */
class SubmitOrderClickListener implements View.OnClickListener {

    final TouristCarDriverAlterOrderArea area;

    SubmitOrderClickListener(TouristCarDriverAlterOrderArea area) {
        this.area = area;
    }

    @Override
    public void onClick(View v) {
        // 用户输入短信验证码
        area.cityCode = area.smsEdit.getText().toString();
        // 拼接接单区域
        area.areaName = TouristCarDriverAlterOrderArea
                .joinWithComma(area.areaList);
        // 车牌号
        area.cityName = area.getIntent().getStringExtra("plateNum");
        // 用户输入电话号码
        area.selectedArea = area.phoneEdit.getText().toString();
        // Checks run in order and stop at the first failure: 1 to 3 areas, a non-empty phone, a
        // valid mobile format, then a non-empty SMS code.
        if (area.areaList.size() > 3 || area.areaList.size() == 0) {
            MessageUtil.showAlert(area, "请选择接单区域，最少1个最多3个");
        } else if (area.selectedArea.equals("")) {
            MessageUtil.showToast(area, "请输入手机号");
        } else if (!ValidationUtils.isMobileNumber(area.selectedArea)) {
            MessageUtil.showToast(area, "手机号格式错误");
        } else if (area.cityCode.equals("")) {
            MessageUtil.showAlert(area, "请输入验证码");
        } else {
            // 开始提交订单信息
            area.progressDialog = SpecialDialog.create(area, "提交中...");
            area.progressDialog.show();
            // 向服务器提交订单信息
            new SubmitOrderThread2(this).start();
        }
    }
}
