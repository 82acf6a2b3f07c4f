/*
 * Copies the ten maintenance, insurance, driving licence and qualification certificate inputs into
 * the screen, checks each for emptiness and starts the submit thread once all are filled. The
 * values are kept on the screen object because the thread reads them from there, not from the
 * inputs.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

/**
 * 校验输入并提交保养信息
 */
class UnkeepSubmitClickListener implements View.OnClickListener {

	final TouristCarDriverCarUnkeepInfo unkeepInfo;

	UnkeepSubmitClickListener(TouristCarDriverCarUnkeepInfo unkeepInfo) {
		this.unkeepInfo = unkeepInfo;
	}

	@Override
	public void onClick(View v) {
		// All inputs are read before any check, so the stored values match what was on screen when
		// this click happened.
		unkeepInfo.pendingValue1 = unkeepInfo.unkeepNameInput.getText()
				.toString();
		unkeepInfo.pendingValue2 = unkeepInfo.unkeepTimeInput.getText()
				.toString();
		unkeepInfo.pendingValue3 = unkeepInfo.insuranceNameInput.getText().toString();
		unkeepInfo.pendingValue4 = unkeepInfo.insuranceTimeInput.getText()
				.toString();
		
		unkeepInfo.pendingValue5 = unkeepInfo.licenceNameInput.getText().toString();
		unkeepInfo.pendingValue6 = unkeepInfo.licenceNumberInput.getText().toString();
		unkeepInfo.pendingValue7 = unkeepInfo.licenceTimeInput.getText().toString();
		
		unkeepInfo.pendingValue8 = unkeepInfo.certificateNameInput.getText().toString();
		unkeepInfo.pendingValue9 = unkeepInfo.certificateNumberInput.getText().toString();
		unkeepInfo.extraText = unkeepInfo.certificateTimeInput.getText().toString();
		
		// Checks follow the form order and stop with a toast at the first empty field; only
		// emptiness is tested, not the format of dates or numbers.
		if (unkeepInfo.pendingValue1.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请输入保养厂家名称");
		} else if (unkeepInfo.pendingValue2.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请完善保养到期时间");
		} else if (unkeepInfo.pendingValue3.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请输入保险厂家名称");
		} else if (unkeepInfo.pendingValue4.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请完善保险到期时间");
		}else if (unkeepInfo.pendingValue5.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请输入驾驶证姓名");
		}else if (unkeepInfo.pendingValue6.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请输入驾驶证号");
		}else if (unkeepInfo.pendingValue7.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请完善驾驶证年审时间");
		}else if (unkeepInfo.pendingValue8.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请输入从业资格证姓名");
		}else if (unkeepInfo.pendingValue9.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请输入从业资格证号");
		}else if (unkeepInfo.extraText.equals("")) {
			MessageUtil.showToast(unkeepInfo, "请完善从业资格证年审时间");
		} else {
			// The dialog is stored on the screen so that UnkeepInfoHandler can dismiss it when the
			// result arrives.
			unkeepInfo.dialog = SpecialDialog.create(unkeepInfo, "添加中，请稍等...");
			unkeepInfo.dialog.show();
			new UnkeepSubmitThread(this).start();
		}
	}

}
