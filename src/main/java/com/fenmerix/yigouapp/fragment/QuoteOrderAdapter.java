/*
 * Shows each quote order in a recycled list row, using a QuoteOrderViewHolder. Each order is held
 * as a UserProfile whose getters carry the order's fields. getView sets the phone button's text,
 * enabled state and click handler from the masked code, brand and current login name. It then
 * turns the note, time, vehicle terms, fees, validity, route, price and status into labelled
 * Chinese text. Number fields come as strings and are parsed here, so a non-numeric value throws
 * out of getView. Each click handler gets this adapter and the row position, and reaches the
 * fragment through order and the row data through items.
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
import com.fenmerix.yigouapp.view.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QuoteOrderAdapter extends BaseAdapter {
	
	/**
	 * The owning fragment; listeners and threads reach its services, dialogs, handlers and
	 * profileText through this field.
	 */
	final TouristCarDriverQuoteOrder order;
	/**
	 * Built from context, but getView inflates rows through the fragment's activity instead.
	 */
	LayoutInflater inflater;
	/**
	 * Backing rows; each element is cast to UserProfile, so any other type fails with
	 * ClassCastException in getView.
	 */
	List items;
	ListView listView;
	private Context context;
	/**
	 * Shared between calls and reassigned at the start of every getView, so it only points at the
	 * row being bound during that call.
	 */
	private QuoteOrderViewHolder holder;

	public QuoteOrderAdapter(TouristCarDriverQuoteOrder order, Context context, List items, ListView listView) {
		super();
		this.order = order;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.items = items;
		this.listView = listView;
	}

	/**
	 * Reads items directly, so after items changes, notifyDataSetChanged must be called before the
	 * list view asks again.
	 */
	public int getCount() {
       
		return this.items.size();
	}

	public Object getItem(int paramInt) {
		
		return this.items.get(paramInt);
	}

	/**
	 * The position is used as the id, so ids change when rows are added or removed in the middle
	 * of the list.
	 */
	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(final int paramInt, View paramView, ViewGroup paramViewGroup) {

		Date startDate = null;
		// A new row is inflated and its views are looked up once; the holder is stored as the
		// view's tag so recycled rows skip findViewById.
		if (paramView == null) {
			paramView = LayoutInflater.from(order.getActivity()).inflate(
					R.layout.activity_tourist_car_driver_quote_order, null);
			holder = new QuoteOrderViewHolder(this);
			holder.quoteMyOrTravel = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_quote_my_or_travel));
			holder.remark = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_remark_driver));
			holder.subTime = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_sub_time));
			holder.phone = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_phone));
			holder.departPlace = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_depart_place_driver));
			holder.destination = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_destination_driver));
			holder.startDate = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_date_st_driver));
			holder.endDate = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_date_en_driver));
			holder.seats = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_seats_driver));
			holder.views = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_views_driver));
			holder.status = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_status_driver));
			holder.quote = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_quote_driver));
			holder.carAge = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_carreagr));
			holder.carBrand = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_carbrand));
			holder.releaseArea = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_releasearea));
			holder.needCarNum = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_needcarnum));
			holder.fleet = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_choose_fleet));
			holder.route = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_choose_route));
			holder.carNature = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_carnature));
			holder.ferriage = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_ferriage));
			holder.shopComm = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_shopcomm));
			holder.offerTerm = ((TextView) paramView
					.findViewById(R.id.tourist_car_order_offerterm));
			holder.detail = ((TextView) paramView
					.findViewById(R.id.tourist_car_orderdetail));
			paramView.setTag(holder);
		} else {
			// For a recycled row the phone button is set here. The checks below run for every row
			// and set it again, so the handlers chosen below are the ones that stay attached.
			holder = (QuoteOrderViewHolder) paramView.getTag();
			if ((((UserProfile) items
					.get(paramInt)).getCode().contains("*"))) {

				if (!((UserProfile) items
						.get(paramInt)).getBrand().equals("")) {
					if (((UserProfile) items
							.get(paramInt)).getBrand().equals(
							MyApplication.getUserInfo().getLoginName())) {
						holder.phone.setEnabled(true);
						holder.phone.setText("查看电话");
						holder.phone.setOnClickListener(new PhoneLookupClickListener(this, paramInt));
					} else {
						holder.phone.setEnabled(false);
					}
				} else {
					holder.phone.setEnabled(true);
					holder.phone.setText("查看电话");
					holder.phone.setOnClickListener(new PhoneDetailClickListener(this, paramInt));
				}

			}

			else {
				if ((((UserProfile) items
						.get(paramInt)).getCode().equals(""))) {
					holder.phone.setText("手机：暂无");
					holder.phone.setEnabled(false);
				} else {
					holder.phone.setText("查看电话");
					holder.phone.setEnabled(true);
					holder.phone.setOnClickListener(new ConfirmPaymentClickListener(this, paramInt));
				}

			}

		}

		// Phone button rule: a code containing "*" is masked. With an empty brand, any user gets
		// OrderRetryClickListener. With a brand, only the user whose login name equals it gets
		// OrderReloadClickListener; all others get a disabled button. Example: code "138****" with
		// brand "" gives the retry handler.
		if ((((UserProfile) items
				.get(paramInt)).getCode().contains("*"))) {

			if (!((UserProfile) items
					.get(paramInt)).getBrand().equals("")) {
				if (((UserProfile) items
						.get(paramInt)).getBrand().equals(
						MyApplication.getUserInfo().getLoginName())) {
					holder.phone.setEnabled(true);
					holder.phone.setText("查看电话");
					holder.phone.setOnClickListener(new OrderReloadClickListener(this, paramInt));
				} else {
					// Only the enabled state changes here; the text and listener stay as they were
					// on this view before.
					holder.phone.setEnabled(false);
				}
			} else {
				holder.phone.setEnabled(true);
				holder.phone.setText("查看电话");
				holder.phone.setOnClickListener(new OrderRetryClickListener(this, paramInt));
			}

		}

		else {
			// An unmasked empty code shows "no phone" and is disabled; any other code gets
			// EntrustPaymentClickListener.
			if ((((UserProfile) items
					.get(paramInt)).getCode().equals(""))) {
				holder.phone.setText("手机：暂无");
				holder.phone.setEnabled(false);
			} else {
				holder.phone.setText("查看电话");
				holder.phone.setEnabled(true);
				holder.phone.setOnClickListener(new EntrustPaymentClickListener(this, paramInt));
			}

		}
		// Example: note "A" and caption "B" show as 备注：(A),(B).
		holder.remark.setText("备注："+ "("
				+ ((UserProfile) items.get(paramInt))
						.getNote() + ")," + "("
				+ ((UserProfile) items.get(paramInt))
						.getCaption()+")");
		// A title that is not in yyyy-MM-dd HH:mm form leaves startDate null, and that null is
		// passed to weekdayName.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		String startTime = ((UserProfile) items
				.get(paramInt)).getTitle();
		try {
			startDate = format.parse(startTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		holder.subTime.setText(((UserProfile) items
				.get(paramInt)).getTitle()
				+ "\t\t" + TouristCarDriverQuoteOrder.weekdayName(startDate));
		// The carAge and carBrand texts set here are replaced further down; the area and car-count
		// texts are set again there with the same values.
		holder.carAge.setText("车辆年限："
				+ ((UserProfile) items
						.get(paramInt)).getTagOne());
		holder.carBrand.setText("车辆品牌："
				+ ((UserProfile) items
						.get(paramInt)).getDistrict());
		holder.releaseArea.setText("发布区域："
				+ ((UserProfile) items
						.get(paramInt)).getCity());
		holder.needCarNum.setText("所需车数："
				+ ((UserProfile) items
						.get(paramInt)).getRegion());
		// getPhone holds a ferry-fee code: 1 is per person, 2 per car for individual travellers, 3
		// per car for groups, and any other integer means none.
		switch (Integer.parseInt(((UserProfile) items
				.get(paramInt)).getPhone())) {
		case 1:
			holder.ferriage.setText("摆渡费：每人10元");
			break;
		case 2:
			holder.ferriage.setText("摆渡费：每车200元（散客）");
			break;
		case 3:
			holder.ferriage.setText("摆渡费：每车200元（团队）");
			break;
		default:
			holder.ferriage.setText("摆渡费：无自费");
			break;
		}
		// getEmail holds a shopping-commission code: 1 is uncapped, 2 capped at 500, 3 capped at
		// 1000, and any other integer means no shop stops.
		switch (Integer.parseInt(((UserProfile) items
				.get(paramInt)).getEmail())) {
		case 1:
			holder.shopComm.setText("购物提成：100元/1万元不封顶");
			break;
		case 2:
			holder.shopComm.setText("购物提成：100元/1万元封顶500元");
			break;
		case 3:
			holder.shopComm.setText("购物提成：100元/1万元封顶1000元");
			break;
		default:
			holder.shopComm.setText("不进店");
			break;
		}
		// getNickname holds the validity in hours as a decimal string. Only exact values of -1, 1,
		// 3, 5, 10, 24 and 72 get their own labels; any other value, such as "2", shows 0.5 hours.
		double offerterm = Double.parseDouble((((UserProfile) items
				.get(paramInt)).getNickname()));
		if (offerterm == -1.0) {
			holder.offerTerm.setText("有效期：不限");
		} else if (offerterm == 1.0) {
			holder.offerTerm.setText("有效期：1个小时");
		} else if (offerterm == 3.0) {
			holder.offerTerm.setText("有效期：3个小时");
		} else if (offerterm == 5.0) {
			holder.offerTerm.setText("有效期：5个小时");
		} else if (offerterm == 10.0) {
			holder.offerTerm.setText("有效期：10个小时");
		} else if (offerterm == 24.0) {
			holder.offerTerm.setText("有效期：24个小时");
		} else if (offerterm == 72.0) {
			holder.offerTerm.setText("有效期：72个小时");
		} else {
			holder.offerTerm.setText("有效期：0.5个小时");
		}
		// getTagOne is the vehicle age limit: "-1" means unlimited, "8" shows as 8 years and up,
		// and any other value shows as that many years.
		if (((UserProfile) items.get(paramInt))
				.getTagOne().equals("-1")) {
			holder.carAge.setText("车辆年限：不限");
		} else if (((UserProfile) items
				.get(paramInt)).getTagOne().equals("8")) {
			holder.carAge.setText("车辆年限："
					+ ((UserProfile) items
							.get(paramInt)).getTagOne()
					+ "年以上");
		} else {
			holder.carAge.setText("车辆年限："
					+ ((UserProfile) items
							.get(paramInt)).getTagOne()
					+ "年");
		}

		// A brand of "-1" means any brand is accepted.
		if (((UserProfile) items.get(paramInt))
				.getDistrict().equals("-1")) {
			holder.carBrand.setText("车辆品牌：不限");
		} else {
			holder.carBrand.setText("车辆品牌："
					+ ((UserProfile) items
							.get(paramInt)).getDistrict());
		}
		holder.releaseArea.setText("发布区域："
				+ ((UserProfile) items
						.get(paramInt)).getCity());
		holder.needCarNum.setText("所需车数："
				+ ((UserProfile) items
						.get(paramInt)).getRegion());
		// A getTagTwo of "0" means any fleet; otherwise the fleet text is shown as it is.
		if ((((UserProfile) items
				.get(paramInt)).getTagTwo().equals("0"))) {
			holder.fleet.setText("选择车队：不限");
		} else {
			holder.fleet.setText("选择车队："
					+ ((UserProfile) items
							.get(paramInt)).getTagTwo());
		}
		// A getStreet of 0 means any route; any other integer shows that highways are preferred.
		switch (Integer.parseInt(((UserProfile) items
				.get(paramInt)).getStreet())) {
		case 0:
			holder.route.setText("线路选择：不限线路");
			break;
		default:
			holder.route.setText("线路选择：高速优先");
			break;
		}
		// getTagThree picks the vehicle type from 0 to 4; any other integer shows "other".
		switch (Integer.parseInt(((UserProfile) items
				.get(paramInt)).getTagThree())) {
		case 0:
			holder.carNature.setText("车辆性质：全部");
			break;
		case 1:
			holder.carNature.setText("车辆性质：上网旅游车");
			break;
		case 2:
			holder.carNature.setText("车辆性质：不上网旅游车");
			break;
		case 3:
			holder.carNature.setText("车辆性质：租赁车");
			break;
		case 4:
			holder.carNature.setText("车辆性质：旅游客运");
			break;
		default:
			holder.carNature.setText("车辆性质：其它");
			break;
		}

		// The status code for the switch at the end is parsed now, so a non-numeric value stops
		// binding before the place and date texts are set.
		int flag = Integer
				.parseInt(((UserProfile) items
						.get(paramInt)).getPath());

		// The start and end places come from getSource and getOrigin, the date range from
		// getDetail and getExtra, the seats from getSubject and the itinerary from getReference.
		holder.departPlace.setText("起点：" + ((UserProfile) items
				.get(paramInt)).getSource());
		holder.destination.setText("终点：" + ((UserProfile) items
				.get(paramInt)).getOrigin());
		holder.startDate.setText("起："
				+ ((UserProfile) items.get(paramInt))
						.getDetail());
		holder.endDate.setText("止："
				+ ((UserProfile) items.get(paramInt))
						.getExtra());
		holder.seats.setText("座位："
				+ ((UserProfile) items.get(paramInt))
						.getSubject());
		holder.views.setText("详细行程："
				+ ((UserProfile) items.get(paramInt))
						.getReference());
		// service type "2" shows the price per seat
		if ((((UserProfile) items.get(paramInt))
				.getAvatar().equals("2"))) {
			double sumPrice = Double
					.valueOf((((UserProfile) items
							.get(paramInt)).getLink()));
			double sumLinePeoples = Double
					.valueOf((((UserProfile) items
							.get(paramInt)).getSubject()));

			// Example: a total of 1200 over 40 seats gives 30.0 yuan per person. A seat count of
			// "0" gives Infinity, because this is double division.
			double singlePrice = sumPrice / sumLinePeoples;
			holder.quote.setText("最终报价：" + singlePrice + "元/人");

		} else {
			// Any other service type shows getLink as it is, as the price per vehicle.
			holder.quote.setText("最终报价："
					+ ((UserProfile) items
							.get(paramInt)).getLink() + "元/辆");
		}
		// Status codes: 0 pending; 1 taken, shown as grabbed by you when the brand equals the
		// login name, else as closed with another vehicle; 2 rejected; 3 expired; 4 cancelled; 5
		// deposit paid; 6 completed. Any other code leaves this view's earlier status text and
		// colour as they were.
		switch (flag) {
		case 0:
			holder.status.setTextColor(-3407821);
			holder.status.setText("待处理");
			break;
		case 1:
			holder.status.setTextColor(-6697984);

			if (((UserProfile) items.get(paramInt))
					.getBrand().equals(
							MyApplication.getUserInfo().getLoginName())) {
				holder.status.setText("已抢");
				break;
			} else {

				holder.status.setText("其他车辆成交");
				break;
			}
		case 2:
			holder.status.setTextColor(-6697984);
			holder.status.setText("已拒绝");
			break;
		case 3:
			holder.status.setTextColor(-6697984);
			holder.status.setText("已过期");
			break;
		case 4:
			holder.status.setTextColor(-6697984);
			holder.status.setText("已取消");
			break;
		case 5:
			holder.status.setTextColor(-3381760);
			holder.status.setText("已付定金");
			break;
		case 6:
			holder.status.setTextColor(-6697984);
			holder.status.setText("交易完成");

		}

		holder.detail.setBackgroundColor(-256);
		// A new detail listener is attached on every bind, so it always holds the current position
		// even after the view is reused.
		holder.detail.setOnClickListener(new OrderDetailClickListener6(this, paramInt));
		return paramView;
	}
}
