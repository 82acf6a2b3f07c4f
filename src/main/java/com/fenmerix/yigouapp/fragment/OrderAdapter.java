/*
 * Binds a list of UserProfile records, each holding one tourist-car order, to ListView rows and
 * opens the dialogs for acting on an order. getView fills or reuses a row through
 * OrderViewHolder6, turns coded fields into readable labels and attaches per-row click listeners
 * that carry the adapter and position. The show*Dialog methods build AlertDialogs whose button
 * listeners reach back through the fragment field for its activity, loading dialog, data service
 * and handler. The accept and reject paths then run the data call on a worker thread, which posts
 * the reply to that handler.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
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
import com.fenmerix.yigouapp.util.MessageUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderAdapter extends BaseAdapter {
	LayoutInflater inflater;
	private Context context;
	/**
	 * Holds the holder of the row currently being bound; getView reassigns it on every call.
	 */
	private OrderViewHolder6 viewHolder;
	/**
	 * Raw list whose elements are cast to UserProfile everywhere; getCount, getItem and every
	 * listener index into it by position.
	 */
	List orders;
	ListView listView;
	/**
	 * Shared with every listener so that dialogs and background threads can reach the fragment's
	 * activity, loadingDialog, dataService and handler.
	 */
	final TouristCarHistoryFragment fragment; 

	public OrderAdapter(TouristCarHistoryFragment fragment,Context context, List orders,
			ListView listView) {
		this.fragment = fragment;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.orders = orders;
		this.listView = listView;
	}
	
	/**
	 * 显示"查看电话"对话框
	 */
	protected void showCallDialog(String id) {
		// A null getUserAgent() value ends in an alert asking for a restart instead of a price
		// dialog.
		if(UserProfile.getUserAgent() == null){
			MessageUtil.showAlert(fragment.getActivity(), "数据获取失败,请重启应用");
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
			builder.setTitle("查看电话");
			// The message quotes getUserAgent() as the fee in yuan for viewing the number.
			builder.setMessage("本次查看需要" + UserProfile.getUserAgent() +  "元");
			builder.setPositiveButton("确定", new LoadOrderListener(this, id))
				   .setNegativeButton("取消", new DismissListener(this)).create().show();
		}
	}
	
	
	
	/**
	 * 显示"拒绝原因"对话框
	 */
	protected void showRejectDialog(String id, int isSelf, String status) {
		final String[] items;
		AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
		
		// isSelf 5 offers only the no-suitable-vehicle reason; any other value also offers the
		// price-too-low reason.
		if(isSelf != 5) {
			items = new String[] {"无合适车辆", "价格过低"};
		}else {
			items = new String[]{"无合适车辆"};
		}
		
		builder.setTitle("拒绝原因");
		// The same items array goes to the listener, so the tapped index maps back to its reason
		// text.
		builder.setItems(items, new RejectReasonListener(this, id, status, items))
			   .setNegativeButton("取消", new RejectCancelListener(this)).create().show();
	}
	
	
	/**
	 * 显示"接受订单"/"拒绝订单"确认对话框
	 */
	protected void showAcceptDialog(String id, String status) {
		AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
		builder.setTitle("提示");
		
		// status must not be null. Only "1" reads as accepting; any other value asks to confirm a
		// rejection, and the status is passed on unchanged to AcceptConfirmListener.
		if(status.equals("1")) {
			builder.setMessage("您确认接受此订单?");
		}else {
			builder.setMessage("您确认拒绝此订单?");
		}
		builder.setPositiveButton("确定", new AcceptConfirmListener(this, id, status)).setNegativeButton("取消", new AcceptCancelListener(this)).create().show();
	}
	
	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id stops matching its order if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int status = 0;
		// A null convertView means there is no row to recycle, so the layout is inflated and every
		// view is looked up once, then cached in a holder stored as the view's tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.activity_tourist_car_driver_quote_order, null);
			viewHolder = new OrderViewHolder6(this);
			viewHolder.quoteSource = (TextView) convertView.findViewById(R.id.tourist_car_order_quote_my_or_travel);
			viewHolder.remark = (TextView) convertView.findViewById(R.id.tourist_car_order_remark_driver);
			viewHolder.submitTime = (TextView) convertView.findViewById(R.id.tourist_car_order_sub_time);
			viewHolder.phone = (TextView) convertView.findViewById(R.id.tourist_car_order_phone);
			viewHolder.departPlace = (TextView) convertView.findViewById(R.id.tourist_car_order_depart_place_driver);
			viewHolder.destination = (TextView) convertView.findViewById(R.id.tourist_car_order_destination_driver);
			viewHolder.startDate = (TextView) convertView.findViewById(R.id.tourist_car_order_date_st_driver);
			viewHolder.endDate = (TextView) convertView.findViewById(R.id.tourist_car_order_date_en_driver);
			viewHolder.seats = (TextView) convertView.findViewById(R.id.tourist_car_order_seats_driver);
			viewHolder.itinerary = (TextView) convertView.findViewById(R.id.tourist_car_order_views_driver);
			viewHolder.statusText = (TextView) convertView.findViewById(R.id.tourist_car_order_status_driver);
			viewHolder.quotePrice = (TextView) convertView.findViewById(R.id.tourist_car_order_quote_driver);
			viewHolder.carAge = (TextView) convertView.findViewById(R.id.tourist_car_order_carreagr);
			viewHolder.carBrand = (TextView) convertView.findViewById(R.id.tourist_car_order_carbrand);
			viewHolder.releaseArea = (TextView) convertView.findViewById(R.id.tourist_car_order_releasearea);
			viewHolder.carCount = (TextView) convertView.findViewById(R.id.tourist_car_order_needcarnum);
			viewHolder.fleet = (TextView) convertView.findViewById(R.id.tourist_car_order_choose_fleet);
			viewHolder.route = (TextView) convertView.findViewById(R.id.tourist_car_order_choose_route);
			viewHolder.carNature = (TextView) convertView.findViewById(R.id.tourist_car_order_carnature);
			viewHolder.ferryFee = (TextView) convertView.findViewById(R.id.tourist_car_order_ferriage);
			viewHolder.shopCommission = (TextView) convertView.findViewById(R.id.tourist_car_order_shopcomm);
			viewHolder.validity = (TextView) convertView.findViewById(R.id.tourist_car_order_offerterm);
			
			viewHolder.detailButton = (TextView) convertView.findViewById(R.id.tourist_car_orderdetail);
			viewHolder.confirmButton = (TextView) convertView.findViewById(R.id.tourist_car_confirm_order);
			viewHolder.refuseButton = (TextView) convertView.findViewById(R.id.tourist_car_refuse_order);

			convertView.setTag(viewHolder);
		} else {
			// For a recycled row the holder comes from the tag, so findViewById is not called
			// again.
			viewHolder = (OrderViewHolder6) convertView.getTag();
			
			if(((UserProfile) orders.get(position)).getCode().contains("*")) {
				if(!((UserProfile) orders.get(position)).getBrand().equals("")) {
					if(((UserProfile) orders.get(position)).getBrand().equals(((UserProfile) orders.get(position)).getName())) {
						viewHolder.phone.setEnabled(true);
						viewHolder.phone.setText("查看电话");
						viewHolder.phone.setOnClickListener(new PhoneClickListener(this, position));
					}else {
						viewHolder.phone.setEnabled(false);
					}
				}else {
					viewHolder.phone.setEnabled(true);
					viewHolder.phone.setText("查看电话");
					viewHolder.phone.setOnClickListener(new OrderSelectListener(this, position));
				}
			}else {
				if(((UserProfile) orders.get(position)).getCode().equals("")){
					viewHolder.phone.setText("手机：暂无");
					viewHolder.phone.setEnabled(false);
				}else {
					viewHolder.phone.setText("查看电话");
					viewHolder.phone.setEnabled(true);
					viewHolder.phone.setOnClickListener(new PhoneCallListener(this, position));
				}
			}
			
		}

		// The phone view is hidden for every row, whatever text and listener the branches below
		// give it.
		viewHolder.phone.setVisibility(View.GONE);
		
		// For a masked code (contains "*"), a brand equal to the name enables the view, a
		// different brand disables it, and an empty brand enables it with another listener. For an
		// unmasked code, an empty value shows no phone; any other value gets a call listener.
		if(((UserProfile) orders.get(position)).getCode().contains("*")) {
			if(!((UserProfile) orders.get(position)).getBrand().equals("")) {
				if(((UserProfile) orders.get(position)).getBrand().equals(((UserProfile) orders.get(position)).getName())) {
					viewHolder.phone.setEnabled(true);
					viewHolder.phone.setText("查看电话");
					viewHolder.phone.setOnClickListener(new OrderSelectSecondListener(this, position));
				}else {
					viewHolder.phone.setEnabled(false);
				}
			}else {
				viewHolder.phone.setEnabled(true);
				viewHolder.phone.setText("查看电话");
				viewHolder.phone.setOnClickListener(new OrderSelectThirdListener(this, position));
			}
		}else {
			if(((UserProfile) orders.get(position)).getCode().equals("")){
				viewHolder.phone.setText("手机：暂无");
				viewHolder.phone.setEnabled(false);
			}else {
				viewHolder.phone.setText("查看电话");
				viewHolder.phone.setEnabled(true);
				viewHolder.phone.setOnClickListener(new PhoneCallAltListener(this, position));
			}
		}
		
		viewHolder.remark.setText("备注：(" + ((UserProfile) orders.get(position)).getNote() + "),("+ ((UserProfile) orders.get(position)).getCaption() + ")");
		
		// A title that doesn't match the pattern leaves date null, and that null is what
		// getWeekdayName receives.
		SimpleDateFormat stf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = null;
		try {
			date = stf.parse(((UserProfile) orders.get(position)).getTitle());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		viewHolder.submitTime.setText(((UserProfile) orders.get(position)).getTitle() + "\t\t" + TouristCarHistoryFragment.getWeekdayName(date));
		viewHolder.carAge.setText("车辆年限：" + ((UserProfile) orders.get(position)).getTagOne() + "");
		viewHolder.carBrand.setText("车辆品牌：" + ((UserProfile) orders.get(position)).getDistrict());
		viewHolder.releaseArea.setText("发布区域：" + ((UserProfile) orders.get(position)).getCity());
		viewHolder.carCount.setText("所需车数：" + ((UserProfile) orders.get(position)).getRegion());
		
		// getPhone, getEmail, getStreet, getTagThree and getPath must hold integer text, or
		// parseInt throws NumberFormatException and the row is not built. Here 1–3 pick a ferry
		// fee (for example, 2 is 200 per car for individual travellers), and any other value shows
		// no extra fee.
		switch(Integer.parseInt(((UserProfile) orders.get(position)).getPhone())) {
		case 1:
			viewHolder.ferryFee.setText("摆渡费：每人10元");
			break;
		case 2:
			viewHolder.ferryFee.setText("摆渡费：每车200元（散客）");
			break;
		case 3:
			viewHolder.ferryFee.setText("摆渡费：每车200元（团队）");
			break;
		default:
			viewHolder.ferryFee.setText("摆渡费：无自费");
			break;
		}
		
		// Commission is 100 yuan per 10,000 spent: 1 is uncapped, 2 is capped at 500 and 3 at
		// 1000; any other value shows no shop visits.
		switch(Integer.parseInt(((UserProfile) orders.get(position)).getEmail())) {
		case 1:
			viewHolder.shopCommission.setText("购物提成：100元/1万元不封顶");
			break;
		case 2:
			viewHolder.shopCommission.setText("购物提成：100元/1万元封顶500元");
			break;
		case 3:
			viewHolder.shopCommission.setText("购物提成：100元/1万元封顶1000元");
			break;
		default:
			viewHolder.shopCommission.setText("不进店");
			break;
		}
		
		// Validity in hours is compared exactly against -1 (unlimited), 1, 3, 5, 10, 24 and 72;
		// any other number, such as 0.5 or 2, falls through to the half-hour label.
		double tTime = Double.parseDouble(((UserProfile) orders.get(position)).getNickname());
		if(tTime == -1.0) {
			viewHolder.validity.setText("有效期：不限");
		}else if(tTime == 1.0) {
			viewHolder.validity.setText("有效期：1个小时");
		}else if(tTime == 3.0) {
			viewHolder.validity.setText("有效期：3个小时");
		}else if(tTime == 5.0) {
			viewHolder.validity.setText("有效期：5个小时");
		}else if(tTime == 10.0) {
			viewHolder.validity.setText("有效期：10个小时");
		}else if(tTime == 24.0) {
			viewHolder.validity.setText("有效期：24个小时");
		}else if(tTime == 72.0) {
			viewHolder.validity.setText("有效期：72个小时");
		}else {
			viewHolder.validity.setText("有效期：0.5个小时");
		}
		
		// tagOne "-1" reads as no age limit, "8" as 8 years and over, and any other value as that
		// many years, so "5" gives 5 years.
		if(((UserProfile) orders.get(position)).getTagOne().equals("-1")) {
			viewHolder.carAge.setText("车辆年限：不限");
		}else if(((UserProfile) orders.get(position)).getTagOne().equals("8")) {
			viewHolder.carAge.setText("车辆年限：" + ((UserProfile) orders.get(position)).getTagOne() + "年以上");
		}else {
			viewHolder.carAge.setText("车辆年限：" + ((UserProfile) orders.get(position)).getTagOne() + "年");
		}
		
		// District "-1" means any brand.
		if(((UserProfile) orders.get(position)).getDistrict().equals("-1")) {
			viewHolder.carBrand.setText("车辆品牌：不限");
		}else {
			viewHolder.carBrand.setText("车辆品牌：" + ((UserProfile) orders.get(position)).getDistrict());
		}
		viewHolder.releaseArea.setText("发布区域：" + ((UserProfile) orders.get(position)).getCity());
		viewHolder.carCount.setText("所需车数：" + ((UserProfile) orders.get(position)).getRegion());

		// tagTwo "0" means any fleet; otherwise its text is shown as the fleet.
		if(((UserProfile) orders.get(position)).getTagTwo().equals("0")) {
			viewHolder.fleet.setText("选择车队：不限");
		}else {
			viewHolder.fleet.setText("选择车队：" + ((UserProfile) orders.get(position)).getTagTwo());
		}
		
		// Street 0 means no route preference; every other number shows highway first.
		switch(Integer.parseInt(((UserProfile) orders.get(position)).getStreet())) {
		case 0:
			viewHolder.route.setText("线路选择：不限线路");
			break;
		default:
			viewHolder.route.setText("线路选择：高速优先");
			break;
		}

		// tagThree values 0–4 name a vehicle category; any other number shows "other".
		switch(Integer.parseInt(((UserProfile) orders.get(position)).getTagThree())) {
		case 0:
			viewHolder.carNature.setText("车辆性质：全部");
			break;
		case 1:
			viewHolder.carNature.setText("车辆性质：上网旅游车");
			break;
		case 2:
			viewHolder.carNature.setText("车辆性质：不上网旅游车");
			break;
		case 3:
			viewHolder.carNature.setText("车辆性质：租赁车");
			break;
		case 4:
			viewHolder.carNature.setText("车辆性质：旅游客运");
			break;
		default:
			viewHolder.carNature.setText("车辆性质：其它");
			break;
		}
		
		// The numeric order state from getPath picks the status label and colour below and is
		// handed to the refuse button's listener.
		status = Integer.parseInt(((UserProfile) orders.get(position)).getPath());
		viewHolder.departPlace
				.setText("起点：" + ((UserProfile) orders.get(position)).getSource());
		viewHolder.destination
				.setText("终点：" + ((UserProfile) orders.get(position)).getOrigin());
		viewHolder.startDate
				.setText("起：" + ((UserProfile) orders.get(position)).getDetail());
		viewHolder.endDate
				.setText("止：" + ((UserProfile) orders.get(position)).getExtra());
		viewHolder.seats
				.setText("座位：" + ((UserProfile) orders.get(position)).getSubject());
		viewHolder.itinerary
				.setText("详细行程：" + ((UserProfile) orders.get(position)).getReference());
		
		// Avatar "2" quotes the price per person; anything else quotes it per vehicle.
		if(((UserProfile) orders.get(position)).getAvatar().equals(("2"))) {
			viewHolder.quotePrice
			.setText("最终报价：" + ((UserProfile) orders.get(position)).getLink() + "元一人");
		}else {
			viewHolder.quotePrice
			.setText("最终报价：" + ((UserProfile) orders.get(position)).getLink() + "元/辆");
		}

		
		// States 0 (pending) and 5 (deposit paid) get their own colours, and the rest share green.
		// In state 1, a brand equal to the name marks the order as grabbed; otherwise another
		// vehicle closed it. A value outside 0–6 matches no case, so a recycled row keeps its
		// previous status text and colour.
		switch (status) {
		case 0:
			viewHolder.statusText.setTextColor(Color.parseColor("#cc0033"));
			viewHolder.statusText.setText("待处理");
			break;
		case 1:
			viewHolder.statusText.setTextColor(Color.parseColor("#99cc00"));
			if(((UserProfile) orders.get(position)).getBrand().equals(((UserProfile) orders.get(position)).getName())) {
				viewHolder.statusText.setText("已抢");
			}else {
				viewHolder.statusText.setText("其他车辆成交");
			}
			break;
		case 2:
			viewHolder.statusText.setTextColor(Color.parseColor("#99cc00"));
			viewHolder.statusText.setText("已拒绝");
			break;
		case 3:
			viewHolder.statusText.setTextColor(Color.parseColor("#99cc00"));
			viewHolder.statusText.setText("已过期");
			break;
		case 4:
			viewHolder.statusText.setTextColor(Color.parseColor("#99cc00"));
			viewHolder.statusText.setText("已取消");
			break;
		case 5:
			viewHolder.statusText.setTextColor(Color.parseColor("#cc6600"));
			viewHolder.statusText.setText("已付定金");
			break;
		case 6:
			viewHolder.statusText.setTextColor(Color.parseColor("#99cc00"));
			viewHolder.statusText.setText("交易完成");
			break;
		}
		
		// Listeners are replaced on every bind because a recycled row would otherwise keep the
		// position of the order it showed before.
		viewHolder.detailButton.setBackgroundColor(Color.YELLOW);
		viewHolder.detailButton.setOnClickListener(new OrderDetailListener(this, position));
		
		
		viewHolder.confirmButton.setBackgroundColor(Color.YELLOW);
		viewHolder.confirmButton.setVisibility(View.VISIBLE);
		viewHolder.confirmButton.setOnClickListener(new OrderActionListener(this, position));
		
		viewHolder.refuseButton.setBackgroundColor(Color.YELLOW);
		viewHolder.refuseButton.setVisibility(View.VISIBLE);
		// The refuse listener also gets the numeric status, while the confirm listener gets only
		// the position.
		viewHolder.refuseButton.setOnClickListener(new OrderActionWithCodeListener(this, position, status));
		return convertView;
	}
}
