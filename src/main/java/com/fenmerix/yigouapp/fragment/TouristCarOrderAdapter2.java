/*
 * Binds the driver's order rows, held as UserProfile records, to list-row views, and opens the
 * dialog that collects the remaining payment. getView reuses rows through an OrderViewHolder5
 * stored as the view tag. It then maps the generic getters to order fields: path is the status,
 * phone the ferriage rule, email the shop commission, nickname the validity hours, tagOne the car
 * age, district the brand, tagTwo the fleet, street the route and tagThree the vehicle type. Click
 * listeners built on each bind carry the row position back into this adapter and its fragment.
 */
package com.fenmerix.yigouapp.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserProfile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 订单列表的适配器
 */
public class TouristCarOrderAdapter2 extends BaseAdapter{
	
	/**
	 * Owning fragment; it supplies the activity, the time comparison, weekday naming and the call
	 * dialog used while binding.
	 */
	final TouristCarDriverSucceedOrder order;
	private Context context;
	LayoutInflater inflater;
	/**
	 * Holder of the row being bound; reassigned on every getView call.
	 */
	private OrderViewHolder5 holder;
	/**
	 * Held by reference, not copied; the positions given to listeners index into this list.
	 */
	List<UserProfile> orders;
	ListView listView;
	public TouristCarOrderAdapter2(TouristCarDriverSucceedOrder your, Context context,
			List userProfiles,
			ListView listView) {
		order = your;
			this.context = context;
			inflater = LayoutInflater.from(this.context);
			this.orders = userProfiles;
			this.listView = listView;
		}
	
	@SuppressLint("InflateParams")
	protected void showQuoteDialog(final String orderNo,final String type,final  double maxPrice) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				order.getActivity());
		View view1 = (LayoutInflater.from(order.getActivity())).inflate(
					R.layout.dialog_tourist_car_driver_vieway,
					null);
		final EditText quoteEdit = (EditText) view1
					.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
		final EditText message = (EditText) view1
					.findViewById(R.id.dialog_tourist_car_driver_root_in_edt);

		// Numeric keyboard with no decimal or sign flags, and at most 10 characters.
		quoteEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		quoteEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
			builder.setTitle("未收取金额剩余："+maxPrice);

			builder.setView(view1);
			builder.setPositiveButton("确定",  new RechargeDialogListener(this,quoteEdit,maxPrice,message,orderNo,type));
			builder.setNegativeButton("取消", new NoOpDialogListener(this));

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
		// The position doubles as the id, so an id follows the slot, not the order.
		return position;
	}
	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		
		// A new row is inflated and its views cached in a holder set as the tag; a recycled row
		// takes its holder from the tag instead.
		if (converView == null) {
			converView = LayoutInflater.from(order.getActivity()).inflate(R.layout.activity_tourist_car_driver_succeed_order, null);
			holder = new OrderViewHolder5(this);
			holder.remarkText = (TextView) converView.findViewById(R.id.tourist_car_order_remark_driver);
			holder.subTimeText = (TextView) converView.findViewById(R.id.tourist_car_order_sub_time);
			holder.phoneText = (TextView) converView.findViewById(R.id.tourist_car_order_phone);
			holder.departPlaceText = (TextView) converView.findViewById(R.id.tourist_car_order_depart_place_driver);
			holder.destinationText = (TextView) converView.findViewById(R.id.tourist_car_order_destination_driver);
			holder.startDateText = (TextView) converView.findViewById(R.id.tourist_car_order_date_st_driver);
			holder.endDateText = (TextView) converView.findViewById(R.id.tourist_car_order_date_en_driver);
			holder.seatsText = (TextView) converView.findViewById(R.id.tourist_car_order_seats_driver);
			holder.itineraryText = (TextView) converView.findViewById(R.id.tourist_car_order_views_driver);
			holder.statusText = (TextView) converView.findViewById(R.id.tourist_car_order_status_driver);
			holder.quoteText = (TextView) converView.findViewById(R.id.tourist_car_order_quote_driver);
			holder.entrustText= (TextView)converView.findViewById(R.id.tourist_car_order_entrust);
			// Hidden when the row is created; later binding only changes its enabled state, color
			// and listener.
			holder.entrustText.setVisibility(converView.GONE);
			holder.confirmReceiptText=(TextView)converView.findViewById(R.id.tourist_car_confirm_receipt);
			
			holder.carAgeText = (TextView) converView.findViewById(R.id.tourist_car_order_carreagr);
			holder.carBrandText= (TextView)converView.findViewById(R.id.tourist_car_order_carbrand);
			holder.releaseAreaText =(TextView)converView.findViewById(R.id.tourist_car_order_releasearea);
			holder.needCarNumText= (TextView)converView.findViewById(R.id.tourist_car_order_needcarnum);
			holder.chooseFleetText = (TextView) converView.findViewById(R.id.tourist_car_order_choose_fleet);
			holder.chooseRouteText= (TextView)converView.findViewById(R.id.tourist_car_order_choose_route);
			holder.carNatureText =(TextView)converView.findViewById(R.id.tourist_car_order_carnature);
			holder.ferriageText= (TextView)converView.findViewById(R.id.tourist_car_order_ferriage);
			holder.shopCommissionText = (TextView) converView.findViewById(R.id.tourist_car_order_shopcomm);
			holder.offerTermText= (TextView)converView.findViewById(R.id.tourist_car_order_offerterm);
			
			holder.orderDetailText=  (TextView) converView.findViewById(R.id.tourist_car_orderdetail);
			converView.setTag(holder);
			}else{
				holder = (OrderViewHolder5) converView.getTag();
				// On reuse, the phone text and confirm-receipt visibility are also set here. The
				// shared binding below sets them again and replaces this phone listener with an
				// OrderPhoneClickListener.
				if (orders.get(position).getCode().equals("")) {
					holder.phoneText.setText("手机：暂无");
				}else {
					holder.phoneText.setText("查看电话");
					holder.phoneText.setOnClickListener(new PhoneCallClickListener(this,position));
				}
				if(Integer.parseInt(orders.get(position).getPath())==5){
					holder.confirmReceiptText.setVisibility(converView.VISIBLE);
				}else{
					holder.confirmReceiptText.setVisibility(converView.GONE);
				}
				holder.confirmReceiptText.setBackgroundColor(Color.YELLOW);
			}
			// compareOrderTime compares the current time with the row's start (detail); a result
			// of 1 paints both dates green, and any other result paints them black.
			String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		    int date1 =order.compareOrderTime (now, orders.get(position).getDetail());
		    if (date1==1) {
		    	holder.startDateText.setTextColor(0xFF66FF33); 
		    	holder.endDateText.setTextColor(0xFF66FF33);
			}else{
				 holder.startDateText.setTextColor(Color.BLACK); 
				 holder.endDateText.setTextColor(Color.BLACK);
			}
		    // Set on every row even when the button is hidden, so the listener always matches the
		    // bound position.
		    holder.confirmReceiptText.setOnClickListener(new QuoteClickListener2(this,position));
			holder.remarkText.setText("备注：(" + orders.get(position).getNote() + ")"
					+ "," + "(" + orders.get(position).getCaption() + ")");
			
			// The title must match yyyy-MM-dd HH:mm; if it doesn't parse, null is passed to
			// getWeekdayName.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			String objTrim = orders.get(position).getTitle();
			Date AtimeD;
			try {
				AtimeD = formatter.parse(objTrim);
				
			} catch (ParseException e2) {
				AtimeD=null;
				e2.printStackTrace();
			}

			holder.subTimeText.setText(orders.get(position).getTitle()
					+ "\t\t"
					+ TouristCarDriverSucceedOrder.getWeekdayName(AtimeD));
			// Age, brand, area and car count are set here and again further down, where the
			// special "-1" and "8" cases apply.
			holder.carAgeText.setText("车辆年限："+orders.get(position).getTagOne());
			holder.carBrandText.setText("车辆品牌："+orders.get(position).getDistrict());
			holder.releaseAreaText.setText("发布区域："+orders.get(position).getCity());
			holder.needCarNumText.setText("所需车数："+orders.get(position).getRegion());
			
			// phone holds the ferriage code: 1 is per person, 2 and 3 are per vehicle, and any
			// other integer means no extra fee. A non-integer value throws NumberFormatException.
			switch (Integer.parseInt(orders.get(position).getPhone())) {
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
			// email holds the shopping-commission code 1 to 3; any other integer means no shop
			// visits.
			switch (Integer.parseInt(orders.get(position).getEmail())) {
			case 1:
				
				holder.shopCommissionText.setText("购物提成：100元/1万元不封顶");
				break;
			case 2:
				
				holder.shopCommissionText.setText("购物提成：100元/1万元封顶500元");
				
				break;
			case 3:
				
				holder.shopCommissionText.setText("购物提成：100元/1万元封顶1000元");
				
				break;

			default:
				
				holder.shopCommissionText.setText("不进店");
				
				
				break;
			}
			// nickname is read as hours of validity, with -1 meaning unlimited. A value not
			// listed, such as 2, falls through to the 0.5-hour label.
			double arg2=Double.parseDouble(orders.get(position).getNickname());
			if (arg2==-1) {
				holder.offerTermText.setText("有效期：不限");
			}else if(arg2==1){
				holder.offerTermText.setText("有效期：1个小时");
			}else if(arg2==3){
				holder.offerTermText.setText("有效期：3个小时");
			}else if(arg2==5){
				holder.offerTermText.setText("有效期：5个小时");
			}else if(arg2==10){
				holder.offerTermText.setText("有效期：10个小时");
			}else if(arg2==24){
				holder.offerTermText.setText("有效期：24个小时");
			}else if(arg2==72){
				holder.offerTermText.setText("有效期：72个小时");
			}else{
				holder.offerTermText.setText("有效期：0.5个小时");
			}
			// tagOne "-1" means no age limit, and "8" is shown as eight years or more; other
			// values show as plain years.
			if (orders.get(position).getTagOne().equals("-1")) {
				holder.carAgeText.setText("车辆年限：不限");
			}else if(orders.get(position).getTagOne().equals("8")){
				holder.carAgeText.setText("车辆年限："+orders.get(position).getTagOne()+"年以上");
			}else{
			holder.carAgeText.setText("车辆年限："+orders.get(position).getTagOne()+"年");
			}
			
			if (orders.get(position).getDistrict().equals("-1")) {
				holder.carBrandText.setText("车辆品牌：不限");
			}else{
				holder.carBrandText.setText("车辆品牌："+orders.get(position).getDistrict());
			}
			holder.releaseAreaText.setText("发布区域："+orders.get(position).getCity());
			holder.needCarNumText.setText("所需车数："+orders.get(position).getRegion());
			
			// tagTwo "0" means any fleet; otherwise the value itself is shown.
			if (orders.get(position).getTagTwo().equals("0")) {
				holder.chooseFleetText.setText("选择车队：不限");
			}else{
				holder.chooseFleetText.setText("选择车队："+orders.get(position).getTagTwo());
			}
			// street 0 means any route; every other integer shows highway preferred.
			switch (Integer.parseInt(orders.get(position).getStreet())) {
			case 0:
				
				holder.chooseRouteText.setText("线路选择：不限线路");
				break;

			default:
				
				holder.chooseRouteText.setText("线路选择：高速优先");
				
				
				break;
			}	
			// tagThree 0 to 4 select a vehicle type; any other integer shows other.
			switch (Integer.parseInt(orders.get(position).getTagThree())) {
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
			
			// path is the status code used by the switch below; 5 (deposit paid) also shows the
			// confirm-receipt button and enables the entrust view.
			int status = Integer.parseInt(orders.get(position).getPath());
			if (Integer.parseInt(orders.get(position).getPath())==5) {
				holder.confirmReceiptText.setVisibility(converView.VISIBLE);
			}else{
				holder.confirmReceiptText.setVisibility(converView.GONE);
			}
			holder.confirmReceiptText.setBackgroundColor(Color.YELLOW);
			if(orders.get(position).getCode().equals("")){
				holder.phoneText.setText("手机：暂无");
			}else{
				holder.phoneText.setText("查看电话");
				// Replaces any phone listener set in the reuse branch above.
				holder.phoneText.setOnClickListener(new OrderPhoneClickListener(this,position));
			}
			holder.departPlaceText.setText("起点：" + orders.get(position).getSource());
			holder.destinationText.setText("终点：" + orders.get(position).getOrigin());
			holder.startDateText.setText("起：" + orders.get(position).getDetail());
			holder.endDateText.setText("止：" + orders.get(position).getExtra());
			holder.seatsText.setText("座位：" + orders.get(position).getSubject());
			holder.itineraryText.setText("详细行程：" + orders.get(position).getReference());
			// avatar "2" shows a per-person price, link divided by subject, e.g. 1000 over 50
			// seats gives 20.0; other values show link as a per-vehicle price. This is double
			// division, so a subject of "0" yields Infinity or NaN rather than an exception.
			if (orders.get(position).getAvatar().equals("2")) {
				double a1 = Double.valueOf(orders.get(position).getLink());
				double a2 = Double.valueOf(orders.get(position).getSubject());
				double a3 = a1/a2;
				holder.quoteText.setText("最终报价：" + a3 + "元/人");
			} else {
				holder.quoteText.setText("最终报价：" + orders.get(position).getLink() + "元/辆");
			}
		// Codes outside 0 to 6 leave a recycled row's previous status text and color in place.
		switch (status) {
		case 0:
			holder.statusText.setTextColor(0xFFCC0033);
			holder.statusText.setText("待处理");
			break;
		case 1:
			holder.statusText.setTextColor(0xFF99CC00);
			holder.statusText.setText("已抢");
			break;
		case 2:
			holder.statusText.setTextColor(0xFF99CC00);
			holder.statusText.setText("已拒绝");
			break;
		case 3:
			holder.statusText.setTextColor(0xFF99CC00);
			holder.statusText.setText("已过期");
			break;
		case 4:
			holder.statusText.setTextColor(0xFF99CC00);
			holder.statusText.setText("已取消");
			break;
		case 5:
			holder.statusText.setTextColor(0xFFCC6600);
			holder.statusText.setText("已付定金");
			break;
		case 6:
			holder.statusText.setTextColor(0xFF99CC00);
			holder.statusText.setText("交易完成");
			break;
		default:
			break;
		}
		// A disabled entrust view keeps any listener a recycled row already had, but being
		// disabled stops it from receiving clicks.
		if (status==5) {
			holder.entrustText.setEnabled(true);
			
			 holder.entrustText.setBackgroundColor(Color.YELLOW);
			holder.entrustText.setOnClickListener(new OrderStatusClickListener(this, position));
		}else{
			 holder.entrustText.setEnabled(false);
			 holder.entrustText.setBackgroundColor(0xFFCCCCCC);
		}
		
		holder.orderDetailText.setBackgroundColor(Color.YELLOW);
		// Rebound on every call so the detail listener targets the current position.
		holder.orderDetailText.setOnClickListener(new OrderDetailClickListener7(this,position));
		return converView;
	}

	
}
