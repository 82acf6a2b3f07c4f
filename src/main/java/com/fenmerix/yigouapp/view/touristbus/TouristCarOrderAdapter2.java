/*
 * Binds a list of UserProfile records, each read as a tourist-bus order, to the rows of an order
 * list. getView inflates the row layout only when no view can be reused, caches its TextViews in
 * an OrderViewHolder2 stored as the view's tag, then fills every field from the record's string
 * getters. Many of those getters hold coded values that are parsed and mapped to fixed labels. The
 * status code from getPath() decides which action buttons are enabled and coloured. Every bind
 * attaches fresh click listeners that carry this adapter and the row position.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserProfile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TouristCarOrderAdapter2 extends BaseAdapter {
	/**
	 * getView inflates each new row from this fragment's activity.
	 */
	final TouristCarHisFragment fragment;
	private Context context;
	LayoutInflater inflater;
	/**
	 * Backing list shared with the caller; getCount, getItem and getView all index into it
	 * directly, so positions must stay within its size.
	 */
	List<UserProfile> orders;
	ListView listView;
	/**
	 * Holds the holder of whichever row getView bound last; it is reassigned on every call and
	 * only means something during that call.
	 */
	private OrderViewHolder2 holder;

	/**
	 * orders is a raw List assigned to a List<UserProfile> field, so any element that is not a
	 * UserProfile fails with ClassCastException only when getView casts it. The caller's list is
	 * kept by reference.
	 */
	public TouristCarOrderAdapter2(TouristCarHisFragment fragment, Context context, List orders, ListView listView) {
		this.fragment = fragment;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.orders = orders;
		this.listView = listView;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the element as Object; callers cast it back to UserProfile, as getView does.
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes whenever an earlier item is
		// removed or the list is reordered.
		return position;
	}

	/**
	 * Every call rebinds text, state and listeners from orders.get(position); because views are
	 * recycled, any branch that skips a widget leaves the previous row's state on it.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no row to reuse, so the layout is inflated and every
		// child is looked up once; later binds reuse the holder and skip findViewById.
		if (convertView == null) {
			// Inflating with a null parent means the root element's layout_ attributes get no
			// LayoutParams from a parent.
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.layout_tourist_car_custom_orders_review, null);
			holder = new OrderViewHolder2(this);
			holder.tripType = (TextView) convertView.findViewById(R.id.tourist_car_order_trip_type);
			holder.driverPhone = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_phone);
			holder.plateNum = (TextView) convertView.findViewById(R.id.tourist_car_order_plate_num);
			holder.cancelBtn = (TextView) convertView.findViewById(R.id.tourist_car_order_cancel);
			holder.fixBtn = (TextView) convertView.findViewById(R.id.tourist_car_order_fix);
			holder.refreshBtn = (TextView) convertView.findViewById(R.id.tourist_car_order_refresh);
			holder.payBalanceBtn = (TextView) convertView.findViewById(R.id.tourist_car_order_pay_balance);

			holder.departPlace = (TextView) convertView.findViewById(R.id.tourist_car_order_depart_place_custom);
			holder.destination = (TextView) convertView.findViewById(R.id.tourist_car_order_destination_custom);
			holder.subTime = (TextView) convertView.findViewById(R.id.tourist_car_order_sub_time);

			holder.dateStart = (TextView) convertView.findViewById(R.id.tourist_car_order_date_st_custom);
			holder.dateEnd = (TextView) convertView.findViewById(R.id.tourist_car_order_date_en_custom);
			holder.seats = (TextView) convertView.findViewById(R.id.tourist_car_order_seats_custom);

			holder.remark = (TextView) convertView.findViewById(R.id.tourist_car_order_remark);
			holder.views = (TextView) convertView.findViewById(R.id.tourist_car_order_views_custom);
			holder.status = (TextView) convertView.findViewById(R.id.tourist_car_order_status_custom);
			holder.quote = (TextView) convertView.findViewById(R.id.tourist_car_order_quote_custom);

			holder.carRegion = (TextView) convertView.findViewById(R.id.tourist_car_order_carreagr);
			holder.carBrand = (TextView) convertView.findViewById(R.id.tourist_car_order_carbrand);
			holder.releaseArea = (TextView) convertView.findViewById(R.id.tourist_car_order_releasearea);
			holder.neededCars = (TextView) convertView.findViewById(R.id.tourist_car_order_needcarnum);
			holder.chooseFleet = (TextView) convertView.findViewById(R.id.tourist_car_order_choose_fleet);
			holder.chooseRoute = (TextView) convertView.findViewById(R.id.tourist_car_order_choose_route);
			holder.carNature = (TextView) convertView.findViewById(R.id.tourist_car_order_carnature);
			holder.ferriage = (TextView) convertView.findViewById(R.id.tourist_car_order_ferriage);
			holder.shopCommission = (TextView) convertView.findViewById(R.id.tourist_car_order_shopcomm);

			holder.offerTerm = (TextView) convertView.findViewById(R.id.tourist_car_order_offerterm);

			holder.contract = (TextView) convertView.findViewById(R.id.tourist_car_order_contract);

			holder.detailView = (TextView) convertView.findViewById(R.id.tourist_car_orderdetail);
			holder.lookQuote = (TextView) convertView.findViewById(R.id.tourist_car_lookquote);
			// The tag is how a recycled convertView hands its holder back in the else branch.
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder2) convertView.getTag();
			// Only recycled rows reach this block. The block after the if/else runs for every row,
			// sets driverPhone's text and enabled state again, and replaces any listener attached
			// here.
			if (((UserProfile) orders.get(position)).getDescription().contains("*")) {
				holder.driverPhone.setEnabled(true);
				holder.driverPhone.setText("查看电话");
				holder.driverPhone.setOnClickListener(new PhoneDialListener(this, position));
			} else {

				if (((UserProfile) orders.get(position)).getDescription().equals("")) {
					holder.driverPhone.setEnabled(false);
					holder.driverPhone.setText("手机：" + "暂无");
				} else if (((UserProfile) orders.get(position)).getPath().equals("0")) {
					holder.driverPhone.setText("手机：" + "未选定司机");
					holder.driverPhone.setEnabled(false);
				} else {
					holder.driverPhone.setText("查看电话");
					holder.driverPhone.setEnabled(true);
					holder.driverPhone.setOnClickListener(new CallDriverClickListener(this, position));
				}
			}
			// lookQuote shows the driver quote count from getAlias(); the status switch below
			// writes the same text again for every known status.
			holder.lookQuote.setText(((UserProfile) orders.get(position)).getAlias() + "位司机报价");
		}
		// A '*' in the description enables the phone button. getDescription() must not be null,
		// because contains and equals are called on it directly.
		if (((UserProfile) orders.get(position)).getDescription().contains("*")) {
			holder.driverPhone.setEnabled(true);
			holder.driverPhone.setText("查看电话");
			holder.driverPhone.setOnClickListener(new RefreshOrderClickListener(this, position));
		} else {

			// With no '*', an empty description disables the button. A path of "0" (no driver
			// chosen) also disables it. Any other path enables it with a CallPhoneClickListener2
			// for this row.
			if (((UserProfile) orders.get(position)).getDescription().equals("")) {
				holder.driverPhone.setEnabled(false);
				holder.driverPhone.setText("手机：" + "暂无");
			} else if (((UserProfile) orders.get(position)).getPath().equals("0")) {
				holder.driverPhone.setText("手机：" + "未选定司机");
				holder.driverPhone.setEnabled(false);
			} else {
				holder.driverPhone.setText("查看电话");
				holder.driverPhone.setEnabled(true);
				holder.driverPhone.setOnClickListener(new CallPhoneClickListener2(this, position));
			}
		}

		String plateNum = ((UserProfile) orders.get(position)).getFlag();

		// getFlag holds the chosen vehicle's plate; null and empty both show the none placeholder.
		if (plateNum == null || plateNum.equals("")) {
			holder.plateNum.setText("已选车：" + "暂无");
		} else {
			Log.i("info", "plateNum:" + plateNum);
			holder.plateNum.setText("已选车：" + plateNum);
		}

		holder.departPlace.setText("起点：" + ((UserProfile) orders.get(position)).getSource());
		holder.destination.setText("终点：" + ((UserProfile) orders.get(position)).getOrigin());

		// The title is expected as yyyy-MM-dd HH:mm. A value that does not match prints a stack
		// trace and leaves date null, and getWeekdayName then receives that null.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String subTimeString = ((UserProfile) orders.get(position)).getTitle();
		Date date = null;
		try {
			date = format.parse(subTimeString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The raw title is shown unchanged, followed by two tabs and the weekday name.
		holder.subTime.setText(((UserProfile) orders.get(position)).getTitle() + "\t\t"
				+ TouristCarHisFragment.getWeekdayName(date));

		// "-1" is the no-limit marker for the vehicle-years value in getTagOne, as it is for the
		// brand in getDistrict below; any other string is shown verbatim.
		if (((UserProfile) orders.get(position)).getTagOne().equals("-1")) {
			holder.carRegion.setText("车辆年限：不限");
		} else {
			holder.carRegion.setText("车辆年限：" + ((UserProfile) orders.get(position)).getTagOne());
		}

		if (((UserProfile) orders.get(position)).getDistrict().equals("-1")) {
			holder.carBrand.setText("车辆品牌：不限");
		} else {
			holder.carBrand.setText("车辆品牌：" + ((UserProfile) orders.get(position)).getDistrict());
		}
		// getPhone holds a numeric code here: 1, 2 and 3 pick a shuttle-fee label, and anything
		// else, such as 0 or 7, shows no fee. A non-numeric string throws NumberFormatException
		// from parseInt.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getPhone())) {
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
		// getEmail is parsed the same way into a shopping-commission code: 1 is uncapped, 2 is
		// capped at 500 and 3 at 1000. Any other number means no shop visit.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getEmail())) {
		case 1:
			holder.shopCommission.setText("购物提成：100元/1万元不封顶");
			break;
		case 2:
			holder.shopCommission.setText("购物提成：100元/1万元封顶500元");
			break;
		case 3:
			holder.shopCommission.setText("购物提成：100元/1万元封顶1000元");
			break;
		default:
			holder.shopCommission.setText("不进店");
			break;
		}

		// getNickname is parsed as a double and compared exactly against -1, 1, 3, 5, 10, 24 and
		// 72. Every other value falls through to the half-hour label, so "2" shows 0.5 hours, just
		// as "0.5" does.
		double cookie = Double.parseDouble(((UserProfile) orders.get(position)).getNickname());

		if (cookie == -1) {
			holder.offerTerm.setText("有效期：不限");
		} else {
			if (cookie == 1) {
				holder.offerTerm.setText("有效期：1个小时");
			} else {
				if (cookie == 3) {
					holder.offerTerm.setText("有效期：3个小时");
				} else {

					if (cookie == 5) {
						holder.offerTerm.setText("有效期：5个小时");
					} else {

						if (cookie == 10) {
							holder.offerTerm.setText("有效期：10个小时");
						} else {

							if (cookie == 24) {
								holder.offerTerm.setText("有效期：24个小时");
							} else {

								if (cookie == 72) {
									holder.offerTerm.setText("有效期：72个小时");
								} else {

									holder.offerTerm.setText("有效期：0.5个小时");
								}

							}

						}

					}
				}
			}
		}
		System.out.println("单程还是往返"+ ((UserProfile) orders.get(position)).getCount());
		// A count of 1 means round trip; 0 or any other value is shown as one-way.
		if(((UserProfile) orders.get(position)).getCount() == 1) {
			holder.tripType.setText("往返");
		}else {
			holder.tripType.setText("单程");
		}
		holder.releaseArea.setText("发布区域：" + ((UserProfile) orders.get(position)).getCity());
		holder.neededCars.setText("所需车数：" + ((UserProfile) orders.get(position)).getRegion());

		// "0" in getTagTwo means any fleet; otherwise the fleet value is shown as is.
		if (((UserProfile) orders.get(position)).getTagTwo().equals("0")) {
			holder.chooseFleet.setText("选择车队：不限");
		} else {
			holder.chooseFleet.setText("选择车队：" + ((UserProfile) orders.get(position)).getTagTwo());
		}

		// Only 0 maps to no route preference; every other integer, including negatives, shows the
		// highway-first label.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getStreet())) {
		case 0:
			holder.chooseRoute.setText("线路选择：不限线路");
			break;
		default:
			holder.chooseRoute.setText("线路选择：高速优先");
			break;
		}
		// Codes 0 to 4 each name a vehicle type, and any other integer shows the other label.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getTagThree())) {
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
		}

		holder.dateStart.setText("起：" + ((UserProfile) orders.get(position)).getDetail());
		holder.dateEnd.setText("止：" + ((UserProfile) orders.get(position)).getExtra());
		holder.seats.setText("座位：" + ((UserProfile) orders.get(position)).getSubject());
		// The remark collapses to a single none only when both note and caption equal the literal
		// "无,无". If either differs, both are shown, each in parentheses.
		if (((UserProfile) orders.get(position)).getNote().equals("无,无")
				&& ((UserProfile) orders.get(position)).getCaption().equals("无,无")) {
			holder.remark.setText("备注：无");
		} else {
			holder.remark.setText(
					"备注：(" + ((UserProfile) orders.get(position)).getNote() + ")," + "(" + ((UserProfile) orders.get(position)).getCaption() + ")");
		}

		// reference is passed below to the edit and modify listeners, so an empty reference
		// reaches them as well.
		String reference = ((UserProfile) orders.get(position)).getReference();
		if (reference.equals("")) {
			holder.views.setText("详细行程：暂无");
		} else {
			holder.views.setText("详细行程：" + ((UserProfile) orders.get(position)).getReference());
		}

		// getLink holds the price, and "0" means it is not yet set; a getAvatar of "2" switches
		// the unit from per vehicle to per person.
		if (((UserProfile) orders.get(position)).getLink().equals("0")) {
			if (((UserProfile) orders.get(position)).getAvatar().equals("2")) {
				holder.quote.setText("定价：未定/人");
			} else {
				holder.quote.setText("定价：未定/辆");
			}
		} else {
			if (((UserProfile) orders.get(position)).getAvatar().equals("2")) {
				holder.quote.setText("定价：" + ((UserProfile) orders.get(position)).getLink() + "元一人");
			} else {
				holder.quote.setText("定价：" + ((UserProfile) orders.get(position)).getLink() + "元/辆");
			}
		}
		// Paths 5 and 6 relabel the same price as final and overwrite the text set just above. For
		// example, link "300", avatar "2" and path "5" show 最终价：300元一人.
		if (((UserProfile) orders.get(position)).getPath().equals("5")
				|| ((UserProfile) orders.get(position)).getPath().equals("6")) {
			if (((UserProfile) orders.get(position)).getAvatar().equals("2")) {
				holder.quote.setText("最终价：" + ((UserProfile) orders.get(position)).getLink() + "元一人");
			} else {
				holder.quote.setText("最终价：" + ((UserProfile) orders.get(position)).getLink() + "元/辆");
			}
		}

		String description = ((UserProfile) orders.get(position)).getDescription();
		if (((UserProfile) orders.get(position)).getDescription().equals("")) {

		}

		// 下单时候选择的司机
		String flag = ((UserProfile) orders.get(position)).getBrand();

		// The status code drives the action buttons: yellow marks an enabled action and light gray
		// a disabled one, with case 5 as the exception. A non-numeric path throws
		// NumberFormatException here.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getPath())) {

		// Waiting for a driver: edit, refresh and cancel are available, paying the balance is not,
		// and the quote list can be opened. The status colour is not set in this case, so a
		// recycled row keeps its previous colour.
		case 0:
			holder.status.setText("等待司机报价或同意");

			Log.i("info", "错误选择司机：" + flag);

			holder.fixBtn.setBackgroundColor(Color.YELLOW);
			holder.refreshBtn.setBackgroundColor(Color.YELLOW);
			holder.cancelBtn.setBackgroundColor(Color.YELLOW);
			holder.payBalanceBtn.setBackgroundColor(Color.LTGRAY);

			holder.payBalanceBtn.setEnabled(false);

			holder.cancelBtn.setEnabled(true);
			holder.fixBtn.setEnabled(true);
			holder.refreshBtn.setEnabled(true);

			holder.contract.setVisibility(View.GONE);

			holder.lookQuote.setEnabled(true);
			holder.lookQuote.setText("" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");
			holder.lookQuote.setBackgroundColor(Color.YELLOW);
			break;
		case 1:
			// With a null brand nothing in this case runs, so a recycled row keeps the status,
			// colours and enabled states of the row it showed before; the same holds for case 5.
			if (flag != null) {
				holder.status.setTextColor(0xFFCC0033);
				holder.status.setText("交易中");

				holder.payBalanceBtn.setBackgroundColor(Color.YELLOW);
				holder.cancelBtn.setBackgroundColor(Color.YELLOW);
				holder.fixBtn.setBackgroundColor(Color.LTGRAY);
				holder.refreshBtn.setBackgroundColor(Color.LTGRAY);

				holder.payBalanceBtn.setEnabled(true);
				holder.cancelBtn.setEnabled(true);
				holder.fixBtn.setEnabled(false);
				holder.refreshBtn.setEnabled(false);

				holder.contract.setVisibility(View.GONE);

				holder.lookQuote.setEnabled(false);
				holder.lookQuote.setText("" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");
				holder.lookQuote.setBackgroundColor(Color.LTGRAY);
			}
			break;
		// Rejected, expired and cancelled orders all disable every action and the quote list, and
		// they differ only in status text.
		case 2:
			holder.status.setTextColor(0xFF99CC00);
			holder.status.setText("已被司机拒绝");

			holder.payBalanceBtn.setBackgroundColor(Color.LTGRAY);
			holder.cancelBtn.setBackgroundColor(Color.LTGRAY);
			holder.fixBtn.setBackgroundColor(Color.LTGRAY);
			holder.refreshBtn.setBackgroundColor(Color.LTGRAY);

			holder.payBalanceBtn.setEnabled(false);
			holder.cancelBtn.setEnabled(false);
			holder.fixBtn.setEnabled(false);
			holder.refreshBtn.setEnabled(false);

			holder.contract.setVisibility(View.GONE);

			holder.lookQuote.setEnabled(false);
			holder.lookQuote.setText("" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");
			holder.lookQuote.setBackgroundColor(Color.LTGRAY);
			break;
		case 3:
			holder.status.setTextColor(0xFF99CC00);
			holder.status.setText("已过期");

			holder.payBalanceBtn.setBackgroundColor(Color.LTGRAY);
			holder.cancelBtn.setBackgroundColor(Color.LTGRAY);
			holder.fixBtn.setBackgroundColor(Color.LTGRAY);
			holder.refreshBtn.setBackgroundColor(Color.LTGRAY);

			holder.payBalanceBtn.setEnabled(false);
			holder.cancelBtn.setEnabled(false);
			holder.fixBtn.setEnabled(false);
			holder.refreshBtn.setEnabled(false);

			holder.contract.setVisibility(View.GONE);

			holder.lookQuote.setEnabled(false);
			holder.lookQuote.setText("" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");
			holder.lookQuote.setBackgroundColor(Color.LTGRAY);
			break;
		case 4:
			holder.status.setTextColor(0xFF99CC00);
			holder.status.setText("已取消");

			holder.payBalanceBtn.setBackgroundColor(Color.LTGRAY);
			holder.cancelBtn.setBackgroundColor(Color.LTGRAY);
			holder.fixBtn.setBackgroundColor(Color.LTGRAY);
			holder.refreshBtn.setBackgroundColor(Color.LTGRAY);

			holder.payBalanceBtn.setEnabled(false);
			holder.cancelBtn.setEnabled(false);
			holder.fixBtn.setEnabled(false);
			holder.refreshBtn.setEnabled(false);

			holder.contract.setVisibility(View.GONE);

			holder.lookQuote.setEnabled(false);
			holder.lookQuote.setText("" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");
			holder.lookQuote.setBackgroundColor(Color.LTGRAY);
			break;
		case 5:
			// Deposit paid: cancel stays active and the contract link appears. The contract link
			// is visible only for statuses 5 and 6.
			if (flag != null) {
				holder.status.setTextColor(0xFFCC6600);
				holder.status.setText("已付定金");

				holder.cancelBtn.setBackgroundColor(Color.YELLOW);
				holder.payBalanceBtn.setBackgroundColor(Color.LTGRAY);
				holder.fixBtn.setBackgroundColor(Color.LTGRAY);
				holder.refreshBtn.setBackgroundColor(Color.LTGRAY);

				holder.payBalanceBtn.setEnabled(true);
				holder.cancelBtn.setEnabled(true);
				holder.fixBtn.setEnabled(false);
				holder.refreshBtn.setEnabled(false);

				holder.contract.setVisibility(View.VISIBLE);

				holder.lookQuote.setEnabled(false);
				holder.lookQuote.setText("" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");
				holder.lookQuote.setBackgroundColor(Color.LTGRAY);
			}
			break;
		// Completed orders keep the contract link visible and disable every other action.
		case 6:
			holder.status.setTextColor(0xFF99CC00);
			holder.status.setText("交易完成");

			holder.payBalanceBtn.setBackgroundColor(Color.LTGRAY);
			holder.cancelBtn.setBackgroundColor(Color.LTGRAY);
			holder.fixBtn.setBackgroundColor(Color.LTGRAY);
			holder.refreshBtn.setBackgroundColor(Color.LTGRAY);

			holder.payBalanceBtn.setEnabled(false);
			holder.cancelBtn.setEnabled(false);
			holder.fixBtn.setEnabled(false);
			holder.refreshBtn.setEnabled(false);

			holder.contract.setVisibility(View.VISIBLE);

			holder.lookQuote.setEnabled(false);
			holder.lookQuote.setText("" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");
			holder.lookQuote.setBackgroundColor(Color.LTGRAY);
			break;
		// Unknown codes show the raw path and disable the four action buttons. They leave the
		// status colour and lookQuote's enabled state, text and colour as the recycled row had
		// them.
		default:
			holder.status.setText("未知状态" + ((UserProfile) orders.get(position)).getPath());

			holder.payBalanceBtn.setBackgroundColor(Color.LTGRAY);
			holder.cancelBtn.setBackgroundColor(Color.LTGRAY);
			holder.fixBtn.setBackgroundColor(Color.LTGRAY);
			holder.refreshBtn.setBackgroundColor(Color.LTGRAY);

			holder.payBalanceBtn.setEnabled(false);
			holder.cancelBtn.setEnabled(false);
			holder.fixBtn.setEnabled(false);
			holder.refreshBtn.setEnabled(false);
			holder.contract.setVisibility(View.GONE);
		}

		// Listeners are recreated on every bind, so each captures the current position rather than
		// the one this recycled view showed before.
		holder.contract.setOnClickListener(new OrderContractClickListener(this, position));

		holder.lookQuote.setOnClickListener(new OrderReviewClickListener(this, position));

		// orderId carries getPath(), the same status code the switch above used.
		String orderId = ((UserProfile) orders.get(position)).getPath();

		holder.cancelBtn.setOnClickListener(new OrderStateClickListener(this, orderId, position));

		holder.payBalanceBtn.setOnClickListener(new OrderActionClickListener(this, position));

		// Both the edit and the modify listeners receive reference, the trip detail string read
		// above, along with the position.
		holder.fixBtn.setOnClickListener(new OrderEditClickListener2(this, position, reference));

		holder.refreshBtn.setOnClickListener(new OrderModifyClickListener(this, position, reference));

		// The detail button is yellow and gets a listener for every status.
		holder.detailView.setBackgroundColor(Color.YELLOW);
		holder.detailView.setOnClickListener(new OrderDetailClickListener2(this, position));

		return convertView;
	}


}
