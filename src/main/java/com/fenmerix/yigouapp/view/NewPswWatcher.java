/*
 * Text watcher on the confirm-password field. After each edit it sets a length error on that field
 * while it holds fewer than 8 characters, but only when the original-password field is not empty.
 */
package com.fenmerix.yigouapp.view;

import android.text.Editable;
import android.text.TextWatcher;

class NewPswWatcher implements TextWatcher {
    final PasswordAlterFragment fragment;

    NewPswWatcher(PasswordAlterFragment passwordalterfragment) {
    	fragment = passwordalterfragment;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.confirmPswInput.getText().length() < 8
                && !fragment.originalPswInput.getText().toString().equals(""))
        	fragment.confirmPswInput.setError("密码长度不能少于8");
    }
}
