/*
 * List adapter that renders each UserProfile in a supplied list as a tourist-car order card,
 * turning its string fields into labelled text lines. A row is inflated once, and its TextViews
 * are cached in an OrderViewHolder stored as the view's tag, so a recycled view skips the lookups.
 * Several fields hold numeric codes that getView parses and maps to fixed labels, so a non-numeric
 * value in those fields throws NumberFormatException while binding. Each row's detail view gets
 * its own OrderClickListener, which opens the details for that position.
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

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

	public OrderListAdapter(TouristCarOrdersFragment ownerFragment,
			Context context, List items, ListView listView) {
		this.ownerFragment = ownerFragment;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		// The list reference is kept, not copied, so getCount and getView always read the caller's
		// current contents.
		this.items = items;
		this.listView = listView;
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the slot and not the order when the
		// list changes.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating with a null parent means the layout root's own layout parameters are not
			// applied.
			convertView = this.inflater.inflate(
					R.layout.layout_tourist_allorder, null);

			// holder is a single field that is overwritten on every call, so it only refers to the
			// row being bound during this call.
			this.holder = new OrderViewHolder(this);
			this.holder.source = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_source));
			this.holder.newRent = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_new_rent));
			this.holder.name = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_name));
			this.holder.phone = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_phone));
			this.holder.departPlace = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_depart_place));
			this.holder.destination = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_destination));
			this.holder.dateStart = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_date_st));
			this.holder.dateEnd = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_date_en));
			this.holder.seats = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_seats));
			this.holder.driverRemark = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_driver_remark));
			this.holder.views = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_views));
			this.holder.quote = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_quote));
			this.holder.offerCount = ((TextView) convertView
					.findViewById(R.id.tourist_car_offer_count));

			this.holder.carAge = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_carreagr));
			this.holder.carBrand = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_carbrand));
			this.holder.releaseArea = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_releasearea));
			this.holder.needCarNum = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_needcarnum));
			this.holder.chooseFleet = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_choose_fleet));
			this.holder.chooseRoute = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_choose_route));
			this.holder.carNature = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_carnature));
			this.holder.ferriage = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_ferriage));
			this.holder.shopComm = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_shopcomm));
			this.holder.offerTerm = ((TextView) convertView
					.findViewById(R.id.tourist_car_order_offerterm));

			this.holder.orderDetail = ((TextView) convertView
					.findViewById(R.id.tourist_car_orderdetail));

			convertView.setTag(this.holder);
		} else {
			this.holder = ((OrderViewHolder) convertView.getTag());
		}
		// 0 is View.VISIBLE and 8 is View.GONE. Visibility is set on every bind because a recycled
		// row may carry the state of another item.
		this.holder.source.setVisibility(0);

		this.holder.orderDetail.setVisibility(8);
		this.holder.newRent.setVisibility(8);

		// The renter's name and phone are written to the row but then hidden with GONE.
		String username = "租车人：" + ((UserProfile) this.items.get(position))
				.getKeyword();

		this.holder.name.setText(username);
		this.holder.name.setVisibility(8);

		String userphone = "手机："
				+ ((UserProfile) this.items.get(position)).getCode();

		this.holder.phone.setText(userphone);
		this.holder.phone.setVisibility(8);

		((UserProfile) this.items.get(position)).getType();

		String detailPlace = "起点："
				+ ((UserProfile) this.items.get(position)).getSource();

		this.holder.departPlace.setText(detailPlace);

		String detailPlace2 = "终点："
				+ ((UserProfile) this.items.get(position)).getOrigin();

		this.holder.destination.setText(detailPlace2);

		String dateStart = "开始日期："
				+ ((UserProfile) this.items.get(position)).getDetail();

		this.holder.dateStart.setText(dateStart);

		String dateEnd = "结束日期："
				+ ((UserProfile) this.items.get(position)).getExtra();

		this.holder.dateEnd.setText(dateEnd);

		// getPhone holds the ferriage code, for example "1" gives the per-person label; only 0 to
		// 3 have a label, and the switch has no default.
		int ziff = Integer
				.parseInt(((UserProfile) this.items.get(position)).getPhone());

		switch (ziff) {
		case 0:
			this.holder.ferriage.setText("摆渡费：无自费");

			break;
		case 1:
			this.holder.ferriage.setText("摆渡费：每人10元（散客）");

			break;
		case 2:
			this.holder.ferriage.setText("摆渡费：每车200元（待定散客）");

			break;
		case 3:
			this.holder.ferriage.setText("摆渡费：每车200元（团队）");
		}

		// getEmail holds the shopping-commission code; 0, 1 and 2 have their own labels, and any
		// other number, for example 5, gets the label with the 1000 cap.
		int ziff2 = Integer
				.parseInt(((UserProfile) this.items.get(position)).getEmail());

		switch (ziff2) {
		case 0:
			this.holder.shopComm.setText("购物提成：不进店");

			break;
		case 1:
			this.holder.shopComm.setText("购物提成：100元/1万元不封顶");

			break;
		case 2:
			this.holder.shopComm.setText("购物提成：100元/1万元封顶500元");

			break;
		default:
			this.holder.shopComm.setText("购物提成：100元/1万元封顶1000元");
		}

		// getNickname holds the validity period in hours as a decimal string. Exact matches select
		// -1 (unlimited), 1, 3, 5, 10, 24 or 72 hours, and any other value, such as "0.5" or "2",
		// shows half an hour.
		double offerTerm = Double
				.parseDouble(((UserProfile) this.items.get(position))
						.getNickname());

		if (offerTerm == -1.0D) {
			this.holder.offerTerm.setText("有效期：不限");
		} else if (offerTerm == 1.0D) {
			this.holder.offerTerm.setText("有效期：1个小时");
		} else if (offerTerm == 3.0D) {
			this.holder.offerTerm.setText("有效期：3个小时");
		} else if (offerTerm == 5.0D) {
			this.holder.offerTerm.setText("有效期：5个小时");
		} else if (offerTerm == 10.0D) {
			this.holder.offerTerm.setText("有效期：10个小时");
		} else if (offerTerm == 24.0D) {
			this.holder.offerTerm.setText("有效期：24个小时");
		} else if (offerTerm == 72.0D) {
			this.holder.offerTerm.setText("有效期：72个小时");
		} else {
			this.holder.offerTerm.setText("有效期：0.5个小时");
		}

		// getTagOne is the vehicle age: "-1" means no limit, "8" is shown as 8 years or more, and
		// any other value is shown as is, for example "5" becomes 5 years.
		if (((UserProfile) this.items.get(position)).getTagOne().equals("-1")) {
			this.holder.carAge.setText("车辆年限：不限");
		} else if (((UserProfile) this.items.get(position)).getTagOne().equals(
				"8")) {
			this.holder.carAge.setText("车辆年限："
					+ ((UserProfile) this.items.get(position)).getTagOne()
					+ "年以上");
		} else {
			this.holder.carAge.setText("车辆年限："
					+ ((UserProfile) this.items.get(position)).getTagOne()
					+ "年");
		}

		// getDistrict holds the brand, with "-1" meaning any brand.
		if (((UserProfile) this.items.get(position)).getDistrict().equals("-1")) {
			this.holder.carBrand.setText("车辆品牌：不限");
		} else {
			this.holder.carBrand.setText("车辆品牌："
					+ ((UserProfile) this.items.get(position)).getDistrict());
		}

		this.holder.releaseArea.setText("发布区域："
				+ ((UserProfile) this.items.get(position)).getCity());

		this.holder.needCarNum.setText("所需车数："
				+ ((UserProfile) this.items.get(position)).getRegion());

		// getTagTwo holds the chosen fleet, with "0" meaning any fleet.
		if (((UserProfile) this.items.get(position)).getTagTwo()
				.equals("0")) {
			this.holder.chooseFleet.setText("选择车队：不限");
		} else {
			this.holder.chooseFleet.setText("选择车队："
					+ ((UserProfile) this.items.get(position)).getTagTwo());
		}

		// getStreet holds the route choice: 0 means no route preference, and any other integer
		// means highways first.
		int routeChoose = Integer.parseInt(((UserProfile) this.items
				.get(position)).getStreet());

		switch (routeChoose) {
		case 0:
			this.holder.chooseRoute.setText("线路选择：不限线路");

			break;
		default:
			this.holder.chooseRoute.setText("线路选择：高速优先");
		}

		// getTagThree holds the vehicle type code; 0 to 4 have labels, and anything else shows as
		// other.
		int carNature = Integer.parseInt(((UserProfile) this.items
				.get(position)).getTagThree());

		switch (carNature) {
		case 0:
			this.holder.carNature.setText("车辆性质：全部");

			break;
		case 1:
			this.holder.carNature.setText("车辆性质：上网旅游车");

			break;
		case 2:
			this.holder.carNature.setText("车辆性质：不上网旅游车");

			break;
		case 3:
			this.holder.carNature.setText("车辆性质：租赁车");

			break;
		case 4:
			this.holder.carNature.setText("车辆性质：旅游客运");

			break;
		default:
			this.holder.carNature.setText("车辆性质：其它");
		}

		String seatsRequire = "座位数需求："
				+ ((UserProfile) this.items.get(position)).getSubject();

		this.holder.seats.setText(seatsRequire);

		String views = "详细行程："
				+ ((UserProfile) this.items.get(position)).getReference();

		this.holder.views.setText(views);

		String planeOne = ((UserProfile) this.items.get(position)).getNote();

		String planeTwo = ((UserProfile) this.items.get(position)).getCaption();

		// Only when both the note and the caption equal their fixed no-pickup placeholder texts
		// does the remark collapse to "none"; otherwise both are shown, each in parentheses.
		if ((planeOne.equals("无接飞机或火车（是否接机）,无送飞机或火车（是否送机）"))
				&& (planeTwo.equals("无（接机位置）,无（送机位置）")))
			this.holder.driverRemark.setText("备注：无");
		else {
			this.holder.driverRemark
					.setText("备注：("
							+ ((UserProfile) this.items.get(position)).getNote()
							+ "),("
							+ ((UserProfile) this.items.get(position))
									.getCaption() + ")");
		}

		String offerCount = "报价数：已有"
				+ ((UserProfile) this.items.get(position)).getAlias() + "位司机报价";

		this.holder.offerCount.setText(offerCount);

		// getLink holds the price, and an empty string or "0" means the price is not yet fixed.
		// getAvatar equal to "2" switches the unit from per vehicle to per person, so a link of
		// "300" with avatar "2" shows as 300 per person.
		String quote = ((UserProfile) this.items.get(position)).getLink();
		if ((quote.equals("")) || (quote.equals("0"))) {
			if (((UserProfile) this.items.get(position)).getAvatar().equals("2"))
				this.holder.quote.setText("定价：未定/人");
			else
				this.holder.quote.setText("定价：未定/辆");
		} else {
			if (((UserProfile) this.items.get(position)).getAvatar().equals("2"))
				this.holder.quote.setText("定价：" + quote + "元一人");
			else {
				this.holder.quote.setText("定价：" + quote + "元/辆");
			}
		}

		// As an ARGB int, -256 is 0xFFFFFF00, the value of Color.YELLOW.
		this.holder.orderDetail.setBackgroundColor(-256);

		// A new listener is made on every bind, so a recycled row always opens the item now at its
		// position.
		this.holder.orderDetail.setOnClickListener(new OrderClickListener(this,
				position));

		return convertView;
	}

	final TouristCarOrdersFragment ownerFragment;
	private OrderViewHolder holder;
	private Context context;
	LayoutInflater inflater;
	/**
	 * The item list is also read by OrderClickListener through this field at click time.
	 */
	List items;
	ListView listView;
}
