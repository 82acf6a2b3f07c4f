/*
 * Click listener that opens RolePageActivity with the string extra "role" set to "2";
 * RoleUserListener opens the same page with "1".
 */
package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.view.View;

class RoleDriverListener implements View.OnClickListener {
    final NewRegistActivity newRegistActivity;

    RoleDriverListener(NewRegistActivity menu) {
    	newRegistActivity = menu;
    }

    public void onClick(View v) {
    	Intent intent = new Intent(newRegistActivity, RolePageActivity.class);
    	intent.putExtra("role", "2");
        newRegistActivity.startActivity(intent);
    }
}
