/*
 * Feeds a ListView with the user's past orders, one row per DriverInfo in the list it is handed,
 * showing publish date, route, seats, use time, remark and a status line. getView inflates a row
 * only when no recycled view is passed, caches its TextViews in an OrderHisViewHolder kept as the
 * row's tag, then refills the fields from the item at that position. The list is held by
 * reference, so rows follow whatever TouristCarUserOrderHisAir adds to it, and the status text is
 * chosen from the item's numeric state.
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

import java.util.List;

public class OrderHisAdapter extends BaseAdapter {
    /**
     * Reassigned on every getView call to the holder of the row being bound; it is not tied to one
     * row.
     */
    private OrderHisViewHolder viewHolder;//引用OrderHisViewHolder类的对象定义

    final TouristCarUserOrderHisAir owner;
    LayoutInflater inflater;
    /**
     * Shared with the owner and read by index; each element is cast to DriverInfo when its row is
     * bound.
     */
    List orders;//订单列表

    ListView listView;//列表视图

    public OrderHisAdapter(TouristCarUserOrderHisAir aTouristCarUserOrderHisAir,
                           Context context, List data, ListView ListView) {
        owner = aTouristCarUserOrderHisAir;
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

    public long getItemId(int position) {
        // Position is used as the id, so a row's id changes when items ahead of it are inserted or
        // removed.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parentView) {//获得每条订单显示的视图
        /*视图初始化，主要为获取各子视图的引用对象*/
        if (convertView == null) {
            // Inflates through an inflater built from the owner activity, while the inflater field
            // was built from the constructor's context.
            convertView = LayoutInflater.from(owner).inflate(
                    R.layout.layout_tourist_car_air_his, null);

            viewHolder = new OrderHisViewHolder(this);

            viewHolder.askTimeView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_ask_time);//发布日期//
            viewHolder.seatsView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_seats);//座位数//
            viewHolder.siteStartView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_site_st);//起点//
            viewHolder.siteEndView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_site_en);//终点//
            viewHolder.useTimeView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_use_time);//用车时间//
            viewHolder.payView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_pay);//付款//
            viewHolder.deleteView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_delete);//删除//
            viewHolder.fixView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_fix);//修改//
            viewHolder.remarkView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_remark);//备注//
            viewHolder.stateView = (TextView) convertView
                    .findViewById(R.id.tourist_car_order_air_state);//订单状态//

            // Storing the holder as the tag lets the recycled branch below skip findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderHisViewHolder) convertView.getTag();
        }

        /*各信息设置*/
        String remark = "备注：" + ((DriverInfo) orders.get(position)).getRemark();
        viewHolder.remarkView.setText(remark);

        // Each label is joined to the raw getter value, so a null field shows as the text null
        // after its label.
        String askTime = "发布日期："
                + ((DriverInfo) orders.get(position)).getPublishDate();
        viewHolder.askTimeView.setText(askTime);

        String siteStart = "起点：" + ((DriverInfo) orders.get(position)).getStartPlace();
        viewHolder.siteStartView.setText(siteStart);

        String siteEnd = "终点：" +
                ((DriverInfo) orders.get(position)).getEndPlace();
        viewHolder.siteEndView.setText(siteEnd);

        String seats = "座位数：" +
                ((DriverInfo) orders.get(position)).getSeatCount();
        viewHolder.seatsView.setText(seats);

        String remarks = "备注：" + ((DriverInfo) orders.get(position)).getRemark();
        viewHolder.remarkView.setText(remarks);

        String useTime = "用车时间：" + ((DriverInfo) orders.get(position))
                .getUseTime();
        viewHolder.useTimeView.setText(useTime);
        /*根据不同状态显示不同信息*/
        switch (Integer.parseInt(((DriverInfo) orders.get(position)).getState())) {
            case 0:
                String state0 = "订单状态：等待司机接单";
                viewHolder.stateView.setText(state0);
                break;
            case 1:
                // Only state 1 includes the driver name, joined into the message, so a null name
                // prints as null inside it.
                String state1 = "订单状态：已被司机" + ((DriverInfo) orders.get(position)).getDriverName() + "接走";
                viewHolder.stateView.setText(state1);
                break;
            case 2:
                String state2 = "订单状态：已拒绝";
                viewHolder.stateView.setText(state2);
                break;
            case 3:
                String state3 = "订单状态：已过期";
                viewHolder.stateView.setText(state3);
                break;
            case 4:
                String state4 = "订单状态：已取消";
                viewHolder.stateView.setText(state4);
                break;
            case 5:
                String state5 = "订单状态：已付款";
                viewHolder.stateView.setText(state5);
                break;
            case 6:
                String state6 = "订单状态：交易完成";
                viewHolder.stateView.setText(state6);
                break;
            // Values outside 0 to 6 set no text, leaving stateView unchanged.
            default:
                break;
        }
        return convertView;
    }

    private Context context;//上下文//
}
