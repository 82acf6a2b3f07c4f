/*
 * View click handler that moves from the motorcade fragment to the TouristCarMotorcadeRegist
 * screen, replacing the current one.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Intent;
import android.view.View;

import com.fenmerix.yigouapp.motorcade.TouristCarMotorcadeRegist;

class OpenMotorcadeRegistListener implements View.OnClickListener {
    final MotorcadeFragment fragment;

    OpenMotorcadeRegistListener(MotorcadeFragment motorcadeFragment) {
        this.fragment = motorcadeFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), TouristCarMotorcadeRegist.class);
        this.fragment.startActivity(intent);
        // Finishing the host activity removes the motorcade screen from the back stack, so back
        // from registration does not return to it.
        this.fragment.getActivity().finish();
    }
}
