/*
 * List adapter for the counter-offer rows shown to a driver, with each row read straight from the
 * activity's displayList. Every row shows the order number, quote and quote time, plus a status
 * taken from the activity's intent extra "OfferState". Its agree and refuse controls open
 * confirmation dialogs that end in AgreeThread or RefuseThread. Row views are recycled through a
 * QuoteViewHolder kept as the view's tag.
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

import java.util.List;

/**
 * 司机同意或拒绝旅行社还价的列表适配器
 */
public class AgreedQuoteAdapter extends BaseAdapter {
    /**
     * The owning activity; every listener a row creates reaches displayList, the intent, appConfig
     * and errorHandler through this field.
     */
    final TouristCarUserOrderReviewDetail detail;
    private Context context;
    LayoutInflater inflater;
    ListView listView;

    public AgreedQuoteAdapter(TouristCarUserOrderReviewDetail detail, Context context, List dataList, ListView listView) {
        this.detail = detail;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // The count follows displayList, so the list view only sees changes to it after
        // notifyDataSetChanged.
        return detail.displayList.size();
    }

    @Override
    public Object getItem(int position) {
        return detail.displayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        System.out.println("司机同意旅行社的还价");
        QuoteViewHolder holder = null;
        // Child views are looked up only when a view is first inflated; a recycled view reuses the
        // holder from its tag.
        if (convertView == null) {
            holder = new QuoteViewHolder(this);
            convertView = inflater.inflate(R.layout.layout_tourist_car_driver_agree_quote_list, null);
            holder.numberView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_alterquote_number);
            holder.priceView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_alterquote_price);
            holder.timeView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_alterquote_time);
            holder.stateView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_alterquote_states);
            holder.agreeButton = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_quote_agree);
            holder.refuseButton = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_quote_refuse);
            convertView.setTag(holder);
        } else {
            holder = (QuoteViewHolder) convertView.getTag();
        }
        // The status comes from the activity's intent rather than from the row, so every row shows
        // the same status.
        String state = detail.getIntent().getStringExtra("OfferState");
        holder.numberView.setText("订单号：" + detail.displayList.get(pos).getOrderNum());
        holder.priceView.setText("报价：" + detail.displayList.get(pos).getDriverQuote());
        holder.timeView.setText("报价时间：" + detail.displayList.get(pos).getQuoteTime());
        // Integer.parseInt throws NumberFormatException when the extra is null or not numeric. For
        // example, "0" shows unselected in green, "1" shows selected in green, and any other
        // number such as "2" shows refused in red.
        switch (Integer.parseInt(state)) {
            case 0:
                holder.stateView.setText("订单状态：未选定");
                holder.stateView.setTextColor(0xff99cc00);
                break;
            case 1:
                holder.stateView.setText("订单状态：已选定");
                holder.stateView.setTextColor(0xff99cc00);
                break;
            default:
                holder.stateView.setText("订单状态：已拒绝");
                holder.stateView.setTextColor(0xffcc0033);
        }
        // The extras "name" and "byNmae" are read on every bind and passed unchanged through both
        // listeners to getQuadStatus.
        String agentID = detail.getIntent().getStringExtra("name");
        String workID = detail.getIntent().getStringExtra("byNmae");
        // New listeners are attached on each bind so that a recycled view always acts on its
        // current position.
        holder.agreeButton.setOnClickListener(new AgreeClickListener(this, pos, agentID, workID));
        holder.refuseButton.setOnClickListener(new RefuseClickListener(this, pos, agentID, workID));
        return convertView;
    }
}
