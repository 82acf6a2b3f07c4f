/*
 * Shows tourist-car orders as rows of layout_tourist_allorder, with each order stored as a
 * UserProfile whose general-purpose getters carry the order fields. getView reuses recycled rows
 * through an OrderViewHolder3 kept in the view tag. It then turns coded fields into labelled
 * Chinese text: numeric codes go through switches or equality chains, "-1" or "0" mean
 * unrestricted, and an empty or zero price means undecided. Each row's detail view gets an
 * OrderDetailClickListener2, which reaches orders and fragment through these package-visible
 * fields.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserProfile;

import java.util.List;

public class TouristCarOrderAdapter extends BaseAdapter {
    /**
     * Holder for the row being bound right now; it is reassigned on every getView call, so it
     * carries no state between rows.
     */
    private OrderViewHolder3 holder;
    /**
     * Host fragment, used by OrderDetailClickListener2 to start the details activity.
     */
    final OrderListFragment fragment;
    private Context context;
    LayoutInflater inflater;
    /**
     * Raw list in which every element is cast to UserProfile, so an element of any other type
     * throws ClassCastException when its row is bound.
     */
    List orders;
    ListView listView;

    /**
     * The inflater is created once from the given context and reused for every new row.
     */
    public TouristCarOrderAdapter(OrderListFragment fragment, Context context, List orders, ListView listView) {
        this.fragment = fragment;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.orders = orders;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // Counts the live list, so changes to orders show after notifyDataSetChanged.
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up only when a row is first inflated; recycled rows get their holder
        // back from the tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_tourist_allorder, null);
            holder = new OrderViewHolder3(this);
            holder.sourceText = (TextView) convertView.findViewById(R.id.tourist_car_order_source);
            holder.newRentText = (TextView) convertView.findViewById(R.id.tourist_car_order_new_rent);
            holder.nameText = (TextView) convertView.findViewById(R.id.tourist_car_order_name);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tourist_car_order_phone);
            holder.departPlaceText = (TextView) convertView.findViewById(R.id.tourist_car_order_depart_place);
            holder.destinationText = (TextView) convertView.findViewById(R.id.tourist_car_order_destination);
            holder.dateStartText = (TextView) convertView.findViewById(R.id.tourist_car_order_date_st);
            holder.dateEndText = (TextView) convertView.findViewById(R.id.tourist_car_order_date_en);
            holder.seatsText = (TextView) convertView.findViewById(R.id.tourist_car_order_seats);
            holder.remarkText = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_remark);
            holder.viewsText = (TextView) convertView.findViewById(R.id.tourist_car_order_views);
            holder.quoteText = (TextView) convertView.findViewById(R.id.tourist_car_order_quote);
            holder.offerCountText = (TextView) convertView.findViewById(R.id.tourist_car_offer_count);
            holder.carAgeText = (TextView) convertView.findViewById(R.id.tourist_car_order_carreagr);
            holder.carBrandText = (TextView) convertView.findViewById(R.id.tourist_car_order_carbrand);
            holder.releaseAreaText = (TextView) convertView.findViewById(R.id.tourist_car_order_releasearea);
            holder.needCarNumText = (TextView) convertView.findViewById(R.id.tourist_car_order_needcarnum);
            holder.chooseFleetText = (TextView) convertView.findViewById(R.id.tourist_car_order_choose_fleet);
            holder.chooseRouteText = (TextView) convertView.findViewById(R.id.tourist_car_order_choose_route);
            holder.carNatureText = (TextView) convertView.findViewById(R.id.tourist_car_order_carnature);
            holder.ferriageText = (TextView) convertView.findViewById(R.id.tourist_car_order_ferriage);
            holder.shopCommText = (TextView) convertView.findViewById(R.id.tourist_car_order_shopcomm);
            holder.offerTermText = (TextView) convertView.findViewById(R.id.tourist_car_order_offerterm);
            holder.detailText = (TextView) convertView.findViewById(R.id.tourist_car_orderdetail);
            // The tag links the row to its holder for the recycle path below.
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder3) convertView.getTag();
        }

        // Visibility is reset on every bind because a recycled row keeps whatever state its last
        // position left.
        holder.sourceText.setVisibility(View.VISIBLE);
        holder.detailText.setVisibility(View.GONE);
        holder.newRentText.setVisibility(View.GONE);
        // Name and phone text are still filled in, but both views are hidden.
        holder.nameText.setText("租车人：" + ((UserProfile) orders.get(position)).getKeyword());
        holder.nameText.setVisibility(View.GONE);

        String rankCode = ((UserProfile) orders.get(position)).getCode();
        holder.phoneText.setText("手机：" + rankCode);
        holder.phoneText.setVisibility(View.GONE);

        ((UserProfile) orders.get(position)).getType();
        holder.departPlaceText.setText("起点：" + ((UserProfile) orders.get(position)).getSource());
        holder.destinationText.setText("终点：" + ((UserProfile) orders.get(position)).getOrigin());
        holder.dateStartText.setText("开始日期：" + ((UserProfile) orders.get(position)).getDetail());
        holder.dateEndText.setText("结束日期：" + ((UserProfile) orders.get(position)).getExtra());

        // getPhone holds the ferriage code here, and parseInt throws on non-numeric text. With no
        // default branch, a code outside 0-3 leaves the text from the row's previous binding, or
        // the layout's initial text on a fresh row.
        switch (Integer.parseInt(((UserProfile) orders.get(position)).getPhone())){
            case 0:
                holder.ferriageText.setText("摆渡费：无自费");
                break;
            case 1:
                holder.ferriageText.setText("摆渡费：每人10元（散客）");
                break;
            case 2:
                holder.ferriageText.setText("摆渡费：每车200元（待定散客）");
                break;
            case 3:
                holder.ferriageText.setText("摆渡费：每车200元（团队）");
                break;
        }
        // getEmail holds the shopping-commission code. Codes 0-2 have their own labels, and every
        // other integer, such as 3 or -1, gets the label capped at 1000.
        switch (Integer.parseInt(((UserProfile) orders.get(position)).getEmail())){
            case 0:
                holder.shopCommText.setText("购物提成：不进店");
                break;
            case 1:
                holder.shopCommText.setText("购物提成：100元/1万元不封顶");
                break;
            case 2:
                holder.shopCommText.setText("购物提成：100元/1万元封顶500元");
                break;
            default:
                holder.shopCommText.setText("购物提成：100元/1万元封顶1000元");
                break;
        }
        // The validity period in hours is checked with exact double equality, so "24" or "24.0"
        // match 24, while any unlisted value, such as "2" or "0", falls to the 0.5-hour label.
        double offerTerm = Double.parseDouble(((UserProfile) orders.get(position)).getNickname());
        if(offerTerm == -1){
            holder.offerTermText.setText("有效期：不限");
        }else if(offerTerm == 1){
            holder.offerTermText.setText("有效期：1个小时");
        }else if(offerTerm == 3){
            holder.offerTermText.setText("有效期：3个小时");
        }else if(offerTerm == 5){
            holder.offerTermText.setText("有效期：5个小时");
        }else if(offerTerm == 10){
            holder.offerTermText.setText("有效期：10个小时");
        }else if(offerTerm == 24){
            holder.offerTermText.setText("有效期：24个小时");
        }else if(offerTerm == 72){
            holder.offerTermText.setText("有效期：72个小时");
        }else{
            holder.offerTermText.setText("有效期：0.5个小时");
        }
        // Car age: "-1" means any age, "8" shows as 8 years and over, and any other value, such as
        // "5", prints as 5 years.
        if(((UserProfile) orders.get(position)).getTagOne().equals("-1")){
            holder.carAgeText.setText("车辆年限：不限");
        }else if(((UserProfile) orders.get(position)).getTagOne().equals("8")){
            holder.carAgeText.setText("车辆年限：" + ((UserProfile) orders.get(position)).getTagOne() + "年以上");
        } else {
            holder.carAgeText.setText("车辆年限：" + ((UserProfile) orders.get(position)).getTagOne() + "年");
        }
        // "-1" means no brand restriction; otherwise the brand text is shown as it is.
        if(((UserProfile) orders.get(position)).getDistrict().equals("-1")){
            holder.carBrandText.setText("车辆品牌：不限");
        } else {
            holder.carBrandText.setText("车辆品牌：" + ((UserProfile) orders.get(position)).getDistrict());
        }
        holder.releaseAreaText.setText("发布区域：" + ((UserProfile) orders.get(position)).getCity());
        holder.needCarNumText.setText("所需车数：" + ((UserProfile) orders.get(position)).getRegion());
        // For the fleet choice, "0" means unrestricted, unlike the "-1" used for age and brand.
        if(((UserProfile) orders.get(position)).getTagTwo().equals("0")){
            holder.chooseFleetText.setText("选择车队：不限");
        } else {
            holder.chooseFleetText.setText("选择车队：" + ((UserProfile) orders.get(position)).getTagTwo());
        }
        // Route: 0 means any route, and every other integer shows the expressway-first label.
        switch (Integer.parseInt(((UserProfile) orders.get(position)).getStreet())) {
            case 0:
                holder.chooseRouteText.setText("线路选择：不限线路");
                break;
            default:
                holder.chooseRouteText.setText("线路选择：高速优先");
                break;
        }
        // Vehicle-type codes 0-4 have their own labels, and anything else shows as other.
        switch (Integer.parseInt(((UserProfile) orders.get(position)).getTagThree())) {
            case 0:
                holder.carNatureText.setText("车辆性质：全部");
                break;
            case 1:
                holder.carNatureText.setText("车辆性质：上网旅游车");
                break;
            case 2:
                holder.carNatureText.setText("车辆性质：不上网旅游车");
                break;
            case 3:
                holder.carNatureText.setText("车辆性质：租赁车");
                break;
            case 4:
                holder.carNatureText.setText("车辆性质：旅游客运");
                break;
            default:
                holder.carNatureText.setText("车辆性质：其它");
                break;
        }

        holder.seatsText.setText("座位数需求：" + ((UserProfile) orders.get(position)).getSubject());
        holder.viewsText.setText("详细行程：" + ((UserProfile) orders.get(position)).getReference());
        // The remark collapses to none only when both note and caption equal these exact default
        // strings; otherwise both are printed, so note A and caption B give 备注：(A),(B).
        if(((UserProfile) orders.get(position)).getNote().equals("无接飞机或火车（是否接机）,无送飞机或火车（是否送机）")
                && ((UserProfile) orders.get(position)).getCaption().equals("无（接机位置）,无（送机位置）")){
            holder.remarkText.setText("备注：无");
        }else{
            holder.remarkText.setText("备注：(" + ((UserProfile) orders.get(position)).getNote() + ")" + ",("
                    + ((UserProfile) orders.get(position)).getCaption() + ")");
        }

        holder.offerCountText.setText("报价数：已有" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");


        // getLink holds the price, and an empty string or "0" means not yet priced. getAvatar "2"
        // switches the unit from per vehicle to per person, so "300" with "2" shows 定价：300元一人.
        String price = ((UserProfile) orders.get(position)).getLink();
        if(!price.equals("") && !price.equals("0")) {
            if(((UserProfile) orders.get(position)).getAvatar().equals("2")) {
                holder.quoteText.setText("定价：" + price + "元一人");
            } else {
                holder.quoteText.setText("定价：" + price + "元/辆");
            }
        } else {
            if(((UserProfile) orders.get(position)).getAvatar().equals("2")) {
                holder.quoteText.setText("定价：未定/人");
            } else {
                holder.quoteText.setText("定价：未定/辆");
            }
        }
        holder.detailText.setBackgroundColor(Color.YELLOW);

        // A new listener is attached on every bind, so a recycled row opens the order for its
        // current position and not the one it was first created for.
        holder.detailText.setOnClickListener(new OrderDetailClickListener2(this, position));

        return convertView;
    }



}
