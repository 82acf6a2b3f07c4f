/*
 * List adapter that draws each OrderDetail in a raw list as a coupon row: name, an amount with a ¥
 * sign, start and end dates, and a deduction percentage. Rows reuse recycled views through a
 * CouponViewHolder kept as the view tag. Each text is filled from one specific OrderDetail getter,
 * and formatDate turns the AddressInfo values into the two date strings.
 */
package com.fenmerix.yigouapp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.AddressInfo;
import com.fenmerix.yigouapp.model.OrderDetail;

import java.util.ArrayList;

class CouponListAdapter extends BaseAdapter {
  /**
   * Stays null until setItems is called, and getCount reads its size, so setItems must be called
   * before the list is shown.
   */
  private ArrayList items;

  final TouristCarCouponActivity activity;

  CouponListAdapter(TouristCarCouponActivity activity) {
    this.activity = activity;
  }

  /**
   * Builds a yyyy-MM-dd string from numeric strings: street holds years since 1900, country holds
   * the month and city holds the day. For example, street "125", country "3" and city "14" give
   * "2025-03-14". A part that is not a number throws NumberFormatException.
   */
  private String formatDate(AddressInfo ai) {
    int year = Integer.valueOf(ai.getStreet()) + 1900;
    String month, day;
    // Values of 10 and up are kept as written, while smaller values get one leading zero, so 3
    // becomes "03".
    if (Integer.valueOf(ai.getCountry()) > 9) {
      month = ai.getCountry();
    } else {
      month = "0" + ai.getCountry();
    }

    if (Integer.valueOf(ai.getCity()) > 9) {
      day = ai.getCity();
    } else {
      day = "0" + ai.getCity();
    }
    return year + "-" + month + "-" + day;
  }

  /**
   * Keeps a reference to the caller's list rather than a copy, then tells the attached list view
   * to redraw.
   */
  public void setItems(ArrayList items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    // No item is exposed per position, so callers read the list they passed to setItems.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    CouponViewHolder holder;
    // A new row is inflated and its five text views are looked up once. The holder is then stored
    // as the tag, so recycled rows skip findViewById.
    if (convertView == null) {
      convertView = LayoutInflater.from(activity).inflate(
          R.layout.tourist_car_coupon, null);

      holder = new CouponViewHolder(this);
      holder.nameText = (TextView) convertView
          .findViewById(R.id.tourist_car_coupon_name);
      holder.numText = (TextView) convertView
          .findViewById(R.id.tourist_car_coupon_num);
      holder.startTimeText = (TextView) convertView
          .findViewById(R.id.tourist_car_coupon_s_time);
      holder.endTimeText = (TextView) convertView
          .findViewById(R.id.tourist_car_coupon_e_time);
      holder.contentText = (TextView) convertView
          .findViewById(R.id.tourist_car_coupon_content);

      convertView.setTag(holder);

    } else {
      holder = (CouponViewHolder) convertView.getTag();
    }

    // Every element is cast to OrderDetail, so a list holding any other type throws
    // ClassCastException here.
    holder.nameText.setText(((OrderDetail) items.get(position))
        .getOrderStatus());
    holder.numText.setText("¥"
        + ((OrderDetail) items.get(position)).getPayTime());
    holder.startTimeText.setText(formatDate(((OrderDetail) items.get(position))
        .getContact()));
    holder.endTimeText.setText(formatDate(((OrderDetail) items.get(position))
        .getBillingAddress()));
    // For example, getShipTime "20" shows 按照租车全款的20%抵扣.
    holder.contentText
        .setText("按照租车全款的"
            + ((OrderDetail) items.get(position)).getShipTime() + "%抵扣");
    return convertView;
  }

}
