/*
 * Binds a list of order records (UserProfile objects, held in a raw List) to rows that show a
 * booked tourist-coach order: route, times, vehicle requirements, fees, price and status. getView
 * inflates each row once, caches its TextViews in a ViewHolder stored as the view's tag, and then
 * rewrites the fields on each bind so recycled rows show the current order. Most fields arrive as
 * coded strings and are mapped to labels by sentinel checks and switch statements. Each bind also
 * attaches fresh click listeners that hold this adapter and the position. These listeners use the
 * owner for dialogs and screen launches, and they read orders again at click time.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Context;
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

public class OrderListAdapter4 extends BaseAdapter {
	/**
	 * Screen that hosts the list; listeners use it for getActivity, startActivity,
	 * startActivityForResult and its call and pay dialogs.
	 */
	final TouristCarUserGetSuccedOrder owner;
	/**
	 * Raw list whose entries are each cast to UserProfile; getCount, getItem and every listener
	 * index into it, so an entry of another type fails with ClassCastException.
	 */
	List orders;
	LayoutInflater inflater;
	ListView listView;
	/**
	 * Holder of the row currently being bound; it is reassigned at the start of every getView
	 * call.
	 */
	private ViewHolder holder;
	private Context context;

	public OrderListAdapter4(TouristCarUserGetSuccedOrder owner,Context context,List orders,ListView listView) {
		super();
		this.owner=owner;
		this.context=context;
		this.inflater=LayoutInflater.from(this.context);
		this.orders=orders;
		this.listView=listView;
		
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

		// Row ids are just positions, so they do not follow an order if the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when there is no view to recycle; its views are looked up
		// once and kept on the tag.
		if (convertView == null) {
			// Rows are inflated from owner.getActivity() with a null parent view.
			convertView = LayoutInflater.from(owner.getActivity()).inflate(
					R.layout.activity_tourist_car_user_get_succed_order, null);
			holder = new ViewHolder(this);
			holder.phoneText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_driver_phone);
			holder.plateNumText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_plate_num);
			holder.payBalanceText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_pay_balance);
			holder.departPlaceText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_depart_place_custom);
			holder.destinationText=(TextView) convertView.findViewById(R.id.tourist_car_order_destination_custom);
			holder.subTimeText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_sub_time);
			holder.dateStartText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_date_st_custom);
			holder.dateEndText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_date_en_custom);
			holder.seatsText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_seats_custom);
			holder.remarkText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_remark);
			holder.viewsText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_views_custom);
			holder.statusText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_status_custom);
			holder.quoteText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_quote_custom);

			holder.detailText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_detail);
			holder.carAgeText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_carreagr);
			holder.carBrandText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_carbrand);
			holder.releaseAreaText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_releasearea);
			holder.needCarNumText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_needcarnum);
			holder.chooseFleetText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_choose_fleet);
			holder.chooseRouteText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_choose_route);
			holder.carNatureText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_carnature);
			holder.ferriageText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_ferriage);
			holder.shopCommText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_shopcomm);
			holder.offerTermText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_offerterm);
			holder.contractText = (TextView) convertView
					.findViewById(R.id.tourist_car_order_contract);
			holder.orderDetailText = (TextView) convertView.findViewById(R.id.tourist_car_orderdetail);
			// The recycled branch below reads this tag back, so every inflated row must carry it.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			holder.phoneText.setText("查看电话");
			// The pay button label set here is written again by the same cardNo check near the end
			// of getView, so that later block decides what is shown.
			if (((UserProfile) orders.get(position)).getCardNo().equals("0")) {
				holder.payBalanceText.setEnabled(false);
				holder.payBalanceText.setText("车主未领取定金");
			} else if (((UserProfile) orders.get(position)).getCardNo().equals("1")) {
				holder.payBalanceText.setEnabled(true);
				holder.payBalanceText.setText("支付余款");
			} else {
				holder.payBalanceText.setEnabled(false);
				holder.payBalanceText.setText("未知错误");
			}
		}
		String plateNum = ((UserProfile) orders.get(position)).getFlag();
		// A null plate number and an empty one both fall back to the placeholder label.
		if (plateNum == null || plateNum.equals("")) {
			holder.plateNumText.setText("已选车：" + "暂无");
		} else {
			Log.i("info", "plateNum:" + plateNum);
			holder.plateNumText.setText("已选车：" + plateNum);
		}

		holder.departPlaceText.setText("起点："+ ((UserProfile) orders.get(position)).getSource());
		holder.destinationText.setText("终点：" + ((UserProfile) orders.get(position)).getOrigin());
		// The submit time in getTitle is parsed as "yyyy-MM-dd HH:mm". If parsing fails, the stack
		// trace is printed and date stays null when it is handed to getWeekDay, while the raw text
		// is still shown.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String dateText = ((UserProfile) orders.get(position)).getTitle();
		Date date=null;
		try {
			 date = format.parse(dateText);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		holder.subTimeText.setText(((UserProfile) orders.get(position)).getTitle() + "\t\t"
				+ TouristCarUserGetSuccedOrder.getWeekDay(date));
		// Vehicle age and brand use "-1" for no limit, while the fleet choice below uses "0"; any
		// other value is shown as it is.
		if (((UserProfile) orders.get(position)).getTagOne().equals("-1")) {
			holder.carAgeText.setText("车辆年限：不限");
		} else {
			holder.carAgeText.setText("车辆年限："
					+ ((UserProfile) orders.get(position)).getTagOne());
		}
		if (((UserProfile) orders.get(position)).getDistrict().equals("-1")) {
			holder.carBrandText.setText("车辆品牌：不限");
		} else {
			holder.carBrandText.setText("车辆品牌："
					+ ((UserProfile) orders.get(position)).getDistrict());
		}
		// getPhone holds the ferry fee code here: 1 is per person, 2 and 3 are per coach for
		// individuals or groups, and anything else means no fee. A non-numeric value throws
		// NumberFormatException from parseInt and aborts the bind.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getPhone())) {
		case 1:
			holder.ferriageText.setText("摆渡费：每人10元");
			break;
		case 2:
			holder.ferriageText.setText("摆渡费：每车200元（散客）");
			break;
		case 3:
			holder.ferriageText.setText("摆渡费：每车200元（团队）");
			break;
		default:
			holder.ferriageText.setText("摆渡费：无自费");
			break;
		}
		// getEmail holds the shopping commission code: 1 is uncapped, 2 is capped at 500, 3 is
		// capped at 1000, and anything else shows that no shops are visited.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getEmail())) {
		case 1:
			holder.shopCommText.setText("购物提成：100元/1万元不封顶");
			break;
		case 2:
			holder.shopCommText.setText("购物提成：100元/1万元封顶500元");
			break;
		case 3:
			holder.shopCommText.setText("购物提成：100元/1万元封顶1000元");
			break;
		default:
			holder.shopCommText.setText("不进店");
			break;
		}
		// getNickname is parsed as a double and compared exactly, so "24" and "24.0" both match
		// 24. Any value other than -1, 1, 3, 5, 10, 24 and 72, such as "2", falls to the half-hour
		// label.
		double temp = Double
				.parseDouble(((UserProfile) orders.get(position)).getNickname());
		if (temp == -1) {
			holder.offerTermText.setText("有效期：不限");
		} else if (temp == 1) {
			holder.offerTermText.setText("有效期：1个小时");
		} else if (temp == 3) {
			holder.offerTermText.setText("有效期：3个小时");
		} else if (temp == 5) {
			holder.offerTermText.setText("有效期：5个小时");
		} else if (temp == 10) {
			holder.offerTermText.setText("有效期：10个小时");
		} else if (temp == 24) {
			holder.offerTermText.setText("有效期：24个小时");
		} else if (temp == 72) {
			holder.offerTermText.setText("有效期：72个小时");
		} else {
			holder.offerTermText.setText("有效期：0.5个小时");
		}
		
		
		holder.releaseAreaText.setText("发布区域：" + ((UserProfile) orders.get(position)).getCity());
		holder.needCarNumText.setText("所需车数：" + ((UserProfile) orders.get(position)).getRegion());
		if (((UserProfile) orders.get(position)).getTagTwo().equals("0")) {
			holder.chooseFleetText.setText("选择车队：不限");
		} else {
			holder.chooseFleetText.setText("选择车队："
					+ ((UserProfile) orders.get(position)).getTagTwo());
		}
		// Only route code 0 means any route; every other number means highways first.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getStreet())) {
		case 0:
			holder.chooseRouteText.setText("线路选择：不限线路");
			break;
		default:
			holder.chooseRouteText.setText("线路选择：高速优先");
			break;
		}

		// Vehicle nature codes 0 to 4 have their own labels; any other number shows the "other"
		// label.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getTagThree())) {
		case 0:
			holder.carNatureText.setText("车辆性质：全部");
			break;
		case 1:
			holder.carNatureText.setText("车辆性质：上网旅游车");
			break;
		case 2:
			holder.carNatureText.setText("车辆性质：不上网旅游车");
			break;
		case 3:
			holder.carNatureText.setText("车辆性质：租赁车");
			break;
		case 4:
			holder.carNatureText.setText("车辆性质：旅游客运");
			break;
		default:
			holder.carNatureText.setText("车辆性质：其它");
			break;
		}

		holder.dateStartText
				.setText("起：" + ((UserProfile) orders.get(position)).getDetail());
		holder.dateEndText
				.setText("止：" + ((UserProfile) orders.get(position)).getExtra());
		holder.seatsText.setText("座位："
				+ ((UserProfile) orders.get(position)).getSubject());
		// The remark collapses to "none" only when both parts equal "无,无". Otherwise both parts
		// are shown in brackets; for example, note "A" and caption "无,无" give "备注：(A),(无,无)".
		if (((UserProfile) orders.get(position)).getNote().equals("无,无")
				&& ((UserProfile) orders.get(position)).getCaption().equals("无,无")) {
			holder.remarkText.setText("备注：无");
		} else {
			holder.remarkText.setText("备注："
					+ "("
					+ ((UserProfile) orders.get(position)).getNote()
					+ ")" + "," + "("
					+ ((UserProfile) orders.get(position)).getCaption()
					+ ")");
		}
		// Only an empty reference shows the placeholder; getReference must be non-null.
		if (((UserProfile) orders.get(position)).getReference().equals("")) {
			holder.viewsText.setText("详细行程：暂无");
		} else {
			holder.viewsText.setText("详细行程："
					+ ((UserProfile) orders.get(position)).getReference());
		}
		holder.detailText.setTextColor(0xff99cc00);
		// For status 1 and 5 with a driver set, the switch below replaces this quote-count text
		// with the chosen plate number.
		holder.detailText.setText("已有" + ((UserProfile) orders.get(position)).getAlias()
				+ "位司机报价  >>");
		// 价格单位："2" 按人计价，其余按车计价
		if (((UserProfile) orders.get(position)).getLink().equals("0")) {
			if (((UserProfile) orders.get(position)).getAvatar().equals("2")) {
				holder.quoteText.setText("定价：未定/人");
			} else {
				holder.quoteText.setText("定价：未定/辆");
			}
		} else if (((UserProfile) orders.get(position)).getAvatar().equals("2")) {
			holder.quoteText.setText("定价：" + ((UserProfile) orders.get(position)).getLink()
					+ "元一人");
		} else {
			holder.quoteText.setText("定价：" + ((UserProfile) orders.get(position)).getLink()
					+ "元/辆");
		}
		// For status 5 and 6, the label set above is replaced by a final-price label with the same
		// getLink value and unit. For example, link "300", avatar "2" and path "5" give
		// "最终价：300元一人"; a link of "0" then shows as a final price of 0.
		if (((UserProfile) orders.get(position)).getPath().equals("5")
				|| ((UserProfile) orders.get(position)).getPath().equals("6")) {
			if (((UserProfile) orders.get(position)).getAvatar().equals("2")) {
				holder.quoteText.setText("最终价：" + ((UserProfile) orders.get(position)).getLink()
						+ "元一人");
			} else {
				holder.quoteText.setText("最终价：" + ((UserProfile) orders.get(position)).getLink()
						+ "元/辆");
			}
		}
		((UserProfile) orders.get(position)).getDescription();
		if (((UserProfile) orders.get(position)).getDescription().equals("")) {
		}
		// getPath is the order status code that also drives OnPayClickListener. Each case sets the
		// status label and colour, the pay button's background and the contract button's
		// visibility; only cases 5 and 6 make the contract button visible.
		switch (Integer.parseInt(((UserProfile) orders.get(position)).getPath())) {
		case 0:
			holder.statusText.setText("等待司机报价或同意");
			String driver = ((UserProfile) orders.get(position)).getBrand();
			Log.i("info", "错误选择司机：" + driver);
			holder.payBalanceText.setBackgroundColor(0xffcccccc);
			holder.payBalanceText.setEnabled(false);
			holder.contractText.setVisibility(View.GONE);
			break;
		case 1:// 指定司机后
			String driver1 = ((UserProfile) orders.get(position)).getBrand();
			String plateNumber1 = ((UserProfile) orders.get(position)).getFlag();
			// With a null driver this case updates nothing, so the row's views keep whatever the
			// previous bind left on them.
			if (driver1 != null) {
				holder.statusText.setTextColor(0xffcc0033);
				holder.statusText.setText("交易中");
				holder.detailText.setText("已选择司机车牌号：" + plateNumber1);
				holder.payBalanceText.setBackgroundColor(0xffffff00);
				holder.payBalanceText.setEnabled(true);
				holder.contractText.setVisibility(View.GONE);
			}
			break;
		case 2:
			holder.statusText.setTextColor(0xff99cc00);
			holder.statusText.setText("已被司机拒绝");
			holder.payBalanceText.setBackgroundColor(0xffcccccc);
			holder.payBalanceText.setEnabled(false);
			holder.contractText.setVisibility(View.GONE);
			break;
		case 3:
			holder.statusText.setTextColor(0xff99cc00);
			holder.statusText.setText("已过期");
			holder.payBalanceText.setBackgroundColor(0xffcccccc);
			holder.payBalanceText.setEnabled(false);
			holder.contractText.setVisibility(View.GONE);
			break;
		case 4:
			holder.statusText.setTextColor(0xff99cc00);
			holder.statusText.setText("已取消");
			holder.payBalanceText.setBackgroundColor(0xffcccccc);
			holder.payBalanceText.setEnabled(false);
			holder.contractText.setVisibility(View.GONE);
			break;
		case 5:// 已付定金后
			String driver1_1 = ((UserProfile) orders.get(position)).getBrand();
			String plateNumber1_1 = ((UserProfile) orders.get(position)).getFlag();
			if (driver1_1 != null) {
				holder.statusText.setTextColor(0xffcc6600);
				holder.statusText.setText("已付定金");
				holder.detailText.setText("已选择司机车牌号：" + plateNumber1_1);
				holder.payBalanceText.setBackgroundColor(0xffffff00);
				holder.payBalanceText.setEnabled(true);
				holder.contractText.setVisibility(View.VISIBLE);
			}
			break;
		case 6:// 已支付余款（交易成功）
			holder.statusText.setTextColor(0xff99cc00);
			holder.statusText.setText("交易完成");
			holder.payBalanceText.setBackgroundColor(0xffcccccc);
			holder.payBalanceText.setEnabled(false);
			holder.contractText.setVisibility(View.VISIBLE);
			break;
		default:
			holder.statusText.setText("未知状态"
					+ ((UserProfile) orders.get(position)).getPath());
			holder.payBalanceText.setBackgroundColor(0xffcccccc);
			holder.payBalanceText.setEnabled(false);
			holder.contractText.setVisibility(View.GONE);
			break;
		}
		
		holder.phoneText.setText("查看电话");
		// Listeners are created anew on every bind and replace the ones a recycled view had, so
		// each holds the position it was last bound to and looks the order up at click time.
		holder.phoneText.setOnClickListener(new OnCallDriverClickListener(this,
				position));
		holder.contractText.setOnClickListener(new OnContractClickListener(this,
				position));

		// This cardNo check runs after the status switch, so it overrides the enabled state the
		// switch set. "0" disables the button with a deposit-not-collected label, "1" enables it
		// for paying the balance, and anything else disables it; the background colour set by the
		// switch stays.
		if (((UserProfile) orders.get(position)).getCardNo().equals("0")) {
			holder.payBalanceText.setEnabled(false);
			holder.payBalanceText.setText("车主未领取定金");
		} else if (((UserProfile) orders.get(position)).getCardNo().equals("1")) {
			holder.payBalanceText.setEnabled(true);
			holder.payBalanceText.setText("支付余款");
		} else {
			holder.payBalanceText.setEnabled(false);
			holder.payBalanceText.setText("未知错误");
		}
		holder.payBalanceText.setOnClickListener(new OnPayClickListener(this, position));
		// The detail button is always yellow and always opens the detail screen, whatever the
		// status.
		holder.orderDetailText.setBackgroundColor(0xffffff00);
		holder.orderDetailText.setOnClickListener(new OnDetailClickListener(this, position));
		return convertView;
	}

}
