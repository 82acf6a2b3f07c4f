/*
 * Binds a list of order records, cast to UserProfile, into the rows of a ListView on the
 * TouristCarDriverOfflineOrder screen. getCount and getItem read directly from the list handed to
 * the constructor, so rows reflect whatever has been added to that list when the adapter is
 * redrawn. getView inflates a row only when no recycled view is given, caches its TextViews in an
 * OfflineOrderViewHolder stored as the view tag, then fills every label on each call and wires the
 * alter control to a listener that only shows a toast.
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
 * 线下订单适配器
 * 
 *
 */
public class OfflineOrderAdapter extends BaseAdapter {
    final TouristCarDriverOfflineOrder activity;
    /**
     * Reassigned on every getView call, so it holds the holder of the row being bound only during
     * that call.
     */
    private OfflineOrderViewHolder holder;
    private Context context;
    /**
     * Raw list whose elements getView casts to UserProfile; an element of another type throws
     * ClassCastException when its row is drawn.
     */
    List orders;
    ListView listView;
    LayoutInflater inflater;

    public OfflineOrderAdapter(TouristCarDriverOfflineOrder tourist_Car_Driver_Offerline_Order_RoutingDetails, Context context, List orders, ListView listView) {
        this.activity=tourist_Car_Driver_Offerline_Order_RoutingDetails;
    	this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.orders = orders;
        this.listView = listView;
    }

    public int getCount() {
        return orders.size();
    }

    public Object getItem(int position) {
        return orders.get(position);
    }

    /**
     * The id is just the row index, so it moves with the item if rows are inserted or removed
     * before it.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
	        // A recycled row already carries its holder in the tag, so only new rows pay for
	        // inflation and the findViewById lookups.
	        if (convertView == null) {
	        // Inflated with a null parent, so the root's layout parameters from the row layout are
	        // not resolved against the ListView.
	        convertView = LayoutInflater.from(activity).inflate(R.layout.tourist_driver_offerline, null);
	        holder = new OfflineOrderViewHolder(this);
	        holder.addTimeText = (TextView)convertView.findViewById(R.id.tourist_car_offerline_offerline_order_add_time);
	        holder.routeDetailText = (TextView)convertView.findViewById(R.id.tourist_car_offerline_order_views_routeDetail);
	        holder.nameText = (TextView)convertView.findViewById(R.id.tourist_car_offerline_order_name);
	        holder.phoneText = (TextView)convertView.findViewById(R.id.tourist_car_offerline_order_phone);
	        holder.priceText = (TextView)convertView.findViewById(R.id.tourist_car_offerline_order_routePrice);
	        holder.receiptedText = (TextView)convertView.findViewById(R.id.tourist_car_offerline_order_receipted);
	        holder.plateText = (TextView)convertView.findViewById(R.id.tourist_car_offerline_order_views_plateNum);
	        holder.startDateText = (TextView)convertView.findViewById(R.id.tourist_car_offerline_order_date_st_driver);
	        holder.endDateText = (TextView)convertView.findViewById(R.id.tourist_car_offerline_order_date_en_driver);
	        holder.alterButton = (TextView)convertView.findViewById(R.id.tourist_driver_offerline_order_alter);
	        
	        // The tag lets the else branch below recover the same holder when this view is
	        // recycled for another position.
	        convertView.setTag(holder);
        }else{
        	holder =(OfflineOrderViewHolder) convertView.getTag();
        }
        // Every label is rewritten on each call, so a recycled row shows nothing from its earlier
        // position; each is a caption joined to one UserProfile getter, and a null value prints as
        // the text null.
        holder.addTimeText.setText(new StringBuilder("添加时间："+((UserProfile)this.orders.get(position)).getGender()).toString());
        holder.routeDetailText.setText(new StringBuilder("行程详情："+((UserProfile)this.orders.get(position)).getIncome()).toString());
        holder.nameText.setText(new StringBuilder("旅行社名称："+((UserProfile)this.orders.get(position)).getMarital()).toString());
        holder.phoneText.setText(new StringBuilder("联系电话："+((UserProfile)this.orders.get(position)).getBirthday()).toString());
        holder.priceText.setText(new StringBuilder("行程价格："+((UserProfile)this.orders.get(position)).getRoutePrice()).toString());
        holder.receiptedText.setText(new StringBuilder("已收金额："+((UserProfile)this.orders.get(position)).getJob()).toString());
        holder.plateText.setText(new StringBuilder("车牌号："+((UserProfile)this.orders.get(position)).getFlag()).toString());
        holder.startDateText.setText(new StringBuilder("开始时间："+((UserProfile)this.orders.get(position)).getSignature()).toString());
        holder.endDateText.setText(new StringBuilder("结束时间："+((UserProfile)this.orders.get(position)).getHobby()).toString());
        // A fresh listener is attached per bind; it does not receive the position and behaves the
        // same for every row.
        holder.alterButton.setOnClickListener(new OfflineOrderNotOpenListener(this));

        return convertView;
    }
}
