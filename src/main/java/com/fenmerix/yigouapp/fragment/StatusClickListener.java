/*
 * Click handler on an order row's status text that acts on the order's getPath() status. Status
 * "0" opens the agree dialog with getType(), "1" opens the pay dialog with getName(), and any
 * other status does nothing.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

class StatusClickListener implements View.OnClickListener{
    final TouristCarDriverOrderAdapter adapter;
    private final int position;

    public StatusClickListener(TouristCarDriverOrderAdapter touristCarDriverOrderAdapter, int position) {
        adapter = touristCarDriverOrderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both checks run in turn, but a value can equal only one of "0" and "1", so at most one
        // dialog opens.
        if(((UserProfile)adapter.orders.get(position)).getPath().equals("0")){
            String id = ((UserProfile)adapter.orders.get(position)).getType();
            adapter.activity.showAgreeDialog(id);
        }
        if(((UserProfile)adapter.orders.get(position)).getPath().equals("1")){
            String status_id = ((UserProfile)adapter.orders.get(position)).getName();
            adapter.activity.showPayDialog(status_id);
        }
    }
}
