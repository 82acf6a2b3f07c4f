/*
 * Worker thread that sends a modified driver price for the fragment's first driver quote to the
 * data service, then reports through the fragment's handler: 17 when the service answers "1",
 * otherwise 5, including on any exception.
 */
package com.fenmerix.yigouapp.fragment;

import android.util.Log;

import com.fenmerix.yigouapp.model.DriverQuote;

class PriceCheckThread extends Thread {
    private final String price;
    final PriceSubmitListener owner;
    PriceCheckThread(PriceSubmitListener priceSubmitListener, String price) {
        owner = priceSubmitListener;
        this.price = price;
    }

    @Override
    public void run() {
        try {
            // driverQuotes must hold at least one DriverQuote; an empty list throws here and ends
            // up reported as 5.
            Log.i("info", (new StringBuilder("报价订单号：")).append(((DriverQuote) (owner.fragment.driverQuotes.get(0))).getOfferId2()).toString());
            String driver_price = owner.fragment.dataService.modifyOffer("2", ((DriverQuote) (owner.fragment.driverQuotes.get(0))).getOfferId2(), price);
            if (driver_price.equals("1"))
                owner.fragment.handler.sendEmptyMessage(17);
            else
                owner.fragment.handler.sendEmptyMessage(5);
        } catch (Exception exception) {
            exception.printStackTrace();
            owner.fragment.handler.sendEmptyMessage(5);
        }
    }
}
