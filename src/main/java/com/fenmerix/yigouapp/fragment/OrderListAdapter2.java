/*
 * List adapter that turns each UserProfile in orders into a row of labelled TextViews for the
 * driver order screen. getView inflates the row layout only when no recycled view is given, caches
 * the looked-up views in an OrderViewHolder stored as the view's tag, then fills each text from a
 * UserProfile getter, mapping numeric codes to fixed labels. Each row's order-detail view gets a
 * new OrderItemClickListener tied to its position, which reads orders and fragment back through
 * this adapter's package-visible fields.
 */
package com.fenmerix.yigouapp.fragment;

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

import java.util.List;

public class OrderListAdapter2 extends BaseAdapter {
	/**
	 * Shared with the click listeners; items are cast to UserProfile wherever they are read, and
	 * OrderItemClickListener indexes it by row position.
	 */
	List orders;
	LayoutInflater inflater;
	/**
	 * Holds the row being bound; it is reassigned on every getView call, so it is only meaningful
	 * during that call.
	 */
	private OrderViewHolder holder;
	private Context context;
	ListView listView;
	final TouristCarDriverGetOrderNot fragment;

	public OrderListAdapter2(TouristCarDriverGetOrderNot touristCarDriverGetOrderNot, Context context, List orders, ListView listView) {
		super();
		fragment = touristCarDriverGetOrderNot;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.orders = orders;
		this.listView = listView;
	}

	/**
	 * Reads orders live, so items appended to the list elsewhere are counted without rebuilding
	 * the adapter.
	 */
	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	/**
	 * The position doubles as the id, so ids change if items are inserted or reordered.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// views looked up once; recycled rows take the holder back from their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_tourist_allorder, null);

			holder = new OrderViewHolder(this);

			holder.name = (TextView) convertView.findViewById(R.id.tourist_car_order_name);
			holder.newRent = (TextView) convertView.findViewById(R.id.tourist_car_order_new_rent);
			holder.phone = (TextView) convertView.findViewById(R.id.tourist_car_order_phone);
			holder.departPlace = (TextView) convertView.findViewById(R.id.tourist_car_order_depart_place);// 起点
			holder.destination = (TextView) convertView.findViewById(R.id.tourist_car_order_destination);// 终点
			holder.dateStart = (TextView) convertView.findViewById(R.id.tourist_car_order_date_st);
			holder.dateEnd = (TextView) convertView.findViewById(R.id.tourist_car_order_date_en);
			holder.seats = (TextView) convertView.findViewById(R.id.tourist_car_order_seats);// 座位数
			holder.driverRemark = (TextView) convertView.findViewById(R.id.tourist_car_order_driver_remark);
			holder.views = (TextView) convertView.findViewById(R.id.tourist_car_order_views);// 详细行程
			holder.quote = (TextView) convertView.findViewById(R.id.tourist_car_order_quote);
			holder.offerCount = (TextView) convertView.findViewById(R.id.tourist_car_offer_count);

			holder.carAge = (TextView) convertView.findViewById(R.id.tourist_car_order_carreagr);// 车辆年限
			holder.carBrand = (TextView) convertView.findViewById(R.id.tourist_car_order_carbrand);// 车辆品牌
			holder.releaseArea = (TextView) convertView.findViewById(R.id.tourist_car_order_releasearea);// 发布区域
			holder.needCarNum = (TextView) convertView.findViewById(R.id.tourist_car_order_needcarnum);// 所需车数

			holder.chooseFleet = (TextView) convertView.findViewById(R.id.tourist_car_order_choose_fleet);
			holder.chooseRoute = (TextView) convertView.findViewById(R.id.tourist_car_order_choose_route);
			holder.carNature = (TextView) convertView.findViewById(R.id.tourist_car_order_carnature);// 车辆性质
			holder.ferriage = (TextView) convertView.findViewById(R.id.tourist_car_order_ferriage);// 摆渡费
			holder.shopComm = (TextView) convertView.findViewById(R.id.tourist_car_order_shopcomm);// 购物提成
			holder.offerTerm = (TextView) convertView.findViewById(R.id.tourist_car_order_offerterm);// 有效期
			holder.orderDetail = (TextView) convertView.findViewById(R.id.tourist_car_orderdetail);// 订单详情

			// Storing the holder as the tag is what lets the else branch skip all the findViewById
			// lookups.
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		// Name and phone are filled but then set to GONE, so they take no space in the row.
		String name = (String) ((UserProfile) orders.get(position)).getKeyword();
		holder.name.setText("租车人：" + name);
		holder.name.setVisibility(View.GONE);

		String phone = (String) ((UserProfile) orders.get(position)).getCode();
		holder.phone.setText("手机：" + phone);
		holder.phone.setVisibility(View.GONE);

		String newRent = (String) ((UserProfile) orders.get(position)).getType();

		String departPlace = (String) ((UserProfile) orders.get(position)).getSource();// 起点
		holder.departPlace.setText("起点：" + departPlace);

		String destination = (String) ((UserProfile) orders.get(position)).getOrigin();// 终点
		holder.destination.setText("终点：" + destination);

		String dateStart = (String) ((UserProfile) orders.get(position)).getDetail();
		holder.dateStart.setText("开始日期：" + dateStart);

		String dateEND = (String) ((UserProfile) orders.get(position)).getExtra();
		holder.dateEnd.setText("结束日期：" + dateEND);

		String ferriage = (String) ((UserProfile) orders.get(position)).getPhone();
		// The string must parse as an integer; 0, 1 and 2 get their own label and every other
		// value, such as 3 or -1, falls to the per-vehicle confirmed-team text.
		switch (Integer.parseInt(ferriage)) {
			case 0: // 摆渡费：无自费
				holder.ferriage.setText("摆渡费：无自费");
				break;
			case 1: // 摆渡费：每人10元（散客）
				holder.ferriage.setText("摆渡费：每人10元（散客）");
				break;
			case 2: // 摆渡费：每车200元（待定散客）
				holder.ferriage.setText("摆渡费：每车200元（待定散客）");
				break;
			default: // 摆渡费：每车200元（确定团队）
				holder.ferriage.setText("摆渡费：每车200元（确定团队）");
				break;
		}

		String shopComm = (String) ((UserProfile) orders.get(position)).getEmail();
		// Same scheme as the ferry fee: codes 0 to 2 are distinct and any other integer shows the
		// label capped at 1000.
		switch (Integer.parseInt(shopComm)) {
			case 0:// 购物提成：不进店
				holder.shopComm.setText("购物提成：不进店");
				break;
			case 1:// 购物提成：100元/1万元不封顶
				holder.shopComm.setText("购物提成：100元/1万元不封顶");
				break;
			case 2:// 购物提成：100元/1万元封顶500元
				holder.shopComm.setText("购物提成：100元/1万元封顶500元");
				break;
			default:
				holder.shopComm.setText("购物提成：100元/1万元封顶1000元");
				break;
		}

		String offerTerm = (String) ((UserProfile) orders.get(position)).getNickname();
		// Parsed as a double and compared exactly, so "24" and "24.0" both show 24 hours, while
		// any unlisted value such as "2" or "0.5" shows 0.5 hours.
		double ot = Double.parseDouble(offerTerm);
		if (ot == -1) {
			holder.offerTerm.setText("有效期：不限");
		} else if (ot == 1) {
			holder.offerTerm.setText("有效期：1个小时");
		} else if (ot == 3) {
			holder.offerTerm.setText("有效期：3个小时");
		} else if (ot == 5) {
			holder.offerTerm.setText("有效期：5个小时");
		} else if (ot == 10) {
			holder.offerTerm.setText("有效期：10个小时");
		} else if (ot == 24) {
			holder.offerTerm.setText("有效期：24个小时");
		} else if (ot == 72) {
			holder.offerTerm.setText("有效期：72个小时");
		} else {
			holder.offerTerm.setText("有效期：0.5个小时");
		}

		String carAge = (String) ((UserProfile) orders.get(position)).getTagOne();// 车辆年限
		// "-1" means no limit and "8" is shown as 8 years or more; any other string, say "5",
		// becomes 车辆年限：5年.
		if (carAge.equals("-1"))
			holder.carAge.setText("车辆年限：不限");
		//另类判断
		else if (carAge.equals("8")) {
			holder.carAge.setText("车辆年限：" + ((UserProfile) orders.get(position)).getTagOne() + "年以上");
		} else
			holder.carAge.setText("车辆年限：" + ((UserProfile) orders.get(position)).getTagOne() + "年");

		String carBrand = (String) ((UserProfile) orders.get(position)).getDistrict();// 车辆品牌
		// As with car age, "-1" stands for no restriction; anything else is shown as given.
		if (carBrand.equals("-1"))
			holder.carBrand.setText("车辆品牌：不限");
		else holder.carBrand.setText("车辆品牌：" + carBrand);

		String releaseArea = (String) ((UserProfile) orders.get(position)).getCity();// 发布区域
		holder.releaseArea.setText("发布区域：" + releaseArea);

		String needCarAmount = (String) ((UserProfile) orders.get(position)).getRegion();// 所需车数
		holder.needCarNum.setText("所需车数：" + needCarAmount);

		String ch_fleet = (String) ((UserProfile) orders.get(position)).getTagTwo();// 选择车队
		// For the fleet the no-limit marker is "0" rather than "-1".
		if (ch_fleet.equals("0"))
			holder.chooseFleet.setText("选择车队：不限");
		else
			holder.chooseFleet.setText("选择车队：" + ch_fleet);

		String chooseRoute = (String) ((UserProfile) orders.get(position)).getStreet();
		// Only 0 means any route; every other integer is shown as highway first.
		switch (Integer.parseInt(chooseRoute)) {
			case 0:
				holder.chooseRoute.setText("线路选择：不限线路");
				break;
			default:
				holder.chooseRoute.setText("线路选择：高速优先");
				break;
		}
		String carNature = (String) ((UserProfile) orders.get(position)).getTagThree();
		// Codes 0 to 4 map to named vehicle types and any other integer to other.
		switch (Integer.parseInt(carNature)) {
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
		holder.seats.setText("座位数需求：" + ((UserProfile) orders.get(position)).getSubject());
		holder.views.setText("详细行程：" + ((UserProfile) orders.get(position)).getReference());
		// Note and caption are each wrapped in parentheses, e.g. note "A" and caption "B" give
		// 备注：(A),(B).
		holder.driverRemark.setText("备注：(" + ((UserProfile) orders.get(position)).getNote() + ")," + "(" + ((UserProfile) orders.get(position)).getCaption() + ")");

		//当前司机已报价数
		holder.offerCount.setText("报价数：已有" + ((UserProfile) orders.get(position)).getAlias() + "位司机报价");

        //报价
		String quote = (String) ((UserProfile) orders.get(position)).getLink();
        // An empty link means no price yet; avatar "2" switches the unit to per person, so link
        // "300" with avatar "2" reads 300元一人, otherwise 300元/辆.
        if(quote.equals("")){
			if(((UserProfile) orders.get(position)).getAvatar().equals("2"))holder.quote.setText("定价：未定/人");
			else holder.quote.setText("定价：未定/辆");
		}else {
			if (((UserProfile) orders.get(position)).getAvatar().equals("2"))
				holder.quote.setText("定价：" + quote + "元一人");
			else holder.quote.setText("定价：" + quote + "元/辆");
		}

		// newRent is never given text and is always hidden.
		holder.newRent.setVisibility(View.GONE);

		holder.orderDetail.setBackgroundColor(Color.YELLOW);
		// A new listener is attached on every bind so a recycled row opens the order for its
		// current position, not the one it was first built for.
		holder.orderDetail.setOnClickListener(new OrderItemClickListener(this, position));
		return convertView;
	}
}
