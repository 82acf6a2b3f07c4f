/*
 * Binds a list of order records, each cast to UserProfile, into ListView rows and wires each row's
 * labels to click handlers that hold the row's position. getView reuses a tagged holder of
 * TextViews. It turns the record's string codes into texts for fees, commission, validity, vehicle
 * filters and status, colours dates and status, and shows or enables the action labels by status.
 * The handlers call back into the owning fragment for the call, delegate and detail actions, and
 * into showRefundDialog for the receipt action. The caller's list is kept by reference, and
 * getCount and getView read it directly.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserProfile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TouristOrderAdapter extends BaseAdapter {
    private Context context;
    final TouristCarHistoryFragment2 fragment;
    /**
     * Shared across calls and reassigned in each getView, so it refers to the current row only
     * while that call runs.
     */
    private OrderItemHolder holder;
    LayoutInflater inflater;
    ListView listView;
    /**
     * Raw list; every element is cast to UserProfile, so any other element type fails in getView
     * or in a click handler.
     */
    List orders;

    public TouristOrderAdapter(TouristCarHistoryFragment2 fragment, Context context, List orders, ListView listView) {
        this.fragment = fragment;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.orders = orders;
        this.listView = listView;
    }

    /**
     * Builds the receipt dialog. The quote field takes numbers only (input type 2 is
     * TYPE_CLASS_NUMBER) and at most 10 characters. Both edit fields, orderNo, flag and
     * expandMileage go to AmountConfirmListener for the confirm button.
     */
    protected void showRefundDialog(String orderNo, String flag, Double expandMileage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
        View view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.dialog_tourist_car_driver_vieway, null);
        EditText quoteEdit = (EditText) view.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
        EditText rootEdit = (EditText) view.findViewById(R.id.dialog_tourist_car_driver_root_in_edt);
        quoteEdit.setInputType(2);
        quoteEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Concatenating the Double prints a decimal, e.g. 500.0 rather than 500.
        builder.setTitle("未收取金额剩余：" + expandMileage);
        builder.setView(view);
        builder.setPositiveButton("确定", new AmountConfirmListener(this, quoteEdit, expandMileage, rootEdit, orderNo, flag)).setNegativeButton("取消", new DialogNoOpClickListener(this)).create().show();
    }

    @Override
    public int getCount() {
        return this.orders.size();
    }

    @Override
    public Object getItem(int position) {
        return this.orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when rows are inserted before it.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // New row: inflate the layout, look up each view once into a holder, and store it as the
        // view's tag so recycled rows skip findViewById.
        if (convertView == null) {
            view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.activity_tourist_car_driver_succeed_order, null);
            this.holder = new OrderItemHolder(this);
            this.holder.remarkText = (TextView) view.findViewById(R.id.tourist_car_order_remark_driver);
            this.holder.subTimeText = (TextView) view.findViewById(R.id.tourist_car_order_sub_time);
            this.holder.phoneText = (TextView) view.findViewById(R.id.tourist_car_order_phone);
            this.holder.departPlaceText = (TextView) view.findViewById(R.id.tourist_car_order_depart_place_driver);
            this.holder.destinationText = (TextView) view.findViewById(R.id.tourist_car_order_destination_driver);
            this.holder.dateStartText = (TextView) view.findViewById(R.id.tourist_car_order_date_st_driver);
            this.holder.dateEndText = (TextView) view.findViewById(R.id.tourist_car_order_date_en_driver);
            this.holder.seatsText = (TextView) view.findViewById(R.id.tourist_car_order_seats_driver);
            this.holder.viewsText = (TextView) view.findViewById(R.id.tourist_car_order_views_driver);
            this.holder.statusText = (TextView) view.findViewById(R.id.tourist_car_order_status_driver);
            this.holder.quoteText = (TextView) view.findViewById(R.id.tourist_car_order_quote_driver);
            this.holder.entrustText = (TextView) view.findViewById(R.id.tourist_car_order_entrust);
            // 8 is View.GONE. The entrust label is hidden only here; the code below changes its
            // enabled state and colour but never its visibility.
            this.holder.entrustText.setVisibility(8);
            this.holder.confirmReceiptText = (TextView) view.findViewById(R.id.tourist_car_confirm_receipt);
            this.holder.carAgeText = (TextView) view.findViewById(R.id.tourist_car_order_carreagr);
            this.holder.carBrandText = (TextView) view.findViewById(R.id.tourist_car_order_carbrand);
            this.holder.releaseAreaText = (TextView) view.findViewById(R.id.tourist_car_order_releasearea);
            this.holder.needCarNumText = (TextView) view.findViewById(R.id.tourist_car_order_needcarnum);
            this.holder.chooseFleetText = (TextView) view.findViewById(R.id.tourist_car_order_choose_fleet);
            this.holder.chooseRouteText = (TextView) view.findViewById(R.id.tourist_car_order_choose_route);
            this.holder.carNatureText = (TextView) view.findViewById(R.id.tourist_car_order_carnature);
            this.holder.ferriageText = (TextView) view.findViewById(R.id.tourist_car_order_ferriage);
            this.holder.shopCommText = (TextView) view.findViewById(R.id.tourist_car_order_shopcomm);
            this.holder.validityText = (TextView) view.findViewById(R.id.tourist_car_order_offerterm);
            this.holder.detailText = (TextView) view.findViewById(R.id.tourist_car_orderdetail);
            view.setTag(this.holder);
        } else {
            view = convertView;
            // Phone text, phone listener and receipt visibility set in this branch are set again
            // further down for every row, so the later values are what the row shows.
            this.holder = (OrderItemHolder) convertView.getTag();
            if (((UserProfile) this.orders.get(position)).getCode().equals("")) {
                this.holder.phoneText.setText("手机：暂无");
            } else {
                this.holder.phoneText.setText("查看电话");
                this.holder.phoneText.setOnClickListener(new OrderPhoneListener(this, position));
            }
            if (Integer.parseInt(((UserProfile) this.orders.get(position)).getPath()) == 5) {
                this.holder.confirmReceiptText.setVisibility(0);
            } else {
                this.holder.confirmReceiptText.setVisibility(8);
            }
            this.holder.confirmReceiptText.setBackgroundColor(-256);
        }
        // Hides the phone label on every row, so the text and listener set on it below stay on a
        // hidden view.
        this.holder.phoneText.setVisibility(8);
        this.holder.remarkText.setText("备注：(" + ((UserProfile) this.orders.get(position)).getNote() + "),(" + ((UserProfile) this.orders.get(position)).getCaption() + ")");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = ((UserProfile) this.orders.get(position)).getTitle();
        Date date = null;
        try {
            // The submit time must match yyyy-MM-dd HH:mm; otherwise the exception is logged and
            // date stays null but is still passed to getWeekdayName.
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.holder.subTimeText.setText(((UserProfile) this.orders.get(position)).getTitle() + "\t\t" + TouristCarHistoryFragment2.getWeekdayName(date));
        // These four labels are set again further down, with the "-1" and "8" rules applied, and
        // the later texts are the ones displayed.
        this.holder.carAgeText.setText("车辆年限：" + ((UserProfile) this.orders.get(position)).getTagOne());
        this.holder.carBrandText.setText("车辆品牌：" + ((UserProfile) this.orders.get(position)).getDistrict());
        this.holder.releaseAreaText.setText("发布区域：" + ((UserProfile) this.orders.get(position)).getCity());
        this.holder.needCarNumText.setText("所需车数：" + ((UserProfile) this.orders.get(position)).getRegion());
        // Each Integer.parseInt in getView throws NumberFormatException on a non-integer string,
        // which stops binding that row. Ferry fee codes 1 to 3 select fixed texts; any other
        // number gives the no-fee text.
        switch (Integer.parseInt(((UserProfile) this.orders.get(position)).getPhone())) {
            case 1:
                this.holder.ferriageText.setText("摆渡费：每人10元");
                break;
            case 2:
                this.holder.ferriageText.setText("摆渡费：每车200元（散客）");
                break;
            case 3:
                this.holder.ferriageText.setText("摆渡费：每车200元（团队）");
                break;
            default:
                this.holder.ferriageText.setText("摆渡费：无自费");
                break;
        }
        // Shopping commission codes: 1 uncapped, 2 capped at 500, 3 capped at 1000; any other
        // number gives the no-shop text.
        switch (Integer.parseInt(((UserProfile) this.orders.get(position)).getEmail())) {
            case 1:
                this.holder.shopCommText.setText("购物提成：100元/1万元不封顶");
                break;
            case 2:
                this.holder.shopCommText.setText("购物提成：100元/1万元封顶500元");
                break;
            case 3:
                this.holder.shopCommText.setText("购物提成：100元/1万元封顶1000元");
                break;
            default:
                this.holder.shopCommText.setText("不进店");
                break;
        }
        // Validity hours are compared exactly as doubles: "24" gives 24.0 and the 24-hour text,
        // and -1 means unlimited. "2" or "0.5" matches no branch and falls to the 0.5-hour text.
        double cookieNo = Double.parseDouble(((UserProfile) this.orders.get(position)).getNickname());
        if (cookieNo == -1.0d) {
            this.holder.validityText.setText("有效期：不限");
        } else if (cookieNo == 1.0d) {
            this.holder.validityText.setText("有效期：1个小时");
        } else if (cookieNo == 3.0d) {
            this.holder.validityText.setText("有效期：3个小时");
        } else if (cookieNo == 5.0d) {
            this.holder.validityText.setText("有效期：5个小时");
        } else if (cookieNo == 10.0d) {
            this.holder.validityText.setText("有效期：10个小时");
        } else if (cookieNo == 24.0d) {
            this.holder.validityText.setText("有效期：24个小时");
        } else if (cookieNo == 72.0d) {
            this.holder.validityText.setText("有效期：72个小时");
        } else {
            this.holder.validityText.setText("有效期：0.5个小时");
        }
        // Car age "-1" means no limit and "8" reads as 8 years and above. Any other value reads as
        // that many years, e.g. "5" gives 5年.
        if (((UserProfile) this.orders.get(position)).getTagOne().equals("-1")) {
            this.holder.carAgeText.setText("车辆年限：不限");
        } else if (((UserProfile) this.orders.get(position)).getTagOne().equals("8")) {
            this.holder.carAgeText.setText("车辆年限：" + ((UserProfile) this.orders.get(position)).getTagOne() + "年以上");
        } else {
            this.holder.carAgeText.setText("车辆年限：" + ((UserProfile) this.orders.get(position)).getTagOne() + "年");
        }
        if (((UserProfile) this.orders.get(position)).getDistrict().equals("-1")) {
            this.holder.carBrandText.setText("车辆品牌：不限");
        } else {
            this.holder.carBrandText.setText("车辆品牌：" + ((UserProfile) this.orders.get(position)).getDistrict());
        }
        this.holder.releaseAreaText.setText("发布区域：" + ((UserProfile) this.orders.get(position)).getCity());
        this.holder.needCarNumText.setText("所需车数：" + ((UserProfile) this.orders.get(position)).getRegion());
        // Fleet "0" means no limit; otherwise the getTagTwo text itself is shown.
        if (((UserProfile) this.orders.get(position)).getTagTwo().equals("0")) {
            this.holder.chooseFleetText.setText("选择车队：不限");
        } else {
            this.holder.chooseFleetText.setText("选择车队：" + ((UserProfile) this.orders.get(position)).getTagTwo());
        }
        // Route code 0 means any route; every other integer shows the highway-first text.
        switch (Integer.parseInt(((UserProfile) this.orders.get(position)).getStreet())) {
            case 0:
                this.holder.chooseRouteText.setText("线路选择：不限线路");
                break;
            default:
                this.holder.chooseRouteText.setText("线路选择：高速优先");
                break;
        }
        // Vehicle type codes 0 to 4 map to fixed texts; any other integer shows the "other" text.
        switch (Integer.parseInt(((UserProfile) this.orders.get(position)).getTagThree())) {
            case 0:
                this.holder.carNatureText.setText("车辆性质：全部");
                break;
            case 1:
                this.holder.carNatureText.setText("车辆性质：上网旅游车");
                break;
            case 2:
                this.holder.carNatureText.setText("车辆性质：不上网旅游车");
                break;
            case 3:
                this.holder.carNatureText.setText("车辆性质：租赁车");
                break;
            case 4:
                this.holder.carNatureText.setText("车辆性质：旅游客运");
                break;
            default:
                this.holder.carNatureText.setText("车辆性质：其它");
                break;
        }
        // Status code parsed from getPath(); it drives the status label, the receipt label and the
        // entrust label below.
        int orderStatusString = Integer.parseInt(((UserProfile) this.orders.get(position)).getPath());
        if (((UserProfile) this.orders.get(position)).getCode().equals("")) {
            this.holder.phoneText.setText("手机：暂无");
        } else {
            this.holder.phoneText.setText("查看电话");
            // Replaces any OrderPhoneListener attached in the recycled-row branch.
            this.holder.phoneText.setOnClickListener(new OrderPhoneCallListener(this, position));
        }
        // Now is formatted with the same pattern used for the submit time before it is compared
        // with the departure string from getDetail().
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        String departTime = ((UserProfile) this.orders.get(position)).getDetail();
        // highlight the dates when the start time compares as 1 against now
        if (this.fragment.compareTime(currentTime, departTime) == 1) {
            // -10027213 is 0xFF66FF33, a green, and -16777216 below is 0xFF000000, opaque black.
            // Both branches set both dates, so a recycled row does not keep the other colour.
            this.holder.dateStartText.setTextColor(-10027213);
            this.holder.dateEndText.setTextColor(-10027213);
        } else {
            this.holder.dateStartText.setTextColor(-16777216);
            this.holder.dateEndText.setTextColor(-16777216);
        }
        this.holder.departPlaceText.setText("起点：" + ((UserProfile) this.orders.get(position)).getSource());
        this.holder.destinationText.setText("终点：" + ((UserProfile) this.orders.get(position)).getOrigin());
        this.holder.dateStartText.setText("起：" + ((UserProfile) this.orders.get(position)).getDetail());
        this.holder.dateEndText.setText("止：" + ((UserProfile) this.orders.get(position)).getExtra());
        this.holder.seatsText.setText("座位：" + ((UserProfile) this.orders.get(position)).getSubject());
        this.holder.viewsText.setText("详细行程：" + ((UserProfile) this.orders.get(position)).getReference());
        // Avatar "2" labels the quote as a price per person; any other value labels it per
        // vehicle.
        if (((UserProfile) this.orders.get(position)).getAvatar().equals("2")) {
            this.holder.quoteText.setText("最终报价：" + ((UserProfile) this.orders.get(position)).getLink() + "元一人");
        } else {
            this.holder.quoteText.setText("最终报价：" + ((UserProfile) this.orders.get(position)).getLink() + "元/辆");
        }
        // There is no default branch: a status outside 0 to 6 leaves the text and colour from
        // whatever row this view showed before.
        switch (orderStatusString) {
            case 0:
                this.holder.statusText.setTextColor(-3407821);
                this.holder.statusText.setText("待处理");
                break;
            case 1:
                this.holder.statusText.setTextColor(-6697984);
                this.holder.statusText.setText("已抢");
                break;
            case 2:
                this.holder.statusText.setTextColor(-6697984);
                this.holder.statusText.setText("已拒绝");
                break;
            case 3:
                this.holder.statusText.setTextColor(-6697984);
                this.holder.statusText.setText("已过期");
                break;
            case 4:
                this.holder.statusText.setTextColor(-6697984);
                this.holder.statusText.setText("已取消");
                break;
            case 5:
                this.holder.statusText.setTextColor(-3381760);
                this.holder.statusText.setText("已付定金");
                break;
            case 6:
                this.holder.statusText.setTextColor(-6697984);
                this.holder.statusText.setText("交易完成");
                break;
        }
        // Receipt label is visible (0) for status 1 or 5 and gone (8) otherwise. Its click handler
        // is attached whether or not it is visible.
        if (Integer.parseInt(((UserProfile) this.orders.get(position)).getPath()) == 5 || Integer.parseInt(((UserProfile) this.orders.get(position)).getPath()) == 1) {
            this.holder.confirmReceiptText.setVisibility(0);
        } else {
            this.holder.confirmReceiptText.setVisibility(8);
        }
        // -256 is 0xFFFFFF00, opaque yellow.
        this.holder.confirmReceiptText.setBackgroundColor(-256);
        this.holder.confirmReceiptText.setOnClickListener(new RefundClickListener(this, position));
        // Only status 5 enables the entrust label with a yellow background and the delegate
        // handler. Other statuses disable it and grey it (-3355444 is 0xFFCCCCCC); a handler left
        // from an earlier binding stays attached, but a disabled view does not deliver clicks.
        if (orderStatusString == 5) {
            this.holder.entrustText.setEnabled(true);
            this.holder.entrustText.setBackgroundColor(-256);
            this.holder.entrustText.setOnClickListener(new OrderActionListener2(this, position));
        } else {
            this.holder.entrustText.setEnabled(false);
            this.holder.entrustText.setBackgroundColor(-3355444);
        }
        this.holder.detailText.setBackgroundColor(-256);
        // Each binding creates a handler holding this position, and it reads the order at that
        // index when clicked, not when bound.
        this.holder.detailText.setOnClickListener(new OrderDetailClickListener8(this, position));
        return view;
    }
}
