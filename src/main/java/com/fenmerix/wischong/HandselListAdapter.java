/*
 * Turns the deposit list screen's profile items into list rows. Each row shows three profile
 * fields as user, order number and payment time. The company field is read as a status code that
 * sets the status text and enables or disables the receive and detail buttons. Row views are
 * recycled through a holder kept as the view's tag, and every bind sets fresh click listeners tied
 * to that row's position.
 */
package com.fenmerix.wischong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.List;

/**
 * 列表数据
 */
public class HandselListAdapter extends BaseAdapter {
    ListView listView;

    /**
     * A raw list that is read with casts to UserProfile; the click listeners read the same list
     * through this field.
     */
    List items;

    LayoutInflater inflater;

    private Context context;

    /**
     * Shared across calls and reassigned on every getView, so it only refers to the holder of the
     * row being bound at that moment.
     */
    private HandselViewHolder holder;

    final TouristCarDriverHandselList handselList;

    public HandselListAdapter(TouristCarDriverHandselList handselList, Context c,
                              List items, ListView listView) {
        this.handselList = handselList;
        this.context = c;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {

        // A null convertView means a new row: it is inflated, its six views are looked up once and
        // the holder is stored as its tag. A recycled row reuses the holder from its tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(handselList).inflate(
                    R.layout.activity_tourist_car_driver_handse_list, null);
            holder = new HandselViewHolder(this);

            holder.nameView = (TextView) convertView
                    .findViewById(R.id.tourist_car_handse_name);

            holder.orderNumView = (TextView) convertView
                    .findViewById(R.id.tourist_car_handse_ordernum);

            holder.timeView = (TextView) convertView
                    .findViewById(R.id.tourist_car_handse_time);

            holder.getButton = (TextView) convertView
                    .findViewById(R.id.tourist_car_handse_get);

            holder.statusView = (TextView) convertView
                    .findViewById(R.id.tourist_car_handse_status);

            holder.detailButton = (TextView) convertView
                    .findViewById(R.id.touristcar_list_order_detail);

            convertView.setTag(holder);
        } else {
            holder = (HandselViewHolder) convertView.getTag();
        }

        holder.nameView.setText("用户：" + ((UserProfile) items.get(position)).getLevel());
        holder.orderNumView.setText("订单号：" + ((UserProfile) items.get(position)).getRank());
        holder.timeView.setText("支付时间：" + ((UserProfile) items.get(position)).getScore());

        // The company field must be a numeric string; null or non-numeric text throws
        // NumberFormatException out of getView.
        int bool = Integer.parseInt(((UserProfile) items.get(position)).getCompany());
        // 1 means received: receive is disabled and detail is enabled. 0 means not received: both
        // buttons are enabled. Any other number, e.g. 2 or -1, is shown as cancelled with both
        // buttons disabled.
        switch (bool) {
            case 1:// 已领取
                holder.statusView.setText("定金状态：已领取");
                holder.statusView.setTextColor(0xffcc0033);

                holder.getButton.setEnabled(false);
                holder.getButton.setBackgroundColor(0xffcccccc);

                holder.detailButton.setEnabled(true);
                holder.detailButton.setBackgroundColor(0xffffff00);

                break;
            case 0:// 未领取
                holder.statusView.setText("定金状态：未领取");
                holder.statusView.setTextColor(0xff99cc00);

                holder.getButton.setEnabled(true);
                holder.getButton.setBackgroundColor(0xffffff00);

                holder.detailButton.setEnabled(true);
                holder.detailButton.setBackgroundColor(0xffffff00);

                break;
            default:
                holder.statusView.setText("定金状态：已取消");
                holder.statusView.setTextColor(0xff99cc00);

                holder.getButton.setEnabled(false);
                holder.getButton.setBackgroundColor(0xffcccccc);

                holder.detailButton.setEnabled(false);
                holder.detailButton.setBackgroundColor(0xffcccccc);
                break;
        }

        // Listeners are replaced on each bind because a recycled row would otherwise keep an
        // earlier item's position.
        holder.detailButton.setOnClickListener(new OrderDetailClickListener(this, position));

        holder.getButton.setOnClickListener(new HandselClickListener(this, position));

        return convertView;
    }

}
