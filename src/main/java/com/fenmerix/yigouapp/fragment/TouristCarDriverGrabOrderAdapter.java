package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserProfile;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 条目适配器
 * **/
public class TouristCarDriverGrabOrderAdapter extends BaseAdapter {
	private Context context;
	List orders;
	LayoutInflater inflater;
	private TouristCarDriverGrabOrderHolder holder;
	ListView listView;
	final TouristCarDriverGrabOrder order;

	int elapsedMillis = 0;
	Handler refreshHandler = new ElapsedTimerHandler(this);

	public TouristCarDriverGrabOrderAdapter(TouristCarDriverGrabOrder order,
			Context context, List orders, ListView listView) {
		super();
		this.order = order;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.orders = orders;
		this.listView = listView;
	}

	protected void showRejectDialog(final String orderNum, final int orderState,
			final String type) {
		String[] items;
		AlertDialog.Builder builder = new AlertDialog.Builder(order
				.getActivity());
		if (orderState != 5) {
			items = new String[] { "无合适车辆", "价格过低" };
		} else {
			items = new String[] { "无合适车辆" };
		}
		builder.setTitle("拒绝原因");
		RefuseOrderDialogListener refuseOrderDialogListener = new RefuseOrderDialogListener(
				TouristCarDriverGrabOrderAdapter.this, orderState, orderNum,
				items, type);
		builder.setItems(items, refuseOrderDialogListener).setNegativeButton(
				"取消", new EmptyDialogClickListener(
						TouristCarDriverGrabOrderAdapter.this));
		builder.create().show();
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(order.getActivity()).inflate(
					R.layout.activity_tourist_car_driver_grab_order, null);
			holder = new TouristCarDriverGrabOrderHolder(this);
			holder.depositStatus = (TextView) convertView
					.findViewById(R.id.tourist_car_order_deposit_statue);
			holder.confirmReceive = (TextView) convertView
					.findViewById(R.id.tourist_car_order_confirm_receive);
			holder.remarkDriver = (TextView) convertView
					.findViewById(R.id.tourist_car_order_remark_driver);
			holder.subTime = (TextView) convertView
					.findViewById(R.id.tourist_car_order_sub_time);
			holder.phone = (TextView) convertView
					.findViewById(R.id.tourist_car_order_phone);
			holder.departPlace = (TextView) convertView
					.findViewById(R.id.tourist_car_order_depart_place_driver);
			holder.destination = (TextView) convertView
					.findViewById(R.id.tourist_car_order_destination_driver);
			holder.dateStart = (TextView) convertView
					.findViewById(R.id.tourist_car_order_date_st_driver);
			holder.dateEnd = (TextView) convertView
					.findViewById(R.id.tourist_car_order_date_en_driver);
			holder.seats = (TextView) convertView
					.findViewById(R.id.tourist_car_order_seats_driver);
			holder.views = (TextView) convertView
					.findViewById(R.id.tourist_car_order_views_driver);
			holder.status = (TextView) convertView
					.findViewById(R.id.tourist_car_order_status_driver);
			holder.quote = (TextView) convertView
					.findViewById(R.id.tourist_car_order_quote_driver);

			holder.entrust = (TextView) convertView
					.findViewById(R.id.tourist_car_order_entrust);
			holder.carAge = (TextView) convertView
					.findViewById(R.id.tourist_car_order_carreagr);
			holder.carBrand = (TextView) convertView
					.findViewById(R.id.tourist_car_order_carbrand);
			holder.releaseArea = (TextView) convertView
					.findViewById(R.id.tourist_car_order_releasearea);
			holder.needCarNum = (TextView) convertView
					.findViewById(R.id.tourist_car_order_needcarnum);
			holder.chooseFleet = (TextView) convertView
					.findViewById(R.id.tourist_car_order_choose_fleet);
			holder.chooseRoute = (TextView) convertView
					.findViewById(R.id.tourist_car_order_choose_route);
			holder.carNature = (TextView) convertView
					.findViewById(R.id.tourist_car_order_carnature);
			holder.ferriage = (TextView) convertView
					.findViewById(R.id.tourist_car_order_ferriage);
			holder.shopComm = (TextView) convertView
					.findViewById(R.id.tourist_car_order_shopcomm);
			holder.offerTerm = (TextView) convertView
					.findViewById(R.id.tourist_car_order_offerterm);
			holder.cancel = (TextView) convertView
					.findViewById(R.id.tourist_driver_order_cancel);
			holder.handsel = (TextView) convertView
					.findViewById(R.id.tourist_car_order_handsel);
			holder.agree = (TextView) convertView
					.findViewById(R.id.tourist_car_order_agree);
			holder.refuse = (TextView) convertView
					.findViewById(R.id.tourist_car_order_refuse);
			holder.orderDetail = (TextView) convertView
					.findViewById(R.id.tourist_car_orderdetail);
			convertView.setTag(holder);
		} else {
			holder = (TouristCarDriverGrabOrderHolder) convertView.getTag();
			if (!((UserProfile) orders.get(position)).getPath().equals("5")) {
				holder.confirmReceive.setVisibility(8);
			} else {
				if (((UserProfile) orders.get(position)).getCardNo().equals("1")) {
					holder.confirmReceive.setVisibility(8);
				}
			}
			if (((UserProfile) order.showItems.get(position)).getZone().equals("")) {
				holder.refuse.setEnabled(true);
				holder.handsel.setEnabled(true);
				holder.refuse.setText("拒绝");
				holder.handsel.setText("催收");
				holder.refuse.setBackgroundColor(Color.YELLOW);
				holder.handsel.setBackgroundColor(Color.YELLOW);
			} else {
				DateFormat dateFormatRegister = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm");
				Date dateBegin = new Date();
				Date dateNow = new Date();
				Date dateAfter = new Date();
				long dateMs = 0L;
				try {
					dateBegin = dateFormatRegister.parse(((UserProfile) order.showItems.get(
							position)).getZone());
					String now = dateFormatRegister.format(new Date(System
							.currentTimeMillis()));
					dateNow = dateFormatRegister.parse(now);
					dateAfter = new Date(dateBegin.getTime() + 60 * 1000);
					
					dateMs = dateAfter.getTime() - dateNow.getTime();
					Log.i("timeInfo", "当前时间-->" + dateNow);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if (dateMs > 0) {
					holder.refuse.setEnabled(false);
					holder.handsel.setEnabled(false);
					holder.refuse.setBackgroundColor(Color.GRAY);
					holder.handsel.setBackgroundColor(Color.GRAY);
					SimpleDateFormat simpleMinuteFormat = new SimpleDateFormat(
							"mm");
					holder.refuse.setText(simpleMinuteFormat.format(new Date(
							dateMs))
							+ "分钟后可拒绝");
					holder.handsel.setText(simpleMinuteFormat.format(new Date(
							dateMs))
							+ "分钟后可催收");
				}
			}

			if (((UserProfile) orders.get(position)).getCode().contains("*")) {
				holder.phone.setEnabled(true);
				holder.phone.setText("查看电话");
				holder.phone.setOnClickListener(new ReloadItemClickListener(this,
						position));
			} else if (((UserProfile) orders.get(position)).getCode().equals("")) {
				holder.phone.setEnabled(false);
				holder.phone.setText("手机：暂无");
			} else {
				holder.phone.setText("查看电话");
				holder.phone.setEnabled(true);
				holder.phone
						.setOnClickListener(new ItemDetailClickListener(
								this, position));
			}
		}

		if (((UserProfile) orders.get(position)).getCode().contains("*")) {
			holder.phone.setEnabled(true);
			holder.phone.setText("查看电话");
			holder.phone
					.setOnClickListener(new ReloadItemClickListener(this,
							position));
		} else if (((UserProfile) orders.get(position)).getCode().equals("")) {
			holder.phone.setEnabled(false);
			holder.phone.setText("手机：暂无");
		} else {
			holder.phone.setText("查看电话");
			holder.phone.setEnabled(true);
			holder.phone
					.setOnClickListener(new ItemDetailClickListener(this,
							position));
		}

		holder.remarkDriver
				.setText("备注：("
						+ ((UserProfile) orders.get(position)).getNote()
						+ "),("
						+ ((UserProfile) orders.get(position)).getCaption() + ")");
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		String timeToGet = ((UserProfile) orders.get(position)).getTitle();

		Date dateGet = null;

		try {
			dateGet = simpleDateFormat.parse(timeToGet);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		holder.subTime.setText(((UserProfile) orders.get(position)).getTitle() + "\t\t"
				+ TouristCarDriverGrabOrder.getWeekDay(dateGet));
		holder.carAge.setText("车辆年限：" + ((UserProfile) orders.get(position)).getTagOne());
		holder.carBrand.setText("车辆品牌：" + ((UserProfile) orders.get(position)).getDistrict());
		holder.releaseArea.setText("发布区域：" + ((UserProfile) orders.get(position)).getCity());
		holder.needCarNum.setText("所需车数：" + ((UserProfile) orders.get(position)).getRegion());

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

		switch (Integer.parseInt(((UserProfile) orders.get(position)).getEmail())) {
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

		double time = Double.parseDouble(((UserProfile) orders.get(position)).getNickname());
		if (time == -1) {
			holder.offerTerm.setText("有效期：不限");
		} else if (time == 1) {
			holder.offerTerm.setText("有效期：1个小时");
		} else if (time == 3) {
			holder.offerTerm.setText("有效期：3个小时");
		} else if (time == 5) {
			holder.offerTerm.setText("有效期：5个小时");
		} else if (time == 10) {
			holder.offerTerm.setText("有效期：10个小时");
		} else if (time == 24) {
			holder.offerTerm.setText("有效期：24个小时");
		} else if (time == 72) {
			holder.offerTerm.setText("有效期：72个小时");
		} else {
			holder.offerTerm.setText("有效期：0.5个小时");
		}
		if (((UserProfile) orders.get(position)).getTagOne().equals("-1")) {
			holder.carAge.setText("车辆年限：不限");
		} else if (((UserProfile) orders.get(position)).getTagOne().equals("8")) {
			holder.carAge.setText("车辆年限："
					+ ((UserProfile) orders.get(position)).getTagOne() + "年以上");
		} else {
			holder.carAge.setText("车辆年限："
					+ ((UserProfile) orders.get(position)).getTagOne() + "年");
		}
		if (((UserProfile) orders.get(position)).getDistrict().equals("-1")) {
			holder.carBrand.setText("车辆品牌：不限");
		} else {
			holder.carBrand.setText("车辆品牌："
					+ ((UserProfile) orders.get(position)).getDistrict());
		}
		holder.releaseArea
				.setText("发布区域：" + ((UserProfile) orders.get(position)).getCity());
		holder.needCarNum
				.setText("所需车数：" + ((UserProfile) orders.get(position)).getRegion());

		if (((UserProfile) orders.get(position)).getTagTwo().equals("0")) {
			holder.chooseFleet.setText("选择车队：不限");
		} else {
			holder.chooseFleet.setText("选择车队："
					+ ((UserProfile) orders.get(position)).getTagTwo());
		}

		switch (Integer.parseInt(((UserProfile) orders.get(position)).getStreet())) {
		case 0:
			holder.chooseRoute.setText("线路选择：不限线路");
			break;
		default:
			holder.chooseRoute.setText("线路选择：高速优先");
			break;
		}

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
			break;
		}

		int path = Integer.parseInt(((UserProfile) orders.get(position)).getPath());
		holder.departPlace.setText("起点：" + ((UserProfile) orders.get(position)).getSource());
		holder.destination.setText("终点：" + ((UserProfile) orders.get(position)).getOrigin());
		holder.dateStart.setText("起：" + ((UserProfile) orders.get(position)).getDetail());
		holder.dateEnd.setText("止：" + ((UserProfile) orders.get(position)).getExtra());
		holder.seats.setText("座位：" + ((UserProfile) orders.get(position)).getSubject());
		holder.views.setText("详细行程：" + ((UserProfile) orders.get(position)).getReference());
		if (((UserProfile) orders.get(position)).getAvatar().equals("2")) {
			double pre = Double.valueOf(((UserProfile) orders.get(position)).getLink())
					/ Double.valueOf(((UserProfile) orders.get(position)).getSubject());
			holder.quote.setText("最终报价：" + pre + "元/人");
		} else {
			holder.quote.setText("最终报价：" + ((UserProfile) orders.get(position)).getLink()
					+ "元/辆");
		}

		switch (path) {
		case 0:
			holder.status.setTextColor(0xffcc0033);
			holder.status.setText("待处理");

			holder.handsel.setVisibility(View.GONE);
			holder.agree.setVisibility(View.VISIBLE);
			holder.orderDetail.setVisibility(View.VISIBLE);
			holder.refuse.setVisibility(View.VISIBLE);

			holder.agree.setEnabled(true);
			holder.agree.setBackgroundColor(Color.YELLOW);
			holder.orderDetail.setEnabled(true);
			holder.orderDetail.setBackgroundColor(Color.YELLOW);
			holder.refuse.setEnabled(true);
			holder.refuse.setBackgroundColor(Color.YELLOW);
			break;
		case 1:
			holder.status.setTextColor(0xff99cc00);
			holder.status.setText("已抢");
			holder.handsel.setVisibility(View.VISIBLE);
			holder.orderDetail.setVisibility(View.VISIBLE);
			holder.refuse.setVisibility(View.VISIBLE);

			holder.handsel.setEnabled(true);
			holder.handsel.setBackgroundColor(Color.YELLOW);
			holder.orderDetail.setEnabled(true);
			holder.orderDetail.setBackgroundColor(Color.YELLOW);

			holder.agree.setVisibility(View.GONE);
			holder.refuse.setEnabled(true);
			holder.refuse.setBackgroundColor(Color.YELLOW);
			break;
		case 2:
			holder.status.setTextColor(0xff99cc00);
			holder.status.setText("已拒绝");

			holder.agree.setVisibility(View.GONE);
			holder.handsel.setVisibility(View.GONE);
			holder.refuse.setVisibility(View.GONE);

			holder.handsel.setEnabled(false);
			holder.handsel.setBackgroundColor(Color.LTGRAY);
			holder.agree.setEnabled(false);
			holder.agree.setBackgroundColor(Color.LTGRAY);
			holder.refuse.setEnabled(false);
			holder.refuse.setBackgroundColor(Color.LTGRAY);
			break;
		case 3:
			holder.status.setTextColor(0xff99cc00);
			holder.status.setText("已过期");

			holder.agree.setVisibility(View.GONE);
			holder.handsel.setVisibility(View.GONE);
			holder.refuse.setVisibility(View.GONE);

			holder.handsel.setEnabled(false);
			holder.handsel.setBackgroundColor(Color.LTGRAY);
			holder.agree.setEnabled(false);
			holder.agree.setBackgroundColor(Color.LTGRAY);
			holder.refuse.setEnabled(false);
			holder.refuse.setBackgroundColor(Color.LTGRAY);
			break;
		case 4:
			holder.status.setTextColor(0xff99cc00);
			holder.status.setText("已取消");

			holder.handsel.setVisibility(View.GONE);
			holder.agree.setVisibility(View.GONE);
			holder.refuse.setVisibility(View.GONE);

			holder.handsel.setEnabled(false);
			holder.handsel.setBackgroundColor(Color.LTGRAY);
			holder.agree.setEnabled(false);
			holder.agree.setBackgroundColor(Color.LTGRAY);
			holder.refuse.setEnabled(false);
			holder.refuse.setBackgroundColor(Color.LTGRAY);
			break;
		case 5:
			if (((UserProfile) orders.get(position)).getModelName().equals("0")) {
				holder.depositStatus.setVisibility(View.VISIBLE);
				holder.confirmReceive.setText("确认订单");
			} else {
				holder.confirmReceive.setText("领取定金");
				holder.depositStatus.setVisibility(View.GONE);
			}
			holder.orderDetail.setEnabled(true);
			holder.orderDetail.setBackgroundColor(Color.YELLOW);

			holder.handsel.setVisibility(View.GONE);
			holder.refuse.setVisibility(View.VISIBLE);
			holder.refuse.setEnabled(true);
			holder.refuse.setBackgroundColor(Color.YELLOW);
			
			if (!((UserProfile) orders.get(position)).getCardNo().equals("1")) {
				holder.confirmReceive.setVisibility(View.VISIBLE);
			} 
			holder.confirmReceive.setBackgroundColor(Color.YELLOW);

			holder.confirmReceive
					.setOnClickListener(new DepositConfirmClickListener(this,
							position));

			holder.status.setTextColor(0xffcc6600);
			holder.status.setText("已付定金");
			holder.agree.setVisibility(View.GONE);
			break;
		case 6:
			holder.status.setTextColor(0xff99cc00);
			holder.status.setText("交易完成");

			holder.handsel.setVisibility(View.GONE);
			holder.agree.setVisibility(View.GONE);
			holder.refuse.setVisibility(View.GONE);

			holder.handsel.setEnabled(false);
			holder.handsel.setBackgroundColor(Color.LTGRAY);
			holder.agree.setEnabled(false);
			holder.agree.setBackgroundColor(Color.LTGRAY);
			holder.refuse.setEnabled(false);
			holder.refuse.setBackgroundColor(Color.LTGRAY);
			break;
		default:
			break;
		}
		holder.handsel.setOnClickListener(new CallClickListener2(this, position));

		holder.agree.setOnClickListener(new AgreeClickListener(this, position));
		if (((UserProfile) order.showItems.get(position)).getZone().equals("")) {
			holder.refuse.setEnabled(true);
			holder.handsel.setEnabled(true);
			holder.refuse.setText("拒绝");
			holder.handsel.setText("催收");
			holder.refuse.setBackgroundColor(Color.YELLOW);
			holder.handsel.setBackgroundColor(Color.YELLOW);
		} else {
			DateFormat dateFormatRegister = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm");
			Date dateBegin = new Date();
			Date dateNow = new Date();
			Date dateAfter = new Date();
			long dateMs = 0L;
			try {
				dateBegin = dateFormatRegister.parse(((UserProfile) order.showItems.get(
						position)).getZone());
				String now = dateFormatRegister.format(new Date(System
						.currentTimeMillis()));
				dateNow = dateFormatRegister.parse(now);
				dateAfter = new Date(dateBegin.getTime() + 600 * 1000);
				dateMs = dateAfter.getTime() - dateNow.getTime();
				Log.i("timeInfo", "当前时间-->" + dateNow);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (dateMs > 0) {
				holder.refuse.setEnabled(false);
				holder.handsel.setEnabled(false);
				holder.refuse.setBackgroundColor(Color.GRAY);
				holder.handsel.setBackgroundColor(Color.GRAY);
				SimpleDateFormat simpleMinuteFormat = new SimpleDateFormat("mm");
				holder.refuse.setText(simpleMinuteFormat.format(new Date(
						dateMs))
						+ "分钟后可拒绝");
				holder.handsel.setText(simpleMinuteFormat.format(new Date(
						dateMs))
						+ "分钟后可催收");

			}

		}
		holder.refuse.setOnClickListener(new InviteClickListener(this,
				position, path));

		holder.orderDetail.setBackgroundColor(Color.YELLOW);
		holder.orderDetail.setOnClickListener(new OrderDetailClickListener3(
				this, position));
		return convertView;
	}

}
