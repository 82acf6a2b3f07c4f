/*
 * Renders withdrawal records for the draw-record list: each row is inflated once, its text views
 * cached in a WithdrawRecordHolder set as the view's tag, and every getView call fills those views
 * from the Banner at that position.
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
import com.fenmerix.yigouapp.model.Banner;

import java.util.List;

public class WithdrawRecordAdapter extends BaseAdapter
{
    LayoutInflater inflater;
    List records;
    ListView listView;
    private Context context;
    /**
     * Holds only the holder of the row most recently bound; it is reassigned on each getView call.
     */
    private WithdrawRecordHolder holder;

    public int getCount() {
        return this.records.size();
    }

    public Object getItem(final int position) {
        return this.records.get(position);
    }

    public long getItemId(final int position) {
        // Ids follow positions, so an item's id changes if entries before it are removed.
        return position;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A null convertView means no recycled row, so one is inflated and its seven views looked
        // up once; recycled rows reuse the holder from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.record).inflate(R.layout.user_driver_withdrawrecord_list_xml, null);
            this.holder = new WithdrawRecordHolder(this);
            this.holder.typeText = (TextView)convertView.findViewById(R.id.user_driver_withdraw_type);
            this.holder.accountText = (TextView)convertView.findViewById(R.id.user_driver_withdraw_accountnumber);
            this.holder.balanceText = (TextView)convertView.findViewById(R.id.user_driver_withdraw_afterdrawbalance);
            this.holder.amountText = (TextView)convertView.findViewById(R.id.user_driver_withdraw_drawmoney);
            this.holder.stateText = (TextView)convertView.findViewById(R.id.user_driver_withdraw_state);
            this.holder.timeText = (TextView)convertView.findViewById(R.id.user_driver_withdraw_atime);
            this.holder.noteText = (TextView)convertView.findViewById(R.id.user_driver_withdraw_note);
            convertView.setTag(this.holder);
        }
        else {
            this.holder = (WithdrawRecordHolder)convertView.getTag();
        }
        // Every row shows a fixed bank-card withdrawal type; the other fields are read from the
        // record at this position.
        this.holder.accountText.setText("银行卡账户：" + ((Banner) this.records.get(position)).getCode());
        this.holder.typeText.setText("提现类型：银行卡");
        this.holder.amountText.setText("提现金额：" + ((Banner) this.records.get(position)).getContent());
        // getImageUrl holds the status as a numeric string: 1, 2, 0 and -1 map to their own labels
        // and any other number to the last one; a non-numeric value throws NumberFormatException
        // out of getView.
        switch (Integer.parseInt(((Banner) this.records.get(position)).getImageUrl())) {
            case 1: {
                this.holder.stateText.setText("状态：成功");
                break;
            }
            case 2: {
                this.holder.stateText.setText("状态：已拒绝");
                break;
            }
            case 0: {
                this.holder.stateText.setText("状态：未处理");
                break;
            }
            case -1: {
                this.holder.stateText.setText("状态：账户异常");
                break;
            }
            default: {
                this.holder.stateText.setText("状态：撤销（用户操作）");
                break;
            }
        }
        this.holder.balanceText.setText("余额：" + ((Banner) this.records.get(position)).getTitle());
        this.holder.timeText.setText("提现时间：" + ((Banner) this.records.get(position)).getLinkUrl());
        // A null or empty getSortNo shows the fallback note instead.
        if (((Banner) this.records.get(position)).getSortNo() == null || ((Banner) this.records.get(position)).getSortNo().equals("")) {
            this.holder.noteText.setText("备注：无");
        }
        else {
            this.holder.noteText.setText("备注：" + ((Banner) this.records.get(position)).getSortNo());
        }
        return convertView;
    }

    final TouristCarPurseDrawRecord record;

    /**
     * records is kept by reference, so changes made to that list show in the rows after
     * notifyDataSetChanged.
     */
    public WithdrawRecordAdapter(final TouristCarPurseDrawRecord record, final Context context, final List records, final ListView listView) {
        super();
        this.record = record;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.records = records;
        this.listView = listView;
    }
}
