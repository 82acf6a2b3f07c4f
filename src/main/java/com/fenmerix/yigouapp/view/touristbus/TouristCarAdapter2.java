/*
 * Binds a list of AppConfig records, one per car, to list rows showing type, seats, plate, permit
 * number, registration date and review state, plus three tappable actions. Rows reuse their views
 * through a TouristCarViewHolder stored as the view's tag. Each action gets a listener that keeps
 * the row position and reads the record from cars when clicked. showPhoneDialog asks for
 * confirmation, and its OK button leads through DialogOkListener to PhoneQueryThread.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;

import java.util.List;

/**
 * 车辆信息 列表
 *
 */
public class TouristCarAdapter2 extends BaseAdapter {
	/**
	 * Holds the holder of the row being bound; it is reassigned on every getView call, so it only
	 * has meaning inside that call.
	 */
	private TouristCarViewHolder viewHolder;
	LayoutInflater inflater;
	private Context context;
	/**
	 * Raw list whose elements are cast to AppConfig on every read. Listeners call
	 * cars.get(position) when clicked, so list changes made after binding are seen by the click.
	 */
	List cars;
	ListView listView;
	/**
	 * Owning activity; listeners reach its dialogs, uiHandler and sessionInfo through this field.
	 */
	final UserGetBusActivity activity;

	// 初始化 填充数据
	public TouristCarAdapter2(UserGetBusActivity activity, Context context,
			List objects, ListView listView) {
		this.activity = activity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.cars = objects;
		this.listView = listView;
	}

	// 查看电话确认窗口 
	 protected void showPhoneDialog(String query) {
	        // An empty session key ends the method with an alert before any dialog is built.
	        String sessionkey = UserProfile.getSessionKey();
	        if(sessionkey.equals("")){
	        	MessageUtil.showAlert(activity, "数据获取失败,请重启应用");
	        	return;
	        }

	        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	        builder.setTitle( "查看电话" );
	        // The amount shown in the message is the text returned by UserProfile.getSessionKey().
	        builder.setMessage("本次查看需要"+ UserProfile.getSessionKey() +"元");
	        // The query reaches DialogOkListener, and from there the network thread, only when the
	        // OK button is pressed.
	        builder.setPositiveButton("确定", new DialogOkListener(this, query))
	                .setNegativeButton("取消", new DialogCancelListener(this)).create().show();
	    }

	public int getCount() {
		return cars.size();
	}

	public Object getItem(int position) {
		return cars.get(position);
	}

	/**
	 * The position serves as the id, so ids follow list order rather than the records.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// A new row inflates the layout, looks up each child once and stores the holder as the
		// tag, so recycled rows can skip findViewById.
		if (convertView == null) { // 首次获取空
			convertView = inflater.inflate(R.layout.layout_touristcar_list_item, null);
			viewHolder = new TouristCarViewHolder(this);
			viewHolder.drivePhone = (TextView) convertView.findViewById(R.id.touristcar_list_drive_phone);
			viewHolder.drivePhone.setVisibility(View.VISIBLE);
			viewHolder.carDetail = (TextView) convertView.findViewById(R.id.touristcar_list_car_detail);
			viewHolder.carType = (TextView) convertView.findViewById(R.id.touristcar_list_carType);
			viewHolder.seats = (TextView) convertView.findViewById(R.id.touristcar_list_seats);
			viewHolder.plateNum = (TextView) convertView.findViewById(R.id.touristcar_list_plateNum);
			viewHolder.regDate = (TextView) convertView.findViewById(R.id.touristcar_list_reg_date);
			viewHolder.task = (TextView) convertView.findViewById(R.id.touristcar_list_task);
			viewHolder.serviceNum = (TextView) convertView.findViewById(R.id.touristcar_list_serviceNum);
			viewHolder.orderPlace = (TextView) convertView.findViewById(R.id.touristcar_list_car_orderplace);
			viewHolder.carState = (TextView) convertView.findViewById(R.id.touristcar_list_car_state);
			viewHolder.upkeepLayout = (LinearLayout) convertView.findViewById(R.id.upkeep_layout);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row takes its holder back from the tag and gets a phone listener chosen
			// by a three-way test on getWxAppId and getNoticeTitle.
			viewHolder = (TouristCarViewHolder) convertView.getTag();
			// 添加打电话的监听
			if ((
					(AppConfig) cars.get(position))
					.getWxAppId().equals("0")) {
				viewHolder.drivePhone.setEnabled(true);
				viewHolder.drivePhone.setText("查看电话");
				viewHolder.drivePhone
						.setOnClickListener(new PhoneCallListener(this, position));
			} else if ((
					(AppConfig) cars.get(position))
					.getNoticeTitle().equals("")) {
				viewHolder.drivePhone.setEnabled(false);
				viewHolder.drivePhone.setText("暂无");
			} else {
				viewHolder.drivePhone.setEnabled(true);
				viewHolder.drivePhone.setText("查看电话");
				viewHolder.drivePhone
						.setOnClickListener(new ViewPhoneListener(this, position));
			}
		}

		// Runs for every row, new or recycled, after the branch above, so the state and listener
		// set here are the ones the button keeps. For example, getWxAppId "0" gives
		// PayPhoneListener; otherwise an empty getNoticeTitle disables the button, and any other
		// value gives ViewPhoneBackupListener.
		if	
		((
				(AppConfig) cars.get(position))
				.getWxAppId().equals("0")) {
			viewHolder.drivePhone.setEnabled(true);
			viewHolder.drivePhone.setText("查看电话");
			viewHolder.drivePhone
					.setOnClickListener(new PayPhoneListener(this, position));
		} else if (
				((AppConfig) cars.get(position))
				.getNoticeTitle().equals("")) {
			viewHolder.drivePhone.setEnabled(false);
			viewHolder.drivePhone.setText("暂无");
		} else {
			viewHolder.drivePhone.setEnabled(true);
			viewHolder.drivePhone.setText("查看电话");
			viewHolder.drivePhone
					.setOnClickListener(new ViewPhoneBackupListener(this,position));
		}

		// The order-place and upkeep sections are hidden on every row.
		viewHolder.orderPlace.setVisibility(View.GONE);
		viewHolder.upkeepLayout.setVisibility(View.GONE);
		
		viewHolder.task.setText("选定该车  >>");
	 viewHolder.carType.setText("车型："+((AppConfig) cars.get(position)).getThumbUrl());
	
	// getThumbUrl is read as a type code: "0", "1" and "2" give the three bus labels, and any
	// other value gives the "other" label. Every branch sets the text, so the raw value set above
	// never stays on screen.
	String user_id=((AppConfig) cars.get(position)).getThumbUrl();
	if(user_id.equals("0")){
		viewHolder.carType.setText("车型：大巴车");
		
	}else if(user_id.equals("1")){
	
		viewHolder.carType.setText("车型：中巴车");
		
	}else if(user_id.equals("2")){
		
		viewHolder.carType.setText("车型：商务车");
	
	}else{
		viewHolder.carType.setText("车型：其它");
	}
	String strCarState=((AppConfig) cars.get(position)).getCoverUrl();
	// getCoverUrl is parsed as the review state: 0 waiting, 1 approved, 2 rejected, 3 rented, and
	// any other number unknown. Text that is not an integer makes parseInt throw
	// NumberFormatException.
	switch (Integer.parseInt(strCarState)){
	case 0: 
		viewHolder.carState.setText("等待审核");
		viewHolder.carState.setTextColor(Color.BLUE);
		break;
	case 1: 
		viewHolder.carState.setText("已通过审核");
		viewHolder.carState.setTextColor(Color.GREEN);

		break;
	case 2: 
		// The rejection reason comes from getHomeBanner; a reason "x" shows as the rejected label
		// followed by "(x)".
		viewHolder.carState.setText("未通过审核("+((AppConfig) cars.get(position)).getHomeBanner()+")");
		viewHolder.carState.setTextColor(Color.RED);

		break;
	case 3: 
		viewHolder.carState.setText("已出租");
		viewHolder.carState.setTextColor(Color.GREEN);
		break;
	default:	
		viewHolder.carState.setText("未知");
		viewHolder.carState.setTextColor(Color.RED);
		break;
		
	}
	viewHolder.seats.setText("座位数：" + ((AppConfig) cars.get(position)).getVideoPath());
	viewHolder.serviceNum.setText("营运证号：" + ((AppConfig) cars.get(position)).getServiceHotline());
	viewHolder.plateNum.setText("车牌号：" + ((AppConfig) cars.get(position)).getHotKeyword());
	viewHolder.regDate.setText("登记日期：" + 
			((AppConfig) cars.get(position)).getSessionKey()
	);
	 	
	// New listeners are made on every bind, so a recycled view never keeps the task or detail
	// listener of its previous row.
	viewHolder.task.setOnClickListener(new OrderClickListener(this,
				position));
	viewHolder.carDetail.setOnClickListener(new CarDetailListener(this,
			position));
		return convertView;
	}
}
