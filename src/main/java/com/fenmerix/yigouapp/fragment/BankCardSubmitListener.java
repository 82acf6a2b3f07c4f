/*
 * Validates the add-card form on TouristCarUserPurseBalance and, once every check passes, shows a
 * progress dialog and starts BankCardSubmitThread. Checks run in a fixed order and only the first
 * failure is shown, as a short toast.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;
import android.widget.Toast;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ValidationUtils;

class BankCardSubmitListener implements View.OnClickListener {
	
	final TouristCarUserPurseBalance owner;
	
	BankCardSubmitListener(TouristCarUserPurseBalance owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		// Runs before the checks so they see current input; each equals("") call below needs its
		// field non-null.
		owner.collectInput();
		
		System.out.println(owner.cardNumber);
		// A null index or index "0" counts as no bank chosen.
		if (owner.bankSpinner.getSelectedIndex() == null || owner.bankSpinner.getSelectedIndex().equals("0")) { // 必须选择银行卡所属银行
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(owner, "请输入银行卡所属银行", 0).show();
		} else if (owner.cardNumber.equals("")) { // 银行卡卡号不为空
			Toast.makeText(owner, "请输入银行卡卡号", 0).show();
		} else if (owner.userName.equals("")) { // 真实姓名不为空
			Toast.makeText(owner, "请输入真实姓名", 0).show();
		} else if (owner.phone.equals("")) { // 预留手机号不为空
			Toast.makeText(owner, "请输入预留手机号", 0).show();
		} else if (!ValidationUtils.isMobileNumber(owner.phone)) { // 手机号正确
			Toast.makeText(owner, "手机号格式不正确", 0).show();
		} else if (!ValidationUtils.isValidCardNumber(owner.cardNumber)) { // 判断卡号
			Toast.makeText(owner, "银行卡格式不正确", 0).show();
		} else if (owner.provinceName.equals("")) { // 开户行所在省市区必填
			Toast.makeText(owner, "请选择开户行所在省", 0).show();
		} else if (owner.cityName.equals("")) {
			Toast.makeText(owner, "请选择开户行所在市", 0).show();
		} else if (owner.countyName.equals("")) {
			Toast.makeText(owner, "请选择开户行所在县", 0).show();
		} else {
	
			// Stored on the owner so the submit handler can dismiss it when the result arrives.
			owner.progressDialog = SpecialDialog.create(owner, "提交中...");
			owner.progressDialog.show();
			new BankCardSubmitThread(this).start();
		}
	}
}
