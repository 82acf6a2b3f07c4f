/*
 * Agreement switch listener: turning it on enables the register button with its normal background,
 * and turning it off disables the button and applies the refusal background, so looks and enabled
 * state change together.
 */
package com.fenmerix.yigouapp.view;

import android.widget.CompoundButton;

import com.fenmerix.wischong.R;

class RegistAgreeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final RegistActivity activity;

    RegistAgreeSwitchListener(RegistActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.registButton
                    .setBackgroundResource(R.drawable.button_login_selector);
            this.activity.registButton.setEnabled(true);
        } else {
            this.activity.registButton
                    .setBackgroundResource(R.drawable.button_login_rufuse_selector);
            this.activity.registButton.setEnabled(false);
        }
    }
}
