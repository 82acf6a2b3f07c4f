/*
 * Feeds a ListView of UserProfile records, each treated as one order, for the
 * OrderHistoryFragment. getView reuses rows through a DriverOrderViewHolder kept as the view tag,
 * turns the record's string fields into labelled text, and decodes numeric codes such as fee,
 * commission, validity, route and status into fixed phrases. The status read from getPath decides
 * which action buttons show and their colours. Each row wires three click listeners that carry
 * this adapter and the row position, look the order up again in the orders list when clicked, and
 * call back into the fragment.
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
import com.fenmerix.yigouapp.util.ValidationUtils;

import java.util.List;

/**
 * List adapter for the driver's tourist car orders.
 */
public  class DriverOrderAdapter extends BaseAdapter {
	   /**
	    * Fragment that the row click listeners reach through this adapter to open its dialogs.
	    */
	   final OrderHistoryFragment fragment;
	   private Context context;
	   /**
	    * Holds the caller's list object itself; elements are cast to UserProfile at every use, so
	    * any other element type throws ClassCastException.
	    */
	   List orders;
	   ListView listView;
	   LayoutInflater inflater;
	   /**
	    * Scratch holder reassigned on every getView call; its contents only describe the row being
	    * bound in that call.
	    */
	   private  DriverOrderViewHolder holder;

	   
		public DriverOrderAdapter(OrderHistoryFragment fragment,Context context,List orders,
	            ListView listView){
			this.fragment =fragment;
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
	        return orders.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        // Ids are positions, so they do not stay stable when items are inserted or removed.
	        return position;
	    }

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A null convertView means no recycled row exists, so one is inflated and its views
			// looked up once; recycled rows get their holder back from the tag.
			if (convertView == null) {
				// Inflating with a null parent means the root's layout parameters from the XML are
				// not applied.
				convertView = LayoutInflater.from(fragment.getActivity()).inflate(
						R.layout.touristcar_driver_his_item,
						null);
				holder = new DriverOrderViewHolder(this);
				holder.remark = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_remark_driver));
				holder.subTime = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_sub_time));
				holder.phone = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_phone));
				holder.departPlace = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_depart_place_driver));
				holder.destination = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_destination_driver));
				holder.startDate = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_date_st_driver));
				holder.endDate = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_date_en_driver));
				holder.seats = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_seats_driver));
				holder.views = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_views_driver));
				holder.status = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_status_driver));
				holder.quote = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_quote_driver));
				holder.cancel = ((TextView) convertView
						.findViewById(R.id.tourist_driver_order_cancel));
				holder.entrust = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_entrust));
				holder.carYears = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_carreagr));
				holder.carBrand = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_carbrand));
				holder.releaseArea = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_releasearea));
				holder.needCarNum = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_needcarnum));
				holder.fleet = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_choose_fleet));
				holder.route = ((TextView) convertView
						.findViewById(R.id.tourist_car_order_choose_route));
				
				holder.carNature =((TextView) convertView
						.findViewById(R.id.tourist_car_order_carnature));
				
				holder.ferriage =((TextView) convertView
						.findViewById(R.id.tourist_car_order_ferriage));
				
				holder.shopCommission =((TextView) convertView
						.findViewById(R.id.tourist_car_order_shopcomm));
				holder.offerTerm =((TextView) convertView
						.findViewById(R.id.tourist_car_order_offerterm));
				holder.handsel =((TextView) convertView
						.findViewById(R.id.tourist_car_order_handsel));
				// Storing the holder as the tag is what lets the else branch skip every
				// findViewById call when this row is recycled.
				convertView.setTag(holder);
			} else {
				holder = (DriverOrderViewHolder) convertView.getTag();
			}
			//备注：
			holder.remark
					.setText("备注：("
							+ ((UserProfile) orders.get(position)).getNote()
							+ "),(" + ((UserProfile) orders.get(position)).getCaption() + ")");
			//发布时间：
			holder.subTime.setText("发布时间："
					+ ((UserProfile) orders.get(position)).getTitle());


			//车辆年限：
			holder.carYears.setText("车辆年限："
					+ ((UserProfile) orders.get(position)).getTagOne());
			
			
			//车辆品牌：
			holder.carBrand.setText("车辆品牌："
					+ ((UserProfile) orders.get(position)).getDistrict());
			
			
			//发布区域：
			holder.releaseArea.setText("发布区域："
					+ ((UserProfile) orders.get(position)).getCity());
			//所需车数：
			holder.needCarNum.setText("所需车数："
					+ ((UserProfile) orders.get(position)).getRegion());
			
			
			// getPhone holds a fee code rather than a number to show: 1 and 2 pick the per-person
			// or per-car casual text and any other integer gives the team rate; a non-numeric or
			// null value makes parseInt throw.
			switch(Integer.parseInt(((UserProfile) orders.get(position)).getPhone())){
			case 1:holder.ferriage.setText("摆渡费：每人10元");break;
			case 2:holder.ferriage.setText("摆渡费：每车200元（散客）");break;
			default:holder.ferriage.setText("摆渡费：每车200元（团队）");break;
			}
			
			
			// getEmail is decoded the same way into the shopping commission rule, with every value
			// other than 1 or 2 falling to the highest cap.
			switch(Integer.parseInt(((UserProfile) orders.get(position)).getEmail())){
			case 1:holder.shopCommission.setText("购物提成：100元/1万元不封顶");break;
			case 2:holder.shopCommission.setText("购物提成：100元/1万元封顶500元");break;
			default:holder.shopCommission.setText("购物提成：100元/1万元封顶1000元");break;
			}
			
			
			
			
			// getNickname holds the validity in hours, parsed as a double; -1 means unlimited, the
			// listed hour counts must match exactly, and any other value, for example 2, is shown
			// as half an hour.
			double data= Double.parseDouble(((UserProfile) orders.get(position)).getNickname());
			
			if(data==-1)
			{holder.offerTerm.setText("有效期：不限");}
			else if(data==1)
			{holder.offerTerm.setText("有效期：1个小时");}
			else if(data==3)
			{holder.offerTerm.setText("有效期：3个小时");}
			else if(data==5)
			{holder.offerTerm.setText("有效期：5个小时");}
			else if(data==10)
			{holder.offerTerm.setText("有效期：10个小时");}
			else if(data==24)
			{holder.offerTerm.setText("有效期：24个小时");}
			else if(data==72)
			{holder.offerTerm.setText("有效期：72个小时");}
			else
			{holder.offerTerm.setText("有效期：0.5个小时");}
			
			
			
			
			
			
			
			// This replaces the car-age text set above: "-1" reads as unlimited, "8" as eight
			// years or more, and any other value, e.g. "5", as "5年".
			if(((UserProfile) orders.get(position)).getTagOne().equals("-1")){
				holder.carYears.setText("车辆年限：不限");
			}else if(((UserProfile) orders.get(position)).getTagOne().equals("8")){
				holder.carYears.setText("车辆年限："
						+ ((UserProfile) orders.get(position)).getTagOne() + "年以上");
			}else{
				holder.carYears.setText("车辆年限："
						+ ((UserProfile) orders.get(position)).getTagOne() + "年");
				
			}
			if(((UserProfile) orders.get(position)).getDistrict().equals("-1")){
				holder.carBrand.setText("车辆品牌：不限");
			}else{
				holder.carBrand.setText("车辆品牌："
						+ ((UserProfile) orders.get(position)).getDistrict());
			}
			holder.releaseArea.setText("发布区域："
					+ ((UserProfile) orders.get(position)).getCity());
			holder.needCarNum.setText("所需车数："
					+ ((UserProfile) orders.get(position)).getRegion());
			// A fleet value of "0" is shown as no fleet restriction; anything else is shown as
			// given.
			if(((UserProfile) orders.get(position)).getTagTwo().equals("0")){
				holder.fleet.setText("选择车队：不限");
			}else{
				holder.fleet.setText("选择车队："
					+ ((UserProfile) orders.get(position)).getTagTwo());
			}
			// Route code 0 means any route; 1 and every other integer show motorway first.
			switch (Integer.parseInt(((UserProfile) orders.get(position))
					.getStreet())) {
			case 0:
				holder.route.setText("线路选择：不限线路");break;
			case 1:
				holder.route.setText("线路选择：高速优先");break;
				
			default:
				holder.route.setText("线路选择：高速优先");break;
			}
			// Car nature codes 0 to 4 have their own labels; 5 and any other integer read as
			// other.
			switch (Integer.parseInt(((UserProfile) orders.get(position))
					.getTagThree())) {
				
			case 0:
				holder.carNature.setText("车辆性质：全部");break;
				
			case 1:
				holder.carNature.setText("车辆性质：上网旅游车");break;
				
			case 2:
				holder.carNature.setText("车辆性质：不上网旅游车");break;
				
			case 3:
				holder.carNature.setText("车辆性质：租赁车");break;
				
			case 4:
				holder.carNature.setText("车辆性质：旅游客运");break;
				
			case 5:
				holder.carNature.setText("车辆性质：其它");break;
							
			default:
				holder.carNature.setText("车辆性质：其它");break;
			}
			
			// This parsed status drives the phone masking, the status colours and the entrust
			// button below, while the cancel button compares the same getPath string directly.
			int status = Integer.parseInt(((UserProfile) orders.get(position)).getPath());
			// 已付定金时显示完整号码，否则显示处理后的号码
			if (status == 5){
				holder.phone.setText("手机："
						+ ((UserProfile) orders.get(position)).getCode());
			}
			else{
				String phone= ValidationUtils.maskPhone(((UserProfile) orders.get(position)).getCode());
				holder.phone.setText("手机号："+phone);}
			holder.departPlace.setText("起点："
					+ ((UserProfile) orders.get(position)).getSource());
			holder.destination.setText("终点："
					+ ((UserProfile) orders.get(position)).getOrigin());
			holder.startDate.setText("起："
					+ ((UserProfile) orders.get(position)).getDetail());
			holder.endDate.setText("止："
					+ ((UserProfile) orders.get(position)).getExtra());
			holder.seats.setText("座位："
					+ ((UserProfile) orders.get(position)).getSubject());
			holder.views.setText("详细行程："
					+ ((UserProfile) orders.get(position)).getReference());
			  
			
			   
			// An avatar value of "2" marks a per-person price; any other value is priced per
			// vehicle.
			if (((UserProfile) orders.get(position)).getAvatar().equals("2")) {
				holder.quote.setText("最终报价："
						+ ((UserProfile) orders.get(position)).getLink() + "元一人");
				
			} else {	
				holder.quote.setText("最终报价："
						+ ((UserProfile) orders.get(position)).getLink() + "元/辆");
				
			}

			
			// Statuses 0 and 1 show the yellow action button labelled confirm or notify; 2 to 6
			// hide it with View.GONE (8). A status outside 0 to 6 matches no case, so a recycled
			// row keeps the previous row's status text, colour and button state.
			switch (status) {
			
			case 0:
				// Colours are ARGB ints with full alpha; setVisibility(0) is View.VISIBLE.
				holder.status.setTextColor(0xFFCC0033);
				holder.status.setText("待处理");
				holder.handsel.setText("确认");
				holder.handsel.setVisibility(0);
				holder.handsel.setBackgroundColor(Color.YELLOW);
				 
				
				break;
			case 1:
				holder.status.setTextColor(0xFF99CC00);
				holder.status.setText("已抢");
				holder.handsel.setText("通知");
				holder.handsel.setVisibility(0);
				holder.handsel.setBackgroundColor(Color.YELLOW);
				
				break;
			case 2:
				holder.status.setTextColor(0xFF99CC00);
				holder.status.setText("已拒绝");
				holder.handsel.setVisibility(8);
				holder.handsel.setBackgroundColor(Color.LTGRAY);
				
				break;
			case 3:
				holder.status.setTextColor(0xFF99CC00);
				holder.status.setText("已过期");
				holder.handsel.setVisibility(8);
				holder.handsel.setBackgroundColor(Color.LTGRAY);
				break;
			case 4:
				holder.status.setTextColor(0xFF99CC00);
				holder.status.setText("已取消");
				holder.handsel.setVisibility(8);
				holder.handsel.setBackgroundColor(Color.LTGRAY);
				break;
			case 5:
				holder.status.setTextColor(0xFFCC6600);
				holder.status.setText("已付定金");
				holder.handsel.setVisibility(8);
				holder.handsel.setBackgroundColor(Color.LTGRAY);
				
				break;
			case 6:
				holder.status.setTextColor(0xFF99CC00);
				holder.status.setText("交易完成");
				holder.handsel.setVisibility(8);
				holder.handsel.setBackgroundColor(Color.LTGRAY);
				
				break;
			}
			
			// Only status 5, deposit paid, shows the entrust button and attaches its listener;
			// other statuses hide it with View.GONE.
			if (status == 5) {
				holder.entrust.setVisibility(0);
				holder.entrust.setBackgroundColor(Color.YELLOW);
				holder.entrust.setOnClickListener(new EntrustClickListener(this,position));
			} else {
				holder.entrust.setVisibility(8);
				holder.entrust.setBackgroundColor(Color.LTGRAY);
			}
			
			// The listener is set on every row, but it acts only when the clicked order's status
			// string is "0" or "1".
			holder.handsel.setOnClickListener(new OrderActionClickListener(this,position));
			
			// Cancel is hidden for status strings "2" to "6", so it shows for "0", "1" and any
			// value outside that range.
			if (((UserProfile) orders.get(position)).getPath().equals("2")
					|| ((UserProfile) orders.get(position)).getPath().equals("3")
					|| ((UserProfile) orders.get(position)).getPath().equals("4")
					|| ((UserProfile) orders.get(position)).getPath().equals("5")
					|| ((UserProfile) orders.get(position)).getPath().equals("6")) {
				holder.cancel.setVisibility(8);				
				holder.cancel.setBackgroundColor(Color.LTGRAY);
			} else {
				holder.cancel.setVisibility(0);				
				holder.cancel.setBackgroundColor(Color.YELLOW);
			}
			// The listener is attached even when the button is hidden; a GONE view takes no
			// clicks, so only visible buttons open the cancel dialog.
			holder.cancel.setOnClickListener(new OrderCancelClickListener(this,position));// 取消
			return convertView;
		}
	
	}
