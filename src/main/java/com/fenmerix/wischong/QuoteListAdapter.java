/*
 * Shows the quote items of one order as list rows on the order details screen. updateQuotes
 * replaces the quotes list and state and redraws; every row reads the items of the first entry of
 * that list, so getCount is that item count, or zero when the list is null or the first entry has
 * no items. getView wires each row's counter-offer, accept and reject buttons to listeners
 * carrying the row position when deliver is "2" and path is "0", enabling them from the item's
 * size code, and hides all buttons when the intent's teamOrderCade is 1.
 */
package com.fenmerix.wischong;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.fenmerix.yigouapp.model.PageInfo;
import com.fenmerix.yigouapp.model.UserProfile;

import java.util.List;

/**
 * 报价列表适配器
 * 
 *
 */
public class QuoteListAdapter extends BaseAdapter {
	List quotes;
	final TouristCarDriverOrderDetails activity;
	private Context context;
	Dialog progressDialog;
	String state;

	public QuoteListAdapter(TouristCarDriverOrderDetails tourist_Car_Driver_Order_Details, Context context) {
		this.activity=tourist_Car_Driver_Order_Details;
		this.context = context;
	}

	public void updateQuotes(List quotes, String state) {
		this.quotes = quotes;
		this.state = state;
		notifyDataSetChanged();
	}

	public int getCount() {
		if (this.quotes == null) {
			return 0;
		}
		if ((((UserProfile) this.quotes.get(0)).getItems() != null)
				&& (((UserProfile) this.quotes.get(0)).getItems().size() > 0)) {
			return ((UserProfile) this.quotes.get(0)).getItems().size();
		}
		return 0;
	}

	public Object getItem(int position) {
		// Returns the boxed position, not a quote; listeners read the item from quotes themselves.
		return Integer.valueOf(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * 报价列表
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		DialogViewHolder holder;
		if (convertView == null) {
			holder = new DialogViewHolder(this);
			convertView = LayoutInflater.from(this.context).inflate(R.layout.activity_tourist_car_driver_order_details_offer, parent, false);
			convertView.setTag(holder);
		} else {
			holder = (DialogViewHolder) convertView.getTag();
		}
		// The lookups run on every call, recycled rows included, because the holder stored in the
		// tag is filled here rather than at inflation.
		holder.thirdButton = (Button) convertView.findViewById(R.id.tourist_car_order_alter_quote);
		holder.firstButton = (Button) convertView.findViewById(R.id.tourist_car_quote_confirm);
		holder.secondButton = (Button) convertView.findViewById(R.id.tourist_car_quote_refuse);
		// When deliver is not "2", no text or listener is set here, so the row keeps what the
		// layout or an earlier bind left unless the teamOrderCade block below applies.
		if (((UserProfile) this.quotes.get(0)).getDeliver().equals("2")) {
			holder.secondText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_car_quote);
			holder.secondText.setText("报价车辆　：" + ((PageInfo) (((UserProfile) this.quotes.get(0)).getItems().get(position))).getText());
			holder.firstText = (TextView) convertView.findViewById(R.id.tourist_car_order_quote_my_or_travel);
			Log.i("订单状态", "orderState---"+this.activity.getIntent().getStringExtra("orderState"));
			/**
			 * 报价列表，显示列表操作按钮情况
			 * 
			 */
			if (((UserProfile) this.quotes.get(0)).getPath().equals("0")) {
				// Size 0 only enables the counter-offer button; other sizes leave its state as the
				// layout or an earlier bind set it.
				if (((PageInfo) (((UserProfile) this.quotes.get(0)).getItems().get(position))).getSize() == 0) {
					holder.thirdButton.setEnabled(true);
				}
				//还价
				holder.thirdButton.setOnClickListener(new QuoteAcceptListener(this, position));
				//接受报价
				holder.firstButton.setOnClickListener(new QuotePriceConfirmListener(this, position));
				//拒绝报价
				holder.secondButton.setOnClickListener(new RejectReasonClickListener(this, position));
				
				// Size 3 enables accept and reject and shows the 旅行社还价 (travel agency
				// counter-offer) amount from getCount; any other size disables both and shows the
				// driver's own quote.
				if (((PageInfo) (((UserProfile) this.quotes.get(0)).getItems().get(position))).getSize() == 3) {
					holder.firstButton.setEnabled(true);
					holder.secondButton.setEnabled(true);
					holder.firstText.setText("旅行社还价：" + ((PageInfo) (((UserProfile) this.quotes.get(0)).getItems().get(position))).getCount());
				} else {//未还价
					holder.firstButton.setEnabled(false);
					holder.secondButton.setEnabled(false);
					holder.firstText.setText("我的报价：" + ((PageInfo) (((UserProfile) this.quotes.get(0)).getItems().get(position))).getCount());
				}
			}
		}
		if(this.activity.getIntent().getIntExtra("teamOrderCade", 0)==1){
			System.out.println("走了  此处");
			// 8 and 0 are View.GONE and View.VISIBLE: for teamOrderCade 1 all three buttons
			// disappear and only the driver's own quote text is shown, whatever the deliver branch
			// set.
			holder.firstButton.setVisibility(8);
			holder.thirdButton.setVisibility(8);
			holder.secondButton.setVisibility(8);
			holder.firstText = (TextView) convertView.findViewById(R.id.tourist_car_order_quote_my_or_travel);
			holder.firstText.setVisibility(0);
			holder.firstText.setText("我的报价：" + ((PageInfo) (((UserProfile) this.quotes.get(0)).getItems().get(position))).getCount());
		}
		return convertView;
	}
}
