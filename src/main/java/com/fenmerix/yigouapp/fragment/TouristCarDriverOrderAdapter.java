/*
 * Binds a list of UserProfile records to touristcar_driver_his_item rows for the
 * TouristCarDriverMotocadeOrderMyList host. It turns coded string fields into display text and
 * wires each row's buttons to listener objects. getView reuses rows through an OrderViewHolder4
 * kept as the view's tag. It parses codes with Integer.parseInt or Double.parseDouble to choose
 * texts. The getPath() status code decides phone masking, the status colour and label, and which
 * buttons show. The listeners keep the row position and read orders and activity from this
 * adapter, so those fields are package-visible and shared with them.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.ValidationUtils;

import java.util.List;

public class TouristCarDriverOrderAdapter extends BaseAdapter{
    /**
     * The host that listeners call back into for dialogs and startActivity; getView also uses it
     * as the context for inflating rows.
     */
    final TouristCarDriverMotocadeOrderMyList activity;
    LayoutInflater inflater;
    private Context context;
    /**
     * Raw list in which every read casts to UserProfile, so any other element type throws
     * ClassCastException. The caller's list is kept, not copied, so getCount and getView see the
     * caller's changes.
     */
    List orders;
    /**
     * A single holder field, reassigned on every getView call, that only refers to the row
     * currently being bound.
     */
    private OrderViewHolder4 holder;
    ListView listView;

    public TouristCarDriverOrderAdapter(TouristCarDriverMotocadeOrderMyList activity,Context c, List d,ListView listview) {
        super();
        this.activity = activity;
        context = c;
        inflater = LayoutInflater.from(context);
        orders = d;
        listView = listview;
    }
    @Override
    public int getCount() {
        // The row count comes straight from the list, so an empty list shows no rows.
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot rather than the order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated and have all their TextViews looked up once, with the holder
        // stored as the tag; recycled rows fetch the holder back and skip findViewById.
        if(convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.touristcar_driver_his_item, null);
            holder = new OrderViewHolder4(this);
            holder.remarkText = (TextView) convertView.findViewById(R.id.tourist_car_order_remark_driver);
            holder.subTimeText = (TextView) convertView.findViewById(R.id.tourist_car_order_sub_time);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tourist_car_order_phone);
            holder.departPlaceText = (TextView) convertView.findViewById(R.id.tourist_car_order_depart_place_driver);
            holder.destinationText = (TextView) convertView.findViewById(R.id.tourist_car_order_destination_driver);
            holder.dateStartText = (TextView) convertView.findViewById(R.id.tourist_car_order_date_st_driver);
            holder.dateEndText = (TextView) convertView.findViewById(R.id.tourist_car_order_date_en_driver);
            holder.seatsText = (TextView) convertView.findViewById(R.id.tourist_car_order_seats_driver);
            holder.viewsText = (TextView) convertView.findViewById(R.id.tourist_car_order_views_driver);
            holder.statusText = (TextView) convertView.findViewById(R.id.tourist_car_order_status_driver);
            holder.quoteText = (TextView) convertView.findViewById(R.id.tourist_car_order_quote_driver);
            holder.cancelText = (TextView) convertView.findViewById(R.id.tourist_driver_order_cancel);
            holder.entrustText = (TextView) convertView.findViewById(R.id.tourist_car_order_entrust);

            holder.carAgeText = (TextView)convertView.findViewById(R.id.tourist_car_order_carreagr);
            holder.carBrandText = (TextView)convertView.findViewById(R.id.tourist_car_order_carbrand);
            holder.releaseAreaText = (TextView)convertView.findViewById(R.id.tourist_car_order_releasearea);
            holder.needCarNumText = (TextView)convertView.findViewById(R.id.tourist_car_order_needcarnum);
            holder.chooseFleetText = (TextView)convertView.findViewById(R.id.tourist_car_order_choose_fleet);
            holder.chooseRouteText = (TextView)convertView.findViewById(R.id.tourist_car_order_choose_route);
            holder.carNatureText = (TextView)convertView.findViewById(R.id.tourist_car_order_carnature);
            holder.ferriageText = (TextView)convertView.findViewById(R.id.tourist_car_order_ferriage);
            holder.shopCommText = (TextView)convertView.findViewById(R.id.tourist_car_order_shopcomm);
            holder.offerTermText = (TextView)convertView.findViewById(R.id.tourist_car_order_offerterm);
            holder.detailText = (TextView)convertView.findViewById(R.id.tourist_car_orderdetail);
            convertView.setTag(holder);
        }else {
            holder = (OrderViewHolder4)convertView.getTag();
        }

        // The remark wraps getNote() and getCaption() in parentheses; for example "a" and "b" give
        // "备注：(a),(b)", and null values print as "null".
        holder.remarkText.setText("备注："+"("+((UserProfile)orders.get(position)).getNote()+")"
                +",("+((UserProfile)orders.get(position)).getCaption()+")");
        holder.subTimeText.setText("发布时间："+ ((UserProfile)orders.get(position)).getTitle());


        // The car age and brand set here are replaced by the checks further down, which handle the
        // "-1" and "8" codes.
        holder.carAgeText.setText("车辆年限："+((UserProfile)orders.get(position)).getTagOne());
        holder.carBrandText.setText("车辆品牌："+((UserProfile)orders.get(position)).getDistrict());
        holder.releaseAreaText.setText("发布区域："+((UserProfile)orders.get(position)).getCity());
        holder.needCarNumText.setText("所需车数："+((UserProfile)orders.get(position)).getRegion());

        // getPhone() holds a ferry-fee code: 1, 2 and 3 map to fixed texts and any other number to
        // the no-fee text. A null or non-numeric value makes parseInt throw while the row is
        // bound.
        switch (Integer.parseInt(((UserProfile)orders.get(position)).getPhone())) {
            case  1:
                holder.ferriageText.setText("摆渡费：每人10元");
                break;
            case  2:
                holder.ferriageText.setText("摆渡费：每车200元（散客）");
                break;
            case  3:
                holder.ferriageText.setText("摆渡费：每车200元（团队）");
                break;
            default:
                holder.ferriageText.setText("摆渡费：无自费");
                break;
        }

        // getEmail() holds a shopping-commission code in the same way: 1 to 3 pick the commission
        // texts, and any other number shows "不进店".
        switch (Integer.parseInt(((UserProfile)orders.get(position)).getEmail())) {
            case 1:
                holder.shopCommText.setText("购物提成：100元/1万元不封顶");
                break;
            case 2:
                holder.shopCommText.setText("购物提成：100元/1万元封顶500元");
                break;
            case 3:
                holder.shopCommText.setText("购物提成：100元/1万元封顶1000元");
                break;
            default:
                holder.shopCommText.setText("不进店");
                break;
        }

        // getNickname() is parsed as a validity period in hours. -1 means unlimited, and 1, 3, 5,
        // 10, 24 and 72 show that many hours. Any other number, such as 0.5 or 2, falls to the
        // 0.5-hour text.
        double os = Double.parseDouble(((UserProfile)orders.get(position)).getNickname());
        if (os == -1) {
            holder.offerTermText.setText("有效期：不限");
        }
        else if (os == 1) {
            holder.offerTermText.setText("有效期：1个小时");
        }
        else if (os == 3) {
            holder.offerTermText.setText("有效期：3个小时");
        }
        else if (os == 5) {
            holder.offerTermText.setText("有效期：5个小时");
        }
        else if (os == 10) {
            holder.offerTermText.setText("有效期：10个小时");
        }
        else if (os == 24) {
            holder.offerTermText.setText("有效期：24个小时");
        }
        else if (os == 72){
            holder.offerTermText.setText("有效期：72个小时");
        }else {
            holder.offerTermText.setText("有效期：0.5个小时");
        }

        // For car age, "-1" shows no limit and "8" shows "8年以上". Any other value gets "年"
        // appended, so "5" gives "车辆年限：5年".
        if(((UserProfile)orders.get(position)).getTagOne().equals("-1")){
            holder.carAgeText.setText("车辆年限：不限");
        }else if(((UserProfile)orders.get(position)).getTagOne().equals("8")){
            holder.carAgeText.setText("车辆年限："+((UserProfile)orders.get(position)).getTagOne()+"年以上");
        }else{
            holder.carAgeText.setText("车辆年限："+((UserProfile)orders.get(position)).getTagOne()+"年");
        }

        // A brand of "-1" means no limit; any other value is printed as it is.
        if(((UserProfile)orders.get(position)).getDistrict().equals("-1")){
            holder.carBrandText.setText("车辆品牌：不限");
        }else{
            holder.carBrandText.setText("车辆品牌："+((UserProfile)orders.get(position)).getDistrict());
        }

        holder.releaseAreaText.setText("发布区域："+((UserProfile)orders.get(position)).getCity());
        holder.needCarNumText.setText("所需车数："+((UserProfile)orders.get(position)).getRegion());
        // A fleet value of "0" means no limit; otherwise the getTagTwo() value is printed.
        if(((UserProfile)orders.get(position)).getTagTwo().equals("0")){
            holder.chooseFleetText.setText("选择车队：不限");
        }else{
            holder.chooseFleetText.setText("选择车队："+((UserProfile)orders.get(position)).getTagTwo());
        }

        // Route code 0 shows "any route", and every other number shows the expressway-first text.
        switch (Integer.parseInt(((UserProfile)orders.get(position)).getStreet())) {
            case  0:
                holder.chooseRouteText.setText("线路选择：不限线路");
                break;
            default:
                holder.chooseRouteText.setText("线路选择：高速优先");
                break;
        }

        // Vehicle-type codes 0 to 4 each have their own text, and any other number shows "其它".
        switch (Integer.parseInt(((UserProfile)orders.get(position)).getTagThree())) {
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

        // The parsed getPath() status drives the phone masking, the status label, the entrust
        // button and, through the string checks below, the cancel button.
        int statusCode =  Integer.parseInt(((UserProfile)orders.get(position)).getPath());
        // The phone number shows in full only at status 5; every other status passes it through
        // ValidationUtils.maskPhone first.
        if(statusCode == 5){
            holder.phoneText.setText("手机：" + ((UserProfile)orders.get(position)).getCode());
        }else{
            String mobile = ((UserProfile)orders.get(position)).getCode();
            String mobile2 = ValidationUtils.maskPhone(mobile);
            holder.phoneText.setText("手机：" + mobile2);
        }

        holder.departPlaceText.setText("起点：" + ((UserProfile)orders.get(position)).getSource());
        holder.destinationText.setText("终点：" + ((UserProfile)orders.get(position)).getOrigin());
        holder.dateStartText.setText("起："+((UserProfile)orders.get(position)).getDetail());
        holder.dateEndText.setText("止："+ ((UserProfile)orders.get(position)).getExtra());
        holder.seatsText.setText("座位："+ ((UserProfile)orders.get(position)).getSubject());
        holder.viewsText.setText("详细行程："+((UserProfile)orders.get(position)).getReference());

        // getAvatar() "2" prices the getLink() amount per person, and any other value prices it
        // per vehicle.
        if(((UserProfile)orders.get(position)).getAvatar().equals("2")){
            holder.quoteText.setText("最终报价：" + ((UserProfile)orders.get(position)).getLink() + "元一人");
        }else{
            holder.quoteText.setText("最终报价：" + ((UserProfile)orders.get(position)).getLink() + "元/辆");
        }

        // Statuses 0 to 6 each set a colour and a label. Any other code sets neither, so a
        // recycled row keeps its previous status text and colour.
        switch (statusCode) {
            case 0:
                holder.statusText.setTextColor(0xFFCC0033);//深红色
                holder.statusText.setText("待处理");
                break;
            case 1:
                holder.statusText.setTextColor(0xFF99CC00);//黄绿色
                holder.statusText.setText("已抢");
                break;
            case 2:
                holder.statusText.setTextColor(0xFF99CC00);
                holder.statusText.setText("已拒绝");
                break;
            case 3:
                holder.statusText.setTextColor(0xFF99CC00);
                holder.statusText.setText("已过期");
                break;
            case 4:
                holder.statusText.setTextColor(0xFF99CC00);
                holder.statusText.setText("已取消");
                break;
            case 5:
                holder.statusText.setTextColor(0xFFCC6600);//橙色
                holder.statusText.setText("已付定金");
                break;
            case 6:
                holder.statusText.setTextColor(0xFF99CC00);
                holder.statusText.setText("交易完成");
                break;
        }

        // The entrust button is shown only at status 5 and set to GONE otherwise, so a recycled
        // row does not keep it; its listener is attached only when it is visible.
        if(statusCode == 5){
            holder.entrustText.setVisibility(View.VISIBLE);
            holder.entrustText.setBackgroundColor(0xFFffff00);//正黄色
            holder.entrustText.setOnClickListener(new CallClickListener3(this,position));
        }else{
            holder.entrustText.setVisibility(View.GONE);
        }

        //可以抢状态
        holder.statusText.setOnClickListener(new StatusClickListener(this,position));

        // The cancel text is hidden for statuses "2" to "6" and shown for "0", "1" or any other
        // string. Its listener below is attached whether or not the text is visible.
        if(((UserProfile)orders.get(position)).getPath().equals("2")||
                ((UserProfile)orders.get(position)).getPath().equals("3")||
                ((UserProfile)orders.get(position)).getPath().equals("4")||
                ((UserProfile)orders.get(position)).getPath().equals("5")||
                ((UserProfile)orders.get(position)).getPath().equals("6")){
            holder.cancelText.setVisibility(View.GONE);
        }else{
            holder.cancelText.setVisibility(View.VISIBLE);
        }

        // New listener objects are made on every bind so that each one captures the current
        // position; a reused row would otherwise act on an earlier position.
        holder.cancelText.setOnClickListener(new QuoteClickListener(this,position));
        holder.detailText.setBackgroundColor(0xFFffff00);//正黄色
        holder.detailText.setOnClickListener(new OrderDetailClickListener5(this,position));

        return convertView;
    }

}
