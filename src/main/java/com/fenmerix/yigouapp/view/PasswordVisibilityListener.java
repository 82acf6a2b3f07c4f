/*
 * Switches all three password fields together between plain and masked display whenever the
 * show-password checkbox changes.
 */
package com.fenmerix.yigouapp.view;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final AlterPasswordFragment fragment;


    PasswordVisibilityListener(AlterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the state from showPswCheckBox itself rather than isChecked; they agree because
        // the fragment attaches this listener only to that box.
        if (this.fragment.showPswCheckBox.isChecked()) {
            //设置密码可见
            this.fragment.originalPswEdit.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            this.fragment.newPswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            this.fragment.surePswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // PasswordTransformationMethod masks the characters again, and all three fields change
            // together so they never show mixed states.
            this.fragment.originalPswEdit.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            this.fragment.newPswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.fragment.surePswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
