/*
 * List adapter that renders the user's tourist-car orders, one UserProfile per row. getView
 * inflates a row layout only for new views and caches its TextViews in an OrderViewHolder stored
 * as the view tag. It then fills the views from the order and maps the numeric status from
 * getPath() to a label. Four per-row click listeners read orders and reviewActivity straight from
 * this adapter, sharing that state by position.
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
import com.fenmerix.yigouapp.model.UserProfile;

import java.util.List;

/**
 * 旅游包车订单
 */
public class TouristCarOrderAdapter extends BaseAdapter {
    /**
     * Activity the row listeners use to show alerts and start the pay, edit and detail screens,
     * which report results back to it.
     */
    final TouristCarUserOrderReview reviewActivity;
    /**
     * Holder for the row most recently bound; it is reassigned on each getView call and only
     * meaningful inside that call.
     */
    private OrderViewHolder viewHolder;
    /**
     * Raw list of UserProfile elements read by position. getCount follows its size, so changes
     * appear once the adapter is told the data changed.
     */
    List orders;
    /**
     * 获得当前界面的视图
     */
    LayoutInflater inflater;
    private Context context;
    ListView listView;

    /**
     * 构造函数
     *
     */
    public TouristCarOrderAdapter(TouristCarUserOrderReview reviewActivity, Context context, List orders, ListView listView) {
        this.reviewActivity = reviewActivity;
        this.context = context;
        // This inflater is built from context, while getView inflates through reviewActivity
        // instead.
        inflater = LayoutInflater.from(this.context);
        this.orders = orders;
        this.listView = listView;
    }


    @Override
    public int getCount() {

        return orders.size();
    }

    @Override
    public Object getItem(int position) {

        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids shift when items are inserted or removed.
        return position;
    }

    /**
     * 获取每一行的视图
     *
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row, so the layout is inflated and each
        // TextView is looked up once. Recycled rows reuse the holder from the tag.
        if (convertView == null) {
            // 获得列表页面
            convertView = LayoutInflater.from(reviewActivity).inflate(R.layout.layout_tourist_car_custom_orders_review, null);
            // 获得组件
            viewHolder = new OrderViewHolder(this);
            viewHolder.fixView = (TextView) convertView.findViewById(R.id.tourist_car_order_fix);
            viewHolder.refreshView = (TextView) convertView.findViewById(R.id.tourist_car_order_refresh);
            viewHolder.payBalanceView = (TextView) convertView.findViewById(R.id.tourist_car_order_pay_balance); // 支付流程
            viewHolder.departPlaceView = (TextView) convertView.findViewById(R.id.tourist_car_order_depart_place_custom);
            viewHolder.destinationView = (TextView) convertView.findViewById(R.id.tourist_car_order_destination_custom);
            viewHolder.subTimeView = (TextView) convertView.findViewById(R.id.tourist_car_order_sub_time);
            viewHolder.dateStartView = (TextView) convertView.findViewById(R.id.tourist_car_order_date_st_custom);
            viewHolder.dateEndView = (TextView) convertView.findViewById(R.id.tourist_car_order_date_en_custom);
            viewHolder.seatsView = (TextView) convertView.findViewById(R.id.tourist_car_order_seats_custom);
            viewHolder.remarkView = (TextView) convertView.findViewById(R.id.tourist_car_order_remark);
            viewHolder.viewsView = (TextView) convertView.findViewById(R.id.tourist_car_order_views_custom);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.tourist_car_order_status_custom);
            viewHolder.quoteView = (TextView) convertView.findViewById(R.id.tourist_car_order_quote_custom);
            viewHolder.detailView = (TextView) convertView.findViewById(R.id.tourist_car_order_detail);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderViewHolder) convertView.getTag();
        }
        //数据部分
        viewHolder.departPlaceView.setText("起点：" + ((UserProfile) orders.get(position)).getSource());
        viewHolder.destinationView.setText("终点：" + ((UserProfile) orders.get(position)).getOrigin());
        // Each label takes one getter of the row; for example, getTitle() fills the publish date,
        // and getDetail() and getExtra() fill the start and end dates.
        viewHolder.subTimeView.setText("发布日期：" + ((UserProfile) orders.get(position)).getTitle());
        viewHolder.dateStartView.setText("开始日期：" + ((UserProfile) orders.get(position)).getDetail());
        viewHolder.dateEndView.setText("结束日期：" + ((UserProfile) orders.get(position)).getExtra());
        viewHolder.seatsView.setText("座位数需求：" + ((UserProfile) orders.get(position)).getSubject());
        viewHolder.remarkView.setText("备注：" + ((UserProfile) orders.get(position)).getNote());
        viewHolder.viewsView.setText("详细行程：" + ((UserProfile) orders.get(position)).getReference());
        viewHolder.detailView.setText("已有" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");
        viewHolder.quoteView.setText("定价：" + ((UserProfile) orders.get(position)).getLink());
        // Statuses 5 and 6 overwrite the price label, so a row with price 500 and status 6 shows
        // "最终价：500".
        if (((UserProfile) orders.get(position)).getPath().equals("5") || ((UserProfile) orders.get(position)).getPath().equals("6"))
            viewHolder.quoteView.setText("最终价：" + ((UserProfile) orders.get(position)).getLink());
        String driver = ((UserProfile) orders.get(position)).getBrand();
        // getPath() must parse as an int; a non-numeric status throws NumberFormatException while
        // the row is being bound.
        int statusNum = Integer.parseInt(((UserProfile) orders.get(position)).getPath());
        switch (statusNum) {
            case 0:
                viewHolder.statusView.setText("等待司机报价或同意");

                break;
            case 1:
                // The driver-qualified label is written only when getBrand() is non-null.
                if (driver != null)
                    viewHolder.statusView.setText("交易中  已选择司机" + driver);

                break;
            case 2:
                viewHolder.statusView.setText("已被司机拒绝");
                break;
            case 3:
                viewHolder.statusView.setText("已过期");
                break;
            case 4:
                viewHolder.statusView.setText("已取消");
                break;
            case 5:
                if (driver != null)
                    viewHolder.statusView.setText("已付定金  已选择司机" + driver);
                break;
            case 6:
                viewHolder.statusView.setText("交易完成");
                break;
            default:
                // Codes outside 0 to 6 show the raw value; for example, status 9 gives "未知状态9".
                viewHolder.statusView.setText("未知状态" + ((UserProfile) orders.get(position)).getPath());
                break;
        }

        // Listeners are created fresh on every bind so they carry this row's position, not the
        // position of the row the recycled view showed before.
        viewHolder.detailView.setOnClickListener(new OrderDetailClickListener(this, position));
        viewHolder.payBalanceView.setOnClickListener(new OrderBalancePayListener(this, position));
        viewHolder.fixView.setOnClickListener(new OrderEditClickListener(this, position));
        viewHolder.refreshView.setOnClickListener(new OrderTopClickListener(this, position));

        return convertView;
    }

}
