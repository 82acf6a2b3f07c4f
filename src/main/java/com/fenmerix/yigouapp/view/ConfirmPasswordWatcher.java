/*
 * Marks the confirm field with an error while it holds fewer than 6 characters, checked on every
 * text change.
 */
package com.fenmerix.yigouapp.view;

import android.text.Editable;
import android.text.TextWatcher;

class ConfirmPasswordWatcher implements TextWatcher {

    final AlterPasswordFragment fragment;

    ConfirmPasswordWatcher(AlterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field instead of s. For example, "abc" gets the error only once the original
        // password field is non-empty.
        if (this.fragment.surePswEdit.getText().length() < 6 && !this.fragment.originalPswEdit.getText().toString().equals("")) {
            this.fragment.surePswEdit.setError("密码长度不能少于6");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
