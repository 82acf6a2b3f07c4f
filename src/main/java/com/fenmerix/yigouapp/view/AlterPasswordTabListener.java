/*
 * On click, prints a debug value and asks the AlterPasswordType host to show its first stored
 * fragment, at index 0, in the tab container.
 */
package com.fenmerix.yigouapp.view;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenmerix.wischong.R;

class AlterPasswordTabListener implements View.OnClickListener {

    final AlterPasswordType alterPasswordType;

    AlterPasswordTabListener(AlterPasswordType alterPasswordType) {
        this.alterPasswordType = alterPasswordType;
    }

    @Override
    public void onClick(View arg0) {
        System.out.println(456);
        this.alterPasswordType.switchFragment(R.id.tourist_car_main_tab_fragment,
                (Fragment) this.alterPasswordType.fragments.get(0), 0);
    }
}
