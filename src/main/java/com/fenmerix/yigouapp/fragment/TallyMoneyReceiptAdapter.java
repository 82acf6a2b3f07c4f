/*
 * Binds the records of a GroupBean to receipt rows in the fragment's list. setOrderList swaps in
 * the data and asks the list to redraw, and getCount and getView then read records by position.
 * Each row shows an amount and an order number that opens details through OrderClickListener2. It
 * also shows an income or expense label, a balance or offline label, a memo and a time formatted
 * by the fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.GroupBean;

class TallyMoneyReceiptAdapter extends BaseAdapter {
    GroupBean orderList;
    final ReceivableListFragment owner;

    TallyMoneyReceiptAdapter(ReceivableListFragment fragment) {
        owner = fragment;
    }

    /**
     * This must be called before the list queries the adapter, because getCount reads orderList
     * without a null check.
     */
    public void setOrderList(GroupBean orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null record list and an empty one both count as zero rows.
        if (orderList.getRecords() == null || orderList.getRecords().size() == 0) {
            return 0;
        }
        return orderList.getRecords().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReceiptViewHolder holder;
        // Views are inflated and looked up only for a new row; recycled rows get their holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(owner.getActivity()).inflate(R.layout.fragment_tally_money_receipt, null);
            holder = new ReceiptViewHolder(this);
            holder.amountView = (TextView) convertView.findViewById(R.id.money_receipt_amoney);
            holder.orderNumView = (TextView) convertView.findViewById(R.id.money_receipt_order_num);
            holder.statusView = (TextView) convertView.findViewById(R.id.money_receipt_status);
            holder.balanceView = (TextView) convertView.findViewById(R.id.money_receipt_cash_balance);
            holder.noteView = (TextView) convertView.findViewById(R.id.money_receipt_note);
            holder.timeView = (TextView) convertView.findViewById(R.id.money_receipt_atime);
            holder.amountLayout = (LinearLayout) convertView.findViewById(R.id.money_receipt_amoney_ll);
            convertView.setTag(holder);
        } else {
            holder = (ReceiptViewHolder) convertView.getTag();
        }
        // The amount string is parsed as a number: "0" or "-5" hides the amount area, while "12.5"
        // shows it with that text. Both branches set visibility because a recycled row may still
        // carry the previous row's state.
        if(Double.valueOf(orderList.getRecords().get(position).getContactName()) <= 0){
            holder.amountLayout.setVisibility(View.GONE);
        }else {
            holder.amountLayout.setVisibility(View.VISIBLE);
            holder.amountView.setText(orderList.getRecords().get(position).getContactName());
        }
        holder.orderNumView.setText(orderList.getRecords().get(position).getContactPhone());
        // A new listener is set on each bind, since a recycled view would otherwise keep the
        // position of the row it showed before.
        holder.orderNumView.setOnClickListener(new OrderClickListener2(this, position));
        // A delivery address of "0" labels the row 收入 (income); any other value shows 支出
        // (expense).
        if (orderList.getRecords().get(position).getDeliveryAddress().equals("0")) {
            holder.statusView.setText("收入");
        } else {
            holder.statusView.setText("支出");
        }
        // A post code of "0" shows 线下收款 (offline collection); any other value is shown with the 元
        // unit, so "30" becomes "30 元".
        if (orderList.getRecords().get(position).getPostCode().equals("0")) {
            holder.balanceView.setText("线下收款");
        } else {
            holder.balanceView.setText(orderList.getRecords().get(position).getPostCode() + " 元");
        }
        holder.noteView.setText(orderList.getRecords().get(position).getMemo());
        holder.timeView.setText(owner.formatDateTime(orderList.getRecords().get(position).getDetail().getYear(), orderList.getRecords().get(position).getDetail().getMonth(), orderList.getRecords().get(position).getDetail().getDay(), orderList.getRecords().get(position).getDetail().getHour(), orderList.getRecords().get(position).getDetail().getMinute(), orderList.getRecords().get(position).getDetail().getSecond()));
        return convertView;
    }
}
