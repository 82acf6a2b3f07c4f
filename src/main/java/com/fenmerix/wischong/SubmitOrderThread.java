package com.fenmerix.wischong;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserSession;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Collects the order's fields and submits them through viewCache on its own thread. The reply is
 * posted to orderHandler as code 7.
 */
class SubmitOrderThread extends Thread {
    final TouristCarDriverAddOrder order;

    SubmitOrderThread(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        String ration;
        try {
            Message msg = new Message();
            // Mode "0" reads the note and car from the seat and plate fields. Mode "2" uses the
            // app id as the car and reads the nature-number field. Any other mode keeps values
            // already set, for example by CitySpinnerListener.
            if (this.order.orderMode.equals("0")) {
                this.order.orderNote = this.order.seatNumEdit.getText().toString();
                this.order.selectedCar = this.order.plateEdit.getText().toString();
            } else if (this.order.orderMode.equals("2")) {
                this.order.selectedPlaces.get(0);
                this.order.selectedCar = UserSession.getAppId();
                this.order.orderNote = this.order.natureNumberEdit.getText().toString();
            }
            // An empty final-payment field sends a null date.
            if (this.order.finalPaymentView.getText().toString().equals("")) {
                ration = null;
            } else {
                // Parsing and re-formatting with "MM月dd日" pads the text, so "3月5日" becomes
                // "03月05日". Text that does not parse throws ParseException. The exception is
                // caught below, and no message is sent.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
                Date date = dateFormat.parse(this.order.finalPaymentView.getText().toString());
                ration = dateFormat.format(date);
            }
            // Mode "2" uses the fourteen-argument call, which adds routeName. Every other mode
            // uses the thirteen-argument one. tripMode is sent as a string, for example 1 becomes
            // "1".
            msg.obj = this.order.orderMode.equals("2") ? this.order.viewCache.submitFourteenFields(this.order.vehicleType, this.order.orderNote, this.order.startDateText, this.order.endDateText, this.order.stPlaceView.getText().toString(), this.order.edPlaceView.getText().toString(), this.order.remarkEdit.getText().toString(), this.order.contactPhone, this.order.priceText, this.order.paidText, this.order.selectedCar, new StringBuilder(String.valueOf(this.order.tripMode)).toString(), this.order.routeName, ration) : this.order.viewCache.submitThirteenFields(this.order.vehicleType, this.order.orderNote, this.order.startDateText, this.order.endDateText, this.order.stPlaceView.getText().toString(), this.order.edPlaceView.getText().toString(), this.order.remarkEdit.getText().toString(), this.order.contactPhone, this.order.priceText, this.order.paidText, this.order.selectedCar, new StringBuilder(String.valueOf(this.order.tripMode)).toString(), ration);
            msg.what = 7;
            this.order.orderHandler.sendMessage(msg);
        } catch (Exception e) {
            // Any failure while building or submitting ends the thread without sending a message.
            e.printStackTrace();
        }
    }
}
