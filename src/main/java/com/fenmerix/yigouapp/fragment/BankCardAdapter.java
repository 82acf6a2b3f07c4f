/*
 * Shows the saved cards of TouristCarUserPurseGetBankCard in a ListView, one row per ContactRecord
 * whose avatar field holds the card number and nickname field the holder name. Rows are recycled
 * through a BankCardViewHolder kept as the view tag, and tapping a row hands that record's card
 * number to the withdrawal screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.ContactRecord;
import com.fenmerix.yigouapp.util.ValidationUtils;

import java.util.List;

public class BankCardAdapter extends BaseAdapter {

	/**
	 * A raw list, so each element is cast to ContactRecord in getView; any other element type
	 * throws ClassCastException there.
	 */
	List items;
    LayoutInflater inflater = null; // 加载入器
    private Context context; // 上下文
    /**
     * Shared across calls, so it only points at the holder of the row bound most recently.
     */
    private BankCardViewHolder holder; // 列表项具体内容布局
    ListView listView;
    final TouristCarUserPurseGetBankCard owner;
    
    // 构造函数
    public BankCardAdapter(TouristCarUserPurseGetBankCard owner, Context context, List items, ListView listView) {
    	this.owner = owner;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listView = listView;
    }

    @Override
    public int getCount() { // 返回项目个数
        return items.size();
    }

    @Override
    public Object getItem(int position) { // 返回项目内容
        return items.get(position);
    }

    @Override
    public long getItemId(int position) { // 返回项目ID
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        if (view == null) { // 没有可复用的View时新建
            view = inflater.inflate(R.layout.purse_bankcard_list, null);
            
            holder = new BankCardViewHolder(this);
            holder.layout = (LinearLayout) view.findViewById(R.id.purse_bankcard_layout);
            holder.icon = (ImageView) view.findViewById(R.id.purse_bankcard_icon);
            holder.nameView = (TextView) view.findViewById(R.id.purse_bankcard_name);
            holder.numberView = (TextView) view.findViewById(R.id.purse_bankcard_number);
            view.setTag(holder);
        } else { // 复用已缓存的View
            holder = (BankCardViewHolder) view.getTag();
        }
        
        
        // The number is masked for display only; the click listener still receives the unmasked
        // value.
        String idCardStr = ValidationUtils.maskBankCard(((ContactRecord) items.get(position))
        		.getAvatar());
        holder.numberView.setText(idCardStr); // 设置显示内容
        String nickName = ((ContactRecord) items.get(position)).getNickname();
        holder.nameView.setText(nickName);
        // 统一使用通用银行图标
        holder.icon.setBackgroundResource(R.drawable.bank_universal);

        // A new listener is set on every bind because a recycled row may now show a different
        // position.
        holder.layout.setOnClickListener(new BankCardItemClickListener(this, position));
        return view; // 返回View
    }
}
