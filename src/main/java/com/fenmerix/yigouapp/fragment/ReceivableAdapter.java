/*
 * List adapter for AccountReceivableFragment that renders one receivable order per row from a
 * GroupBean and builds the dialog for recording a payment. Most row fields come from orderList,
 * but the time and source fields come from the fragment's orderInfo at the same position, so both
 * lists must stay aligned and be at least getCount long. Each bound row attaches
 * OrderDetailClickListener9 to the order number and ReceiptClickListener to the price control; the
 * latter calls back into showReceiptDialog, whose buttons use ReceiptConfirmListener and
 * CancelDialogListener6.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.GroupBean;
import com.fenmerix.yigouapp.model.OrderInfo;

class ReceivableAdapter extends BaseAdapter {
	final AccountReceivableFragment tallyFragment;
	/**
	 * Set through setOrderList; getCount reads it without a null check, so it must be set before
	 * the list asks for a count.
	 */
	GroupBean orderList;

	ReceivableAdapter(AccountReceivableFragment paramAccountReceivableFragment) {
		this.tallyFragment = paramAccountReceivableFragment;
	}

	public void setOrderList(GroupBean paramGroupBean) {
		this.orderList = paramGroupBean;
		// notifyDataSetChanged makes the list query getCount again and rebind its visible rows.
		notifyDataSetChanged();
	}

	/**
	 * ReceiptClickListener passes the row's getEndPhone value as paramString1 and its getStartCity
	 * value as paramString2; paramDouble is the outstanding amount, shown in the title and used as
	 * the upper limit.
	 */
	protected void showReceiptDialog(String paramString1,
			String paramString2, double paramDouble) {
		AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.tallyFragment.getActivity());
		View localView = LayoutInflater.from(this.tallyFragment.getActivity()).inflate(
				R.layout.dialog_tourist_car_driver_vieway, null);
		EditText localEditText1 = (EditText) localView
				.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
		EditText localEditText2 = (EditText) localView
				.findViewById(R.id.dialog_tourist_car_driver_root_in_edt);
		// Input type 2 is InputType.TYPE_CLASS_NUMBER, which gives a numeric keyboard; the filter
		// caps the amount at 10 characters.
		localEditText1.setInputType(2);
		InputFilter[] arrayOfInputFilter = new InputFilter[1];
		arrayOfInputFilter[0] = new InputFilter.LengthFilter(10);
		localEditText1.setFilters(arrayOfInputFilter);
		// The raw double is appended to the title, so 300 shows as 300.0.
		localBuilder.setTitle("未收取金额剩余：" + paramDouble);
		localBuilder.setView(localView);
		// The confirm listener gets the outstanding amount as its maximum and the two strings as
		// its source flag and order number.
		localBuilder.setPositiveButton("确定", new ReceiptConfirmListener(this,
				localEditText1, paramDouble, localEditText2, paramString1,
				paramString2)).setNegativeButton("取消",
						new CancelDialogListener6(this)).create().show();
	}

	@Override
	public int getCount() {
		int i;
		// A null tag list and an empty tag list both give 0 rows.
		if ((this.orderList.getTags() == null)
				|| (this.orderList.getTags().size() == 0))
			i = 0;
		else
			i = this.orderList.getTags().size();
		return i;
	}

	/**
	 * getItem and getItemId return fixed values; row data is read by position directly from
	 * orderList.
	 */
	public Object getItem(int paramInt) {
		return null;
	}

	public long getItemId(int paramInt) {
		return 0L;
	}

	public View getView(final int position, View paramView, ViewGroup paramViewGroup) {
		View view = paramView;
		ReceivableHolder holder = null;
		// View-holder pattern: a new row is inflated and its views looked up once, then the holder
		// is stored as the tag and reused when the list recycles the view.
		if (view == null) {
			view = LayoutInflater.from(this.tallyFragment.getActivity()).inflate(
					R.layout.fragment_tally_account_receivable, null);
			holder = new ReceivableHolder(this);
			holder.orderNumText = ((TextView) view.findViewById(R.id.account_receivable_order_num));
			holder.useNameText = ((TextView) view.findViewById(R.id.account_receivable_use_name));
			holder.userPhoneText = ((TextView) view.findViewById(R.id.account_receivable_user_phone));
			holder.orderStTimeText = ((TextView) view.findViewById(R.id.account_receivable_order_st_time));
			holder.orderEdTimeText = ((TextView) view.findViewById(R.id.account_receivable_order_ed_time));
			holder.driverPhoneText = ((TextView) view.findViewById(R.id.account_receivable_driver_phone));
			holder.allPriceText = ((TextView) view.findViewById(R.id.account_receivable_order_all_price));
			holder.moneyReceiptText = ((TextView) view.findViewById(R.id.account_receivable_order_money_receipt));
			holder.askTimeText = ((TextView) view.findViewById(R.id.account_receivable_ask_time));
			holder.ownerText = ((TextView) view.findViewById(R.id.account_receivable_owner));
			holder.getOrderPriceText = ((TextView) view.findViewById(R.id.account_receivable_get_order_price));
			holder.moneyReceiptLayout = ((LinearLayout) view.findViewById(R.id.account_receivable_order_money_receipt_ll));
			holder.orderSourceText = ((TextView) view.findViewById(R.id.account_receivable_order_source));
			view.setTag(holder);
		} else {
			holder = (ReceivableHolder) view.getTag();
		}
		holder.orderNumText
				.setText(((OrderInfo) this.orderList.getTags().get(position))
						.getStartCity());
		// A new listener is created on each bind so that a recycled view captures its current
		// position, not an old one.
		holder.orderNumText
				.setOnClickListener(new OrderDetailClickListener9(this, position));
		// The received-money section is hidden when getEndAddress is "0" or empty; 8 is View.GONE
		// and 0 is View.VISIBLE.
		if (((((OrderInfo) this.orderList.getTags().get(position))
				.getEndAddress().equals("0")))
				|| ((OrderInfo) this.orderList.getTags().get(position))
						.getEndAddress().equals(""))
			holder.moneyReceiptLayout.setVisibility(8);
		else {
			holder.moneyReceiptLayout.setVisibility(0);
		}

		holder.getOrderPriceText.setOnClickListener(new ReceiptClickListener(this,
				position));
		holder.useNameText
				.setText(((OrderInfo) this.orderList.getTags().get(position))
						.getStartAddress());
		holder.userPhoneText
				.setText(((OrderInfo) this.orderList.getTags().get(position))
						.getStartContact());
		holder.driverPhoneText
				.setText(((OrderInfo) this.orderList.getTags().get(position))
						.getStartPhone());
		// These two texts show getEndCity and getEndAddress, the same two values
		// ReceiptClickListener subtracts to get the outstanding amount.
		holder.allPriceText
				.setText(((OrderInfo) this.orderList.getTags().get(position))
						.getEndCity());
		holder.moneyReceiptText
				.setText(((OrderInfo) this.orderList.getTags().get(position))
						.getEndAddress());
		holder.ownerText
				.setText(((OrderInfo) this.orderList.getTags().get(position))
						.getEndContact());
		// This field and the next three are read from tallyFragment.orderInfo, not orderList, at
		// the same position.
		holder.askTimeText
				.setText(((OrderInfo) this.tallyFragment.orderInfo.getTags()
						.get(position)).getGoodsName());
		holder.orderStTimeText
				.setText(((OrderInfo) this.tallyFragment.orderInfo.getTags()
						.get(position)).getGoodsWeight());
		holder.orderEdTimeText
				.setText(((OrderInfo) this.tallyFragment.orderInfo.getTags()
						.get(position)).getGoodsVolume());
		// getEndPhone "0" labels the row as platform-sourced; any other value labels it as
		// fleet-sourced.
		if (((OrderInfo) this.tallyFragment.orderInfo.getTags()
				.get(position)).getEndPhone().equals("0"))
			holder.orderSourceText.setText("来源:平台");
		else {
			holder.orderSourceText.setText("来源:车队");
		}

		return view;
	}
}
