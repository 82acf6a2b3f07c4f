/*
 * Shows one tourist-car order to a driver, with a header view that holds the order's fields above
 * a list of quotes served by QuoteListAdapter. onCreate inflates that header, adds it to the list,
 * finds every text view inside it and then calls loadData. loadData empties orders and queues
 * loadTask on a one-thread executor. bindOrder later copies orders into displayOrders, gives that
 * list to the adapter and fills the header from the first entry, turning numeric codes into
 * display text. The two handlers, loadTask and every dialog listener receive this activity, and
 * showQuoteDialog and showMessageDialog build the dialogs those listeners serve.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.ValidationUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarDriverOrderDetails extends Activity {


	private ListView listView;
	private Button backButton;
	private QuoteListAdapter adapter;
	Dialog dialog;
	/**
	 * Header text views, looked up from the inflated header in onCreate rather than from the
	 * activity layout, so they stay null until onCreate has run and bindOrder must not be called
	 * before it.
	 */
	TextView remarkText, subTimeText, phoneText, departPlaceText,
			destinationText, dateStartText, dateEndText, seatsText, viewsText,
			statusText, quoteText, carAgeText, carBrandText, releaseAreaText,
			needCarNumText, chooseFleetText, chooseRouteText, carNatureText,
			ferriageText, shopCommText, offerTermText;


	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday must stay first; reordering the array
	 * would shift every weekday shown.
	 */
	public static String[] WEEK_DAYS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五",
		"星期六" };
	/**
	 * Holds the loaded orders; loadData clears it on the calling thread before queuing loadTask,
	 * and bindOrder reads only its first entry for the header.
	 */
	List orders = new ArrayList();// 所有订单
	/**
	 * Separate copy handed to the adapter, cleared and refilled on each bindOrder so repeated
	 * binds do not stack entries.
	 */
	private List displayOrders = new ArrayList();// 显示在界面上的
	com.fenmerix.yigouapp.view.YigouDataService appHelper = com.fenmerix.yigouapp.view.YigouDataService.getInstance();
	int page = 1;
	/**
	 * A single worker thread, so queued loads run one after another rather than in parallel.
	 */
	ExecutorService executor = Executors.newFixedThreadPool(1);
	/**
	 * One loader instance, reused by every loadData call.
	 */
	OrderDetailsLoader loadTask = new OrderDetailsLoader(this);
	Handler updateHandler = new OrderDetailsHandler(this);
	Handler dataHandler = new OrderDetailsMessageHandler(this);



 

public static String weekdayOf(Date date) {
    String weekday = null;
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int day = cal.get(Calendar.DAY_OF_WEEK); // SUNDAY, MONDAY, .., SATURDAY
    // Calendar numbers days 1 (SUNDAY) to 7 (SATURDAY), so day-1 indexes WEEK_DAYS; a Monday gives
    // 2 and returns 星期一, and anything outside 1 to 7 leaves null.
    if (day>=1 && day <=7) {
    	weekday = WEEK_DAYS[day-1];
    }
    return weekday;
}
/**
	 * 加载数据就行
	 */
	public void 	loadData() {
	// 加载数据就行
		orders.clear();
	// 加载
		executor.execute(loadTask);
		Log.i("info", "updateData");
	}

	/**
	 * Only builds and shows the dialog; the edit field and orderId go to
	 * QuoteInputConfirmListener, which acts when the positive button is pressed.
	 */
	public void showQuoteDialog(final int orderId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Inflated with a null parent because the dialog supplies the container through setView.
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_tourist_car_driver_quote, null);
		// 设置对话框的标题
		builder.setTitle("修改报价");

		// 将布局设置给Dialog
		builder.setView(view);

		final EditText edtQuote = (EditText) view.findViewById(R.id.dialog_tourist_car_driver_quote_edt);
		edtQuote.setHint("请输入您要修改的报价/总金额");

		builder.setPositiveButton("确定",
				new QuoteInputConfirmListener(this, edtQuote, orderId));
		builder.setNegativeButton("取消", new OrderDetailsDismissListener(this));
		builder.show();
	}
	/**
	 * MessageAlert
	 * 
	 * @param context
	 * @param text
	 */
	public void showMessageDialog(Context context, String text) {
		// The builder uses the passed context, while the exit listener always gets this activity.
		AlertDialog.Builder ab = new AlertDialog.Builder(context);
		ab.setMessage(text);
		ab.setTitle("提示");
		Log.i("info", "提示：" + text);
		// 退出按钮
		ab.setPositiveButton("确定", new OrderDetailsExitListener(this));
		ab.create().show();
	}
	
	/**
	 * Precondition: orders holds at least one UserProfile, since every header field reads get(0)
	 * and an empty list throws IndexOutOfBoundsException. Several getters must also return numeric
	 * strings, or Integer.parseInt and Double.parseDouble throw NumberFormatException.
	 * orderyStateS is only passed on to the adapter.
	 */
	public void bindOrder(String orderyStateS) {
		if(displayOrders.size()!=0){
			displayOrders.clear();;
		}
		Log.d("有没有数据   :",orders.size()+"");
		displayOrders.addAll(orders);
		adapter.updateQuotes(displayOrders, orderyStateS);
		// The header was added in onCreate before this adapter is set, which keeps it above the
		// quotes.
		listView.setAdapter(adapter);
		remarkText.setText("备注：("+((UserProfile)displayOrders.get(0)).getNote()+"),("+((UserProfile)displayOrders.get(0)).getCaption()+")");
		// The remark collapses to 无 only when both texts equal these exact default strings; any
		// other combination shows both in parentheses.
		if(((UserProfile)displayOrders.get(0)).getNote().equals("无接飞机或火车（是否接机）,无送飞机或火车（是否送机）")&&
				((UserProfile)displayOrders.get(0)).getCaption().equals("无（接机位置）,无（送机位置）")){
			remarkText.setText("备注：无");
		}else{
			remarkText.setText("备注：("+((UserProfile)displayOrders.get(0)).getNote()+"),("+((UserProfile)displayOrders.get(0)).getCaption()+")");	
		}
		Date date2=null;
		// getTitle is expected in this pattern; a mismatch prints the stack trace and leaves date2
		// null, so the line below shows the title without a weekday.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String date=((UserProfile)displayOrders.get(0)).getTitle();
		try {
			 date2  = simpleDateFormat.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		subTimeText.setText(((UserProfile)displayOrders.get(0)).getTitle()+"\t\t"+(date2 != null ? weekdayOf(date2) : "")+"");
		carAgeText.setText("车辆年限："+((UserProfile)displayOrders.get(0)).getTagOne());
		carBrandText.setText("车辆品牌："+((UserProfile)displayOrders.get(0)).getDistrict());
		releaseAreaText.setText("发布区域："+((UserProfile)displayOrders.get(0)).getCity());
		needCarNumText.setText("所需车数："+((UserProfile)displayOrders.get(0)).getRegion());
		
		// Codes 1 to 3 give the three fee texts; 4 and every other number share the no-fee text.
		switch (Integer.parseInt(((UserProfile)displayOrders.get(0)).getPhone())) {
		case 1:
			ferriageText.setText("摆渡费：每人10元");
			break;
		case 2:
			ferriageText.setText("摆渡费：每车200元（散客）");
			break;
		case 3:
			ferriageText.setText("摆渡费：每车200元（团队）");
			break;
		case 4:
			ferriageText.setText("摆渡费：无自费");
			break;
		default:
			ferriageText.setText("摆渡费：无自费");
			break;
		}
		// Only 1, 2 and 3 show a commission; any other number shows 不进店.
		switch (Integer.parseInt(((UserProfile)displayOrders.get(0)).getEmail())) {
		case 1:
			shopCommText.setText("购物提成：100元/1万元不封顶");
			break;
		case 2:
			shopCommText.setText("购物提成：100元/1万元封顶500元");
			break;
		case 3:
			shopCommText.setText("购物提成：100元/1万元封顶1000元");
			break;
			
		default:
			shopCommText.setText("不进店");
			break;
		}
		// Matches exact double values, so "24" parses to 24.0 and shows 24 hours, while 0.5 and
		// any value not listed fall to the last branch.
		double offerTerm = Double.parseDouble(((UserProfile)displayOrders.get(0)).getNickname());
		if (offerTerm == -1.0) {
			offerTermText.setText("有效期：不限");
		} else if (offerTerm == 1.0) {
			offerTermText.setText("有效期：1个小时");
		} else if (offerTerm == 3.0) {
			offerTermText.setText("有效期：3个小时");
		} else if (offerTerm == 5.0) {
			offerTermText.setText("有效期：5个小时");
		} else if (offerTerm == 10.0) {
			offerTermText.setText("有效期：10个小时");
		} else if (offerTerm == 24.0) {
			offerTermText.setText("有效期：24个小时");
		} else if (offerTerm == 72.0) {
			offerTermText.setText("有效期：72个小时");
		} else {
			offerTermText.setText("有效期：0.5个小时");
		}
		// These checks overwrite the text set above: "-1" reads as unlimited, "8" as eight years
		// or more, and a value such as "5" as 5年.
		if(((UserProfile)displayOrders.get(0)).getTagOne().equals("-1")){
			carAgeText.setText("车辆年限：不限");
		}
		else if(((UserProfile)displayOrders.get(0)).getTagOne().equals("8")){
			carAgeText.setText("车辆年限："+((UserProfile)displayOrders.get(0)).getTagOne()+"年以上");
		}
		else{
			carAgeText.setText("车辆年限："+((UserProfile)displayOrders.get(0)).getTagOne()+"年");
		}
		if(((UserProfile)displayOrders.get(0)).getDistrict().equals("-1")){
			carBrandText.setText("车辆品牌：不限");
		}
		else {
			carBrandText.setText("车辆品牌："+((UserProfile)displayOrders.get(0)).getDistrict());
		}
		releaseAreaText.setText("发布区域："+((UserProfile)displayOrders.get(0)).getCity());
		needCarNumText.setText("所需车数："+((UserProfile)displayOrders.get(0)).getRegion());
		// A fleet value of "0" means unlimited; anything else is shown as it is.
		if(((UserProfile)displayOrders.get(0)).getTagTwo().equals("0")){
			chooseFleetText.setText("选择车队：不限");
		}else{
			chooseFleetText.setText("选择车队："+((UserProfile)displayOrders.get(0)).getTagTwo());
		}
		
		
		// Only 0 gives the unlimited-route text; every other number shows highway-first.
		switch (Integer.parseInt(((UserProfile)displayOrders.get(0)).getStreet())) {
		case 0:
			chooseRouteText.setText("线路选择：不限线路");
			break;
		default:
			chooseRouteText.setText("线路选择：高速优先");
			break;
		}
		// Codes 0 to 4 each have their own label, and any other number shows 其它.
		switch (Integer.parseInt(((UserProfile)displayOrders.get(0)).getTagThree())) {
		case 0:
			carNatureText.setText("车辆性质：全部");
			break;
		case 1:
			carNatureText.setText("车辆性质：上网旅游车");
			break;
		case 2:
			carNatureText.setText("车辆性质：不上网旅游车");
			break;
		case 3:
			carNatureText.setText("车辆性质：租赁车");
			break;
		case 4:
			carNatureText.setText("车辆性质：旅游客运");
			break;
		default:
			carNatureText.setText("车辆性质：其它");
			break;
		}
		// path drives both the phone line and the status switch below; only 5 shows the full
		// number, and every other value passes it through ValidationUtils.maskPhone.
		int path = Integer.parseInt(((UserProfile)displayOrders.get(0)).getPath());
		if(path==5){
			phoneText.setText("手机："+((UserProfile)displayOrders.get(0)).getCode());
		}else{
			String encryptedPhone = ValidationUtils.maskPhone(((UserProfile)displayOrders.get(0)).getCode());
			phoneText.setText("手机号："+encryptedPhone);
		}	
		departPlaceText.setText("起点：" + ((UserProfile) displayOrders.get(0)).getSource());
		destinationText.setText("终点：" + ((UserProfile) displayOrders.get(0)).getOrigin());
		dateStartText.setText("起：" + ((UserProfile) displayOrders.get(0)).getDetail());
		dateEndText.setText("止：" + ((UserProfile) displayOrders.get(0)).getExtra());
		seatsText.setText("座位：" + ((UserProfile) displayOrders.get(0)).getSubject());
		viewsText.setText("详细行程：" +
		((UserProfile) displayOrders.get(0)). getReference());
		// An avatar value of "2" prices per person, and any other value prices per vehicle.
		if(((UserProfile)displayOrders.get(0)).getAvatar().equals("2")){
			quoteText.setText("最终报价：" + ((UserProfile) displayOrders.get(0)).getLink() +"元一人");
		}else{
			quoteText.setText("最终报价：" + ((UserProfile) displayOrders.get(0)).getLink() +"元/辆");
		}
		
		// Colours are opaque ARGB; values outside 0 to 6 leave statusText's earlier text and
		// colour unchanged.
		switch (path) {
		case 0:
			statusText.setTextColor(0xffcc0033);
			statusText.setText("待处理");
			break;
		case 1:
			statusText.setTextColor(0xff99cc00);
			statusText.setText("已抢");
			break;
		case 2:
			statusText.setTextColor(0xff99cc00);
			statusText.setText("已拒绝");
			break;
		case 3:
			statusText.setTextColor(0xff99cc00);
			statusText.setText("已过期");
			break;
		case 4:
			statusText.setTextColor(0xff99cc00);
			statusText.setText("已取消");
			break;
		case 5:
			statusText.setTextColor(0xffcc6600);
			statusText.setText("已付定金");
			break;
		case 6: 
			statusText.setTextColor(0xff99cc00);
			statusText.setText("交易完成");
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	// requestWindowFeature must come before setContentView, or Android throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_driver_order_details_listview);		
		backButton = (Button) this.findViewById(R.id.leave_msg_back);
		backButton.setOnClickListener(new OrderDetailsBackListener(this));
		listView=(ListView) findViewById(R.id.lv_tourist_car_driver_order_details);
		// The header is inflated separately with no parent and added to the list before any
		// adapter is set on it.
		View view = LayoutInflater.from(TouristCarDriverOrderDetails.this)
				.inflate(R.layout.activity_tourist_car_driver_order_details,
						null);		
		listView.addHeaderView(view);
		// Created here but attached to the list only in bindOrder.
		adapter=new QuoteListAdapter(TouristCarDriverOrderDetails.this, this);

		
		// All of these ids live in the header layout, so view.findViewById is used rather than the
		// activity's lookup.
		remarkText=(TextView) view.findViewById(R.id.tourist_car_order_remark_driver);
		subTimeText=(TextView) view.findViewById(R.id.tourist_car_order_sub_time);
		phoneText = (TextView) view.findViewById(R.id.tourist_car_order_phone);
		departPlaceText=(TextView) view.findViewById(R.id.tourist_car_order_depart_place_driver);
		destinationText=(TextView) view.findViewById(R.id.tourist_car_order_destination_driver);
		dateStartText=(TextView)view.findViewById(R.id.tourist_car_order_date_st_driver);
		dateEndText=(TextView) view.findViewById(R.id.tourist_car_order_date_en_driver);
		seatsText=(TextView) view.findViewById(R.id.tourist_car_order_seats_driver);
		viewsText=(TextView) view.findViewById(R.id.tourist_car_order_views_driver);
		statusText = (TextView) view.findViewById(R.id.tourist_car_order_status_driver);
		quoteText = (TextView) view.findViewById(R.id.tourist_car_order_quote_driver);
		carAgeText = (TextView) view.findViewById(R.id.tourist_car_order_carreagr);
		carBrandText = (TextView) view.findViewById(R.id.tourist_car_order_carbrand);
		releaseAreaText = (TextView) view.findViewById(R.id.tourist_car_order_releasearea);
		needCarNumText = (TextView) view.findViewById(R.id.tourist_car_order_needcarnum);
		chooseFleetText = (TextView) view.findViewById(R.id.tourist_car_order_choose_fleet);
		chooseRouteText = (TextView) view.findViewById(R.id.tourist_car_order_choose_route);
		carNatureText = (TextView) view.findViewById(R.id.tourist_car_order_carnature);
		ferriageText = (TextView) view.findViewById(R.id.tourist_car_order_ferriage);
		shopCommText = (TextView) view.findViewById(R.id.tourist_car_order_shopcomm);
		offerTermText = (TextView) view.findViewById(R.id.tourist_car_order_offerterm);
		
		
		// Runs last, so every view and the adapter exist before loading starts.
		loadData();
	}
}
