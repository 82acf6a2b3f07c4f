/*
 * Click handler for the password-change submit button. It copies the three inputs into the
 * fragment, checks them in a fixed order and shows a toast for the first failing rule. If all
 * checks pass, it shows a progress dialog and starts AlterPasswordThread.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

class SubmitClickListener implements View.OnClickListener {
    final PasswordAlterFragment fragment;

    SubmitClickListener(PasswordAlterFragment menu) {
    	fragment = menu;
    }

    public void onClick(View v) {
    	fragment.originalPsw = fragment.originalPswInput.getText().toString();
		fragment.newPsw = fragment.newPswInput.getText().toString();
		fragment.confirmPsw = fragment.confirmPswInput.getText().toString();
		// The checks run in this order: original not empty and at least 8 characters; new not
		// empty and different from original; confirm not empty, at least 8 characters and equal to
		// new. For example, original "abcdefgh" with new and confirm "abcdefg" fails only at the
		// confirm length check. The new password's length is enforced only through its equality
		// with the checked confirm value.
		if (fragment.originalPsw.equals(""))
			MessageUtil.showToast(fragment.getActivity(), "请输入原始密码");
		else if (fragment.originalPsw.length() < 8)
			MessageUtil.showToast(fragment.getActivity(), "密码不足8位,请重新输入");
		else if (fragment.newPsw.equals(""))
			MessageUtil.showToast(fragment.getActivity(), "请输入新密码");
		else if (fragment.originalPsw.equals(fragment.newPsw))
			MessageUtil.showToast(fragment.getActivity(), "新密码与原始密码一致，请重新输入");
		else if (fragment.confirmPsw.equals(""))
			MessageUtil.showToast(fragment.getActivity(), "请再次输入新密码");
		else if (fragment.confirmPsw.length() < 8)
			MessageUtil.showToast(fragment.getActivity(), "确认密码不足8位,请重新输入");
		else if (!fragment.confirmPsw.equals(fragment.newPsw))
			MessageUtil.showToast(fragment.getActivity(), "请确认两次输入的密码无误");
		else {
			// The dialog is stored on the fragment so PasswordAlterHandler can dismiss it when the
			// result arrives.
			fragment.progressDialog = SpecialDialog.create(fragment.getActivity(), "发送中...");
			fragment.progressDialog.show();
			new AlterPasswordThread(this).start();
		}
    }
}
