/*
 * View click handler that opens PopularizeActivity from the motorcade fragment's activity.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.view.PopularizeActivity;

class OpenCarTeamGeneralizeListener implements View.OnClickListener {
    final MotorcadeFragment fragment;

    OpenCarTeamGeneralizeListener(MotorcadeFragment motorcadeFragment) {
        this.fragment = motorcadeFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), PopularizeActivity.class);
        // The host activity is not finished here, so back from the new screen returns to the
        // motorcade screen.
        this.fragment.startActivity(intent);
    }
}
