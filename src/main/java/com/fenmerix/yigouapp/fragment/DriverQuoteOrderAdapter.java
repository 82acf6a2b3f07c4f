/*
 * Binds a list of UserProfile records, each treated as one quote order, into rows of a list view.
 * getView reuses a row's views through a tagged holder, then turns each record's string fields
 * into labelled Chinese text. Numeric codes become fixed phrases: fees, shop commission, validity,
 * route, vehicle type and status. The phone view gets one of several click listeners depending on
 * the record's code, alias and name. Those listeners call back either into showPriceDialog here,
 * which asks the user to confirm a viewing fee, or into the fragment's showCallDialog.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class DriverQuoteOrderAdapter extends BaseAdapter {
	/**
	 * Supplies the activity used for dialogs and inflation, and is the target of showCallDialog
	 * calls made by the row listeners.
	 */
	final TouristCarOrderFragment fragment;
	/**
	 * Raw list whose every element is cast to UserProfile; the row listeners read it by index when
	 * clicked, not when bound.
	 */
	List items;
	private Context context;
	LayoutInflater inflater;
	ListView listView;
	/**
	 * Holds the holder of the row currently being bound; getView reassigns it on every call before
	 * using it.
	 */
	private OrderViewHolder7 holder;

	public DriverQuoteOrderAdapter(TouristCarOrderFragment fragment, Context context, List items, ListView listView) {
		this.fragment = fragment;
		this.context = context;

		this.inflater = LayoutInflater.from(this.context);

		this.items = items;

		this.listView = listView;

	}

	/**
	 * The argument is passed straight on to LoadingConfirmListener, which runs if the user
	 * confirms. The fee shown in the message comes from UserProfile.getUserAgent().
	 */
	protected void showPriceDialog(final String position) {
		// With no fee value, the app shows an alert asking the user to restart instead of opening
		// the dialog.
		if (UserProfile.getUserAgent() == null) {
			MessageUtil.showAlert(fragment.getActivity(), "数据获取失败,请重启应用");
			return;
		} else {

			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
			builder.setTitle("查看电话");
			builder.setMessage("本次查看需要" + UserProfile.getUserAgent() + "元");
			// The cancel button has an empty handler, so pressing it only dismisses the dialog.
			builder.setPositiveButton("确定", new LoadingConfirmListener(this, position)).setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			}).create().show();
		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row index doubles as the id, so ids are stable only while the list order is
		// unchanged.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// A fresh row is inflated and every child view is looked up once; the holder is stored as
		// the view's tag so recycled rows skip the lookups.
		if (view == null) {
			view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.activity_tourist_car_driver_quote_order, null);
			this.holder = new OrderViewHolder7(this);
			this.holder.quoteMyOrTravel = ((TextView) view.findViewById(R.id.tourist_car_order_quote_my_or_travel));
			this.holder.remark = ((TextView) view.findViewById(R.id.tourist_car_order_remark_driver));
			this.holder.submitTime = ((TextView) view.findViewById(R.id.tourist_car_order_sub_time));
			holder.phone = ((TextView) view.findViewById(R.id.tourist_car_order_phone));
			this.holder.departPlace = ((TextView) view.findViewById(R.id.tourist_car_order_depart_place_driver));
			this.holder.destination = ((TextView) view.findViewById(R.id.tourist_car_order_destination_driver));
			this.holder.dateStart = ((TextView) view.findViewById(R.id.tourist_car_order_date_st_driver));
			this.holder.dateEnd = ((TextView) view.findViewById(R.id.tourist_car_order_date_en_driver));
			this.holder.seats = ((TextView) view.findViewById(R.id.tourist_car_order_seats_driver));
			this.holder.views = ((TextView) view.findViewById(R.id.tourist_car_order_views_driver));
			this.holder.status = ((TextView) view.findViewById(R.id.tourist_car_order_status_driver));
			this.holder.finalQuote = ((TextView) view.findViewById(R.id.tourist_car_order_quote_driver));

			this.holder.carAge = ((TextView) view.findViewById(R.id.tourist_car_order_carreagr));
			this.holder.carBrand = ((TextView) view.findViewById(R.id.tourist_car_order_carbrand));
			this.holder.releaseArea = ((TextView) view.findViewById(R.id.tourist_car_order_releasearea));
			this.holder.needCount = ((TextView) view.findViewById(R.id.tourist_car_order_needcarnum));
			this.holder.chooseFleet = ((TextView) view.findViewById(R.id.tourist_car_order_choose_fleet));
			this.holder.chooseRoute = ((TextView) view.findViewById(R.id.tourist_car_order_choose_route));
			this.holder.carNature = ((TextView) view.findViewById(R.id.tourist_car_order_carnature));
			this.holder.ferriage = ((TextView) view.findViewById(R.id.tourist_car_order_ferriage));
			this.holder.shopCommission = ((TextView) view.findViewById(R.id.tourist_car_order_shopcomm));
			this.holder.validity = ((TextView) view.findViewById(R.id.tourist_car_order_offerterm));
			this.holder.orderDetail = ((TextView) view.findViewById(R.id.tourist_car_orderdetail));

			view.setTag(this.holder);
		} else {
			// A recycled row reuses its tagged holder.
			this.holder = (OrderViewHolder7) view.getTag();

			if (((UserProfile) items.get(position)).getCode().contains("*")) {
				if (!((UserProfile) items.get(position)).getAlias().equals("")) {
					if (((UserProfile) items.get(position)).getAlias().equals(((UserProfile) items.get(position)).getName())) {
						holder.phone.setEnabled(true);
						holder.phone.setText("查看电话");
						holder.phone.setOnClickListener(new PhoneDialogClickListener(this, position));
					} else {
						holder.phone.setEnabled(false);
					}
				} else {
					holder.phone.setEnabled(true);
					holder.phone.setText("查看电话");
					holder.phone.setOnClickListener(new PhoneDialogBlankClickListener(this, position));
				}
			} else {
				if (((UserProfile) items.get(position)).getCode().equals("")) {
					holder.phone.setText("手机：暂无");
					holder.phone.setEnabled(false);
				} else {
					holder.phone.setText("查看电话");
					holder.phone.setEnabled(true);
					holder.phone.setOnClickListener(new CallPhoneClickListener2(this, position));
				}
			}
		}

		// 8 is View.GONE, so the phone view takes no space; its text, enabled state and listener
		// are still set below.
		this.holder.phone.setVisibility(8);

		// A code containing "*" leads to the paid dialog. If the alias is empty, or equals the
		// name, the phone view is enabled. Any other alias disables it. A code without "*" dials
		// directly, and an empty code shows "phone: none".
		if (((UserProfile) items.get(position)).getCode().contains("*")) {
			if (!((UserProfile) items.get(position)).getAlias().equals("")) {
				if (((UserProfile) items.get(position)).getAlias().equals(((UserProfile) items.get(position)).getName())) {
					this.holder.phone.setEnabled(true);
					this.holder.phone.setText("查看电话");
					this.holder.phone.setOnClickListener(new PhoneDialogReadyClickListener(this, position));
				} else {
					this.holder.phone.setEnabled(false);
				}
			} else {
				holder.phone.setEnabled(true);
				holder.phone.setText("查看电话");
				this.holder.phone.setOnClickListener(new PhoneDialogEmptyClickListener(this, position));
			}
		} else {
			if (((UserProfile) items.get(position)).getCode().equals("")) {
				this.holder.phone.setText("手机：暂无");
				this.holder.phone.setEnabled(false);
			} else {
				this.holder.phone.setText("查看电话");
				this.holder.phone.setEnabled(true);
				this.holder.phone.setOnClickListener(new ReceivableItemClickListener(this, position));
			}
		}

		// Example: note "A" and caption "B" give 备注：(A),(B).
		this.holder.remark.setText("备注：(" + ((UserProfile) items.get(position)).getNote() + ")" + "," + "(" + ((UserProfile) items.get(position)).getCaption() + ")");

		// The title must look like "2024-05-01 08:30". If parsing fails, the stack trace is
		// printed and dates stays null, and null is what getWeekdayName receives.
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date dates = null;
		String datenow = ((UserProfile) items.get(position)).getTitle();
		try {
			dates = dateformat.parse(datenow);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		this.holder.submitTime.setText(((UserProfile) items.get(position)).getTitle() + "\t\t" + TouristCarOrderFragment.getWeekdayName(dates));
		this.holder.carAge.setText("车辆年限：" + ((UserProfile) items.get(position)).getTagOne());
		this.holder.carBrand.setText("车辆品牌：" + ((UserProfile) items.get(position)).getDistrict());
		this.holder.releaseArea.setText("发布区域：" + ((UserProfile) items.get(position)).getCity());
		this.holder.needCount.setText("所需车数：" + ((UserProfile) items.get(position)).getRegion());

		// This field must hold integer text, otherwise NumberFormatException leaves getView. Codes
		// 1–3 select a ferry-fee rule, and any other number means no extra charge.
		switch (Integer.parseInt(((UserProfile) items.get(position)).getPhone())) {
		case 1:
			this.holder.ferriage.setText("摆渡费：每人10元");
			break;
		case 2:
			this.holder.ferriage.setText("摆渡费：每车200元（散客）");
			break;
		case 3:
			this.holder.ferriage.setText("摆渡费：每车200元（团队）");
			break;
		default:
			this.holder.ferriage.setText("摆渡费：无自费");
			break;
		}

		// Codes 1–3 select a commission cap: none, 500 or 1000. Any other number shows "no shop
		// visits".
		switch (Integer.parseInt(((UserProfile) items.get(position)).getEmail())) {
		case 1:
			this.holder.shopCommission.setText("购物提成：100元/1万元不封顶");
			break;
		case 2:
			this.holder.shopCommission.setText("购物提成：100元/1万元封顶500元");
			break;
		case 3:
			this.holder.shopCommission.setText("购物提成：100元/1万元封顶1000元");
			break;
		default:
			this.holder.shopCommission.setText("不进店");
			break;
		}

		// The validity is compared exactly against fixed hour values, where -1 means unlimited.
		// Every other number shows 0.5 hours. For example, "72" parses to 72.0 and shows 72 hours,
		// while "2" shows 0.5 hours.
		double valid = Double.parseDouble(((UserProfile) items.get(position)).getNickname());

		if (valid == -1.0) {
			this.holder.validity.setText("有效期：不限");
		} else if (valid == 1.0) {
			this.holder.validity.setText("有效期：1个小时");
		} else if (valid == 3.0) {
			this.holder.validity.setText("有效期：3个小时");
		} else if (valid == 5.0) {
			this.holder.validity.setText("有效期：5个小时");
		} else if (valid == 10.0) {
			this.holder.validity.setText("有效期：10个小时");
		} else if (valid == 24.0) {
			this.holder.validity.setText("有效期：24个小时");
		} else if (valid == 72.0) {
			this.holder.validity.setText("有效期：72个小时");
		} else {
			this.holder.validity.setText("有效期：0.5个小时");
		}

		// This label replaces the one set above. "-1" shows unlimited, "8" shows "8 years and
		// above", and "5" shows "5 years".
		if (((UserProfile) items.get(position)).getTagOne().equals("-1")) {
			this.holder.carAge.setText("车辆年限：不限");
		} else if (((UserProfile) items.get(position)).getTagOne().equals("8")) {
			this.holder.carAge.setText("车辆年限：" + ((UserProfile) items.get(position)).getTagOne() + "年以上");
		} else {
			this.holder.carAge.setText("车辆年限：" + ((UserProfile) items.get(position)).getTagOne() + "年");
		}

		// "-1" in the brand field means any brand.
		if (((UserProfile) items.get(position)).getDistrict().equals("-1")) {
			this.holder.carBrand.setText("车辆品牌：不限");
		} else {
			this.holder.carBrand.setText("车辆品牌：" + ((UserProfile) items.get(position)).getDistrict());
		}

		this.holder.releaseArea.setText("发布区域：" + ((UserProfile) items.get(position)).getCity());
		this.holder.needCount.setText("所需车数：" + ((UserProfile) items.get(position)).getRegion());

		// "0" in this field means any fleet; otherwise the value itself is shown.
		if (((UserProfile) items.get(position)).getTagTwo().equals("0")) {
			this.holder.chooseFleet.setText("选择车队：不限");
		} else {
			this.holder.chooseFleet.setText("选择车队：" + ((UserProfile) items.get(position)).getTagTwo());
		}

		// 0 means any route; every other number means expressway preferred.
		switch (Integer.parseInt(((UserProfile) items.get(position)).getStreet())) {
		case 0:
			this.holder.chooseRoute.setText("线路选择：不限线路");
			break;
		default:
			this.holder.chooseRoute.setText("线路选择：高速优先");
			break;
		}

		// Codes 0–4 name a vehicle category, with 0 meaning all; anything else shows "other".
		switch (Integer.parseInt(((UserProfile) items.get(position)).getTagThree())) {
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
			break;
		}

		// The status must be integer text and is parsed before the other labels are filled. A
		// non-numeric value throws here, before the route, seats and price are shown.
		int status = Integer.parseInt(((UserProfile) items.get(position)).getPath());

		this.holder.departPlace.setText("起点：" + ((UserProfile) items.get(position)).getSource());
		this.holder.destination.setText("终点：" + ((UserProfile) items.get(position)).getOrigin());
		this.holder.dateStart.setText("起：" + ((UserProfile) items.get(position)).getDetail());
		this.holder.dateEnd.setText("止：" + ((UserProfile) items.get(position)).getExtra());
		this.holder.seats.setText("座位：" + ((UserProfile) items.get(position)).getSubject());
		this.holder.views.setText("详细行程：" + ((UserProfile) items.get(position)).getReference());

		// An avatar field of "2" marks a per-person price; any other value is priced per vehicle.
		if (((UserProfile) items.get(position)).getAvatar().equals("2")) {
			this.holder.finalQuote.setText("最终报价：" + ((UserProfile) items.get(position)).getLink() + "元一人");
		} else {
			this.holder.finalQuote.setText("最终报价：" + ((UserProfile) items.get(position)).getLink() + "元/辆");
		}

		// Statuses 0–6 each set a colour and label. There is no default, so other values set
		// neither text nor colour.
		switch (status) {
		case 0:
			this.holder.status.setTextColor(-3407821);
			this.holder.status.setText("待处理");
			break;
		case 1:
			this.holder.status.setTextColor(-6697984);
			// A matching alias and name show "grabbed"; otherwise the row shows "closed by another
			// vehicle".
			if (((UserProfile) items.get(position)).getAlias().equals(((UserProfile) items.get(position)).getName())) {
				this.holder.status.setText("已抢");
			} else {
				this.holder.status.setText("其他车辆成交");
			}
			break;
		case 2:
			this.holder.status.setTextColor(-6697984);
			this.holder.status.setText("已拒绝");
			break;
		case 3:
			this.holder.status.setTextColor(-6697984);
			this.holder.status.setText("已过期");
			break;
		case 4:
			this.holder.status.setTextColor(-6697984);
			this.holder.status.setText("已取消");
			break;
		case 5:
			this.holder.status.setTextColor(-3381760);
			this.holder.status.setText("已付定金");
			break;
		case 6:
			this.holder.status.setTextColor(-6697984);
			this.holder.status.setText("交易完成");
		}
		this.holder.orderDetail.setBackgroundColor(-256);
		// A new listener is attached on every bind so that it carries this row's current position.
		this.holder.orderDetail.setOnClickListener(new OrderDetailsClickListener(this, position));
		return view;
	}
}
