/*
 * Feeds a ListView with one row per order in the list it is given, each showing contact, route,
 * times, seats and remark from a DriverInfo, plus a tappable grab-order label. getView inflates a
 * row only when no recycled view is passed, caches its TextViews in a CarViewHolder2 kept as the
 * row's tag, and refills every field from the item at that position on each call. The list is held
 * by reference, so getCount and the rows follow whatever the owning AirDriverGetList puts into it,
 * and the ListView redraws only once the adapter is notified.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.DriverInfo;
import com.fenmerix.yigouapp.util.ValidationUtils;

import java.util.List;

public class AirDriverListAdapter extends BaseAdapter {
    /**
     * Reassigned on every getView call, so it only points at the holder of the row being bound,
     * never at one fixed row.
     */
    private CarViewHolder2 viewHolder;

    final AirDriverGetList owner;
    LayoutInflater inflater;
    /**
     * Shared with the owner and read by index; every element is cast to DriverInfo when bound, so
     * any other type throws ClassCastException.
     */
    List orders;//订单列表

    ListView listView;//列表视图

    public AirDriverListAdapter(AirDriverGetList aAirDriverGetList, Context context, List data,
                                ListView ListView) {
        owner = aAirDriverGetList;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        orders = data;
        listView = ListView;
    }

    public int getCount() {
        return orders.size();
    }

    public Object getItem(int position) {
        return orders.get(position);
    }

    /**
     * The position doubles as the id, so a row's id changes when items ahead of it are inserted or
     * removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parentView) {//获取视图
        // A null convertView means no recycled row is available: inflate one and look up its
        // TextViews once, so later reuse skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_air_get_list,
                    null);

            viewHolder = new CarViewHolder2(this);

            viewHolder.secondView = (TextView) convertView
                    .findViewById(R.id.air_list_order_name);//姓名//
            viewHolder.thirdView = (TextView) convertView
                    .findViewById(R.id.air_list_order_phone);//手机//
            viewHolder.fourthView = (TextView) convertView
                    .findViewById(R.id.air_list_order_site_st);//起点//
            viewHolder.fifthView = (TextView) convertView
                    .findViewById(R.id.air_list_order_site_en);//终点//
            viewHolder.seventhView = (TextView) convertView
                    .findViewById(R.id.air_list_order_use_time);//用车时间//
            viewHolder.eighthView = (TextView) convertView
                    .findViewById(R.id.air_list_order_seats);//座位数//
            // The numbered holder fields do not follow screen order: firstView holds the remark,
            // sixthView the publish time and ninthView the grab-order label.
            viewHolder.firstView = (TextView) convertView
                    .findViewById(R.id.air_list_order_remark);//备注//
            viewHolder.ninthView = (TextView) convertView
                    .findViewById(R.id.air_list_order_get);//我要抢单//
            viewHolder.sixthView = (TextView) convertView
                    .findViewById(R.id.air_list_order_sub_time);//发布时间//

            // The tag travels with the recycled view, which is how the else branch gets the holder
            // back.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CarViewHolder2) convertView.getTag();
        }

        String name = "姓名：" + ((DriverInfo) orders.get(position)).getContactName();
        viewHolder.secondView.setText(name);

        // Only the phone goes through ValidationUtils.maskPhone; the other values are shown as
        // returned, so a null getter result appears as the text null after its label.
        String phone = "手机：" + ValidationUtils.maskPhone(((DriverInfo) orders.get(position)).getContactPhone());
        viewHolder.thirdView.setText(phone);

        String siteStart = "起点：" +
                ((DriverInfo) orders.get(position)).getStartPlace();
        viewHolder.fourthView.setText(siteStart);

        String siteEnd = "终点：" +
                ((DriverInfo) orders.get(position)).getEndPlace();
        viewHolder.fifthView.setText(siteEnd);

        String useTime = "用车时间：" +
                ((DriverInfo) orders.get(position)).getUseTime();
        viewHolder.seventhView.setText(useTime);

        String subTime = "发布时间："
                + ((DriverInfo) orders.get(position)).getPublishDate();
        viewHolder.sixthView.setText(subTime);

        String seats = "座位数需求："
                + ((DriverInfo) orders.get(position)).getSeatCount();
        viewHolder.eighthView.setText(seats);

        String remark = "备注：" +
                ((DriverInfo) orders.get(position)).getRemark();
        viewHolder.firstView.setText(remark);

        // A new listener is set on every bind because recycled rows change position; it carries
        // the current position, so a tap acts on the item now shown.
        viewHolder.ninthView.setOnClickListener(new SelectQuoteListener(this, position));

        return convertView;
    }

    private Context context;
}
