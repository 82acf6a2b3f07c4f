/*
 * Text watcher added to the new-password field. After each edit it sets a length error on that
 * field while it holds fewer than 8 characters, but only once the original-password field has
 * text.
 */
package com.fenmerix.yigouapp.view;

import android.text.Editable;
import android.text.TextWatcher;

class OriginalPswWatcher implements TextWatcher {
    final PasswordAlterFragment fragment;

    OriginalPswWatcher(PasswordAlterFragment passwordalterfragment) {
    	fragment = passwordalterfragment;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.newPswInput.getText().length() < 8
                && !fragment.originalPswInput.getText().toString().equals(""))
        	fragment.newPswInput.setError("密码长度不能少于8");
    }
}
