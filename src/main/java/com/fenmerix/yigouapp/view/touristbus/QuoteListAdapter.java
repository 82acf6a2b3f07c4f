/*
 * List adapter for the quotes a user sees on their order, with each row read from the activity's
 * displayList and its controls wired to listeners. Binding fills in the plate or team text, the
 * driver name (or self when the driver's login matches the signed-in user), the price and the
 * time. The select control is disabled while the offer state is "3". The phone control depends on
 * two flags: when neither is "1" it leads to an unlock step; otherwise an empty phone hides it and
 * a non-empty phone enables viewing. submitQuote runs ResultDispatchRunnable on a new thread.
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
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.List;

/**
 * 用户订单 报价列表适配器
 */
public class QuoteListAdapter extends BaseAdapter {
    /**
     * The owning activity, which every listener built by these rows reaches through
     * adapter.detail.
     */
    final TouristCarUserOrderReviewDetail detail;

    /**
     * Hands the order number, pay type and amount to ResultDispatchRunnable on a fresh thread; the
     * request and its outcome are handled there.
     */
    protected void submitQuote(String orderNum, int payType, String payMoney) {
        new Thread(new ResultDispatchRunnable(this, orderNum, payType, payMoney)).start();
    }

    private Context context;
    LayoutInflater inflater;
    ListView listView;

    public QuoteListAdapter(TouristCarUserOrderReviewDetail detail, Context context, List dataList, ListView listView) {
        this.detail = detail;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // The count follows displayList, so the list only reflects changes to it after
        // notifyDataSetChanged.
        return detail.displayList.size();
    }

    @Override
    public Object getItem(int position) {
        return detail.displayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when rows change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        System.out.println("用户查看报价");
        TicketViewHolder holder = null;
        // A fresh view only resolves its child views and stores the holder. For a recycled view,
        // the else branch sets the phone and select controls, and the shared code after it sets
        // them again, so the later listeners are the ones left attached.
        if (convertView == null) {
            holder = new TicketViewHolder(this);
            convertView = inflater.inflate(R.layout.layout_tourist_car_driver_quote_list, null);
            holder.fifthView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_quote_plateNum);
            holder.firstView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_quote_name);
            holder.thirdView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_quote_phone);
            holder.fourthView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_quote_sub);
            holder.secondView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_quote_price);
            holder.sixthView = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_quote_time);
            holder.seventhView = (TextView) convertView.findViewById(R.id.tourist_car_lookphone);
            convertView.setTag(holder);
        } else {
            holder = (TicketViewHolder) convertView.getTag();
            // Example: with view flag "0" and unlock flag "0", the control is shown with
            // LookPhoneListener. If either flag is "1", an empty phone hides the control and shows
            // a placeholder; otherwise the control shows a tap-to-view prompt and gets
            // CallDriverListener.
            if (!detail.displayList.get(position).getPhoneViewFlag().equals("1") && !detail.displayList.get(position).getPhoneUnlockFlag().equals("1")) {
                holder.seventhView.setVisibility(View.VISIBLE);
                holder.seventhView.setOnClickListener(new LookPhoneListener(this, position));
            } else if (detail.displayList.get(position).getDriverPhone().equals("")) {
                holder.seventhView.setVisibility(View.GONE);
                holder.thirdView.setText("暂无");
            } else {
                holder.thirdView.setText("请点击查看电话");
                holder.seventhView.setVisibility(View.VISIBLE);
                holder.seventhView.setOnClickListener(new CallDriverListener(this, position));
            }
            // Offer state "3" disables the select control and shows a waiting label; any other
            // state re-enables it, which matters because a recycled view still carries the
            // previous row's state.
            if (detail.displayList.get(position).getOfferState().equals("3")) {
                holder.fourthView.setEnabled(false);
                holder.fourthView.setText("已还价(等待车主确认中...)");
            } else {
                holder.fourthView.setEnabled(true);
                holder.fourthView.setText("选定车辆");
            }
        }
        // The plate value "team" marks a fleet quote and replaces the plate text; both texts
        // invite a tap that CarDetailClickListener handles.
        if (detail.displayList.get(position).getPlateNum().equals("team")) {
            holder.fifthView.setText("注：此为车队报价　（点击即可查看详情）");
        } else {
            holder.fifthView.setText("车牌：" + detail.displayList.get(position).getPlateNum() + "　（点击即可查看详情）");
        }
        // The driver shows as self when the row's driver login equals the login name of
        // MyApplication's current user.
        String userName = MyApplication.getUserInfo().getLoginName();
        if (detail.displayList.get(position).getDriverLoginName().equals(userName)) {
            holder.firstView.setText("司机：我自己");
        } else {
            holder.firstView.setText("司机：" + detail.displayList.get(position).getDriverName());
        }
        // The driver phone is captured at bind time and handed to ThrottledClickListener, whereas
        // the other listeners re-read displayList when clicked.
        final String first = detail.displayList.get(position).getDriverPhone();
        holder.secondView.setText("报价：  ￥" + detail.displayList.get(position).getDriverQuote());
        holder.sixthView.setText("报价时间：" + detail.displayList.get(position).getQuoteTime());
        // This runs for fresh and recycled views alike, so a newly inflated row also gets the
        // correct select state.
        if (detail.displayList.get(position).getOfferState().equals("3")) {
            holder.fourthView.setEnabled(false);
            holder.fourthView.setText("已还价(等待车主确认中...)");
        } else {
            holder.fourthView.setEnabled(true);
            holder.fourthView.setText("选定车辆");
        }
        // Listeners are recreated on every bind so that each recycled view acts on its current
        // position.
        holder.fourthView.setOnClickListener(new ThrottledClickListener(this, position, first));
        holder.fifthView.setOnClickListener(new CarDetailClickListener(this, position));
        // This is the same three-way choice as in the recycled branch, but with
        // PayLoadingClickListener and PlateClickListener. Because it runs last, these are the
        // listeners left on the control for every row.
        if (!detail.displayList.get(position).getPhoneViewFlag().equals("1") && !detail.displayList.get(position).getPhoneUnlockFlag().equals("1")) {
            holder.seventhView.setVisibility(View.VISIBLE);
            holder.seventhView.setOnClickListener(new PayLoadingClickListener(this, position));
        } else if (detail.displayList.get(position).getDriverPhone().equals("")) {
            holder.seventhView.setVisibility(View.GONE);
            holder.thirdView.setText("暂无");
        } else {
            holder.thirdView.setText("请点击查看电话");
            holder.seventhView.setVisibility(View.VISIBLE);
            holder.seventhView.setOnClickListener(new PlateClickListener(this, position));
        }
        return convertView;
    }
}
