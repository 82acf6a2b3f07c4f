/*
 * Click listener that opens RolePageActivity with the string extra "role" set to "1";
 * RoleDriverListener opens the same page with "2".
 */
package com.fenmerix.yigouapp.view;

import android.content.Intent;
import android.view.View;

class RoleUserListener implements View.OnClickListener {
    final NewRegistActivity newRegistActivity;

    RoleUserListener(NewRegistActivity menu) {
    	newRegistActivity = menu;
    }

    public void onClick(View v) {
        Intent intent = new Intent(newRegistActivity, RolePageActivity.class);
        intent.putExtra("role", "1");
        newRegistActivity.startActivity(intent);
    }
}
