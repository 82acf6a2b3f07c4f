package com.fenmerix.wischong;

import android.view.View;
import android.widget.AdapterView;

import com.fenmerix.yigouapp.dialog.SpecialDialog;

/**
 * Each spinner selection shows a "loading" progress dialog, stores it in order.progressDialog and
 * starts a new thread running SpinnerListFetchRunnable.
 */
class SpinnerLoadListener implements AdapterView.OnItemSelectedListener {
    final TouristCarDriverAddOrder order;

    SpinnerLoadListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A new dialog replaces the stored one on every selection. Only the most recent one is
        // reachable through order.progressDialog.
        this.order.progressDialog = SpecialDialog.create(this.order.getActivity(), "数据获取中");
        this.order.progressDialog.show();
        new Thread(new SpinnerListFetchRunnable(this)).start();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
