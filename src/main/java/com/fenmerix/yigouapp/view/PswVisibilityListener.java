/*
 * Checkbox listener that switches all three password inputs between plain and masked text
 * together. It reads the state from the fragment's checkbox rather than the isChecked argument;
 * for the checkbox it is registered on, the two are the same.
 */
package com.fenmerix.yigouapp.view;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PswVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final PasswordAlterFragment fragment;

    PswVisibilityListener(PasswordAlterFragment passwordalterfragment) {
    	fragment = passwordalterfragment;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (fragment.showPswCheckBox.isChecked()) {
        	// HideReturnsTransformationMethod shows the typed characters, while
        	// PasswordTransformationMethod masks them as dots.
        	fragment.originalPswInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        	fragment.newPswInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        	fragment.confirmPswInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
        	fragment.originalPswInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        	fragment.newPswInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        	fragment.confirmPswInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
