/*
 * Validates the password form on submit and starts the background request only if every check
 * passes. It copies the field texts into the fragment's shared strings, which the worker thread
 * reads afterwards.
 */
package com.fenmerix.yigouapp.view;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

class AlterPasswordSubmitListener implements View.OnClickListener {

    final AlterPasswordFragment fragment;

    AlterPasswordSubmitListener(AlterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        this.fragment.originalPsw = this.fragment.originalPswEdit.getText().toString();
        this.fragment.newPsw = this.fragment.newPswEdit.getText().toString();
        this.fragment.surePsw = this.fragment.surePswEdit.getText().toString();

        // Checks run in this order and only the first failure is toasted. For example, original
        // "abc12345" with new "abc1234" stops at the 8-character check, even if confirm is still
        // empty.
        if (this.fragment.originalPsw.equals("")) {
            MessageUtil.showToast(this.fragment.getActivity(), "请输入原始密码");
        } else if (this.fragment.newPsw.equals("")) {
            MessageUtil.showToast(this.fragment.getActivity(), "请输入新密码");
        } else if (this.fragment.newPsw.length() < 8) {
            MessageUtil.showToast(this.fragment.getActivity(), "输入密码不能少于8位");
        } else if (this.fragment.originalPsw.equals(this.fragment.newPsw)) {
            MessageUtil.showToast(this.fragment.getActivity(), "新密码与原始密码一致，请重新输入");
        } else if (this.fragment.surePsw.equals("")) {
            MessageUtil.showToast(this.fragment.getActivity(), "请再次输入新密码");
        } else if (this.fragment.surePsw.length() < 8) {
            MessageUtil.showToast(this.fragment.getActivity(), "输入确认密码不能少于8位");
        } else if (!this.fragment.surePsw.equals(this.fragment.newPsw)) {
            MessageUtil.showToast(this.fragment.getActivity(), "请确认两次输入的密码无误");
        } else {

            // Stored on the fragment so that AlterPasswordHandler can dismiss it when the result
            // code arrives.
            this.fragment.progressDialog = SpecialDialog
                    .create(this.fragment.getActivity(), "发送中...");
            this.fragment.progressDialog.show();

            AlterPasswordThread2 thread = new AlterPasswordThread2(this);

            thread.start();

        }

    }
}
