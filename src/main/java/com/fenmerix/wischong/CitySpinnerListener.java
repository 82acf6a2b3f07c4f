package com.fenmerix.wischong;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the selected spinner position's entries from two parallel lists into orderNote and
 * selectedCar.
 */
class CitySpinnerListener implements AdapterView.OnItemSelectedListener {
    final TouristCarDriverAddOrder order;

    CitySpinnerListener(TouristCarDriverAddOrder order) {
        this.order = order;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Both hotelTypes and cars are indexed by the same position, so both must be at least as
        // long as the spinner's item list. Otherwise get throws.
        this.order.orderNote = (String) this.order.hotelTypes.get(position);
        this.order.selectedCar = (String) this.order.cars.get(position);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
