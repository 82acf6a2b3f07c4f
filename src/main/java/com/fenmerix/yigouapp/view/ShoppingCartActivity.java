/*
 * Shows the cart items in a list with their total and handles three buttons. The QR-code button
 * checks the user, cart and push data, then builds a JSON payment text from the cart. It draws
 * that text as a QR code sized to the screen width, records the order as current and starts a
 * polling service for the payment result. The cancel button stops that polling and, if the current
 * order has a number, starts CancelBillTask. PollingUtils.isPolling() gates both actions: a new
 * code is refused while polling runs, and cancel is refused when it is not running. The back
 * button finishes the activity.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.CartItem;
import com.fenmerix.yigouapp.model.OrderInfo;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.OrderNumUtil;
import com.fenmerix.yigouapp.util.PollingUtils;
import com.fenmerix.yigouapp.util.PriceUtil;
import com.fenmerix.yigouapp.util.QrCodeUtil;
import com.fenmerix.yigouapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页面的Activity
 */
public class ShoppingCartActivity extends Activity implements OnClickListener {

	private ListView cartList;
	private TextView totalPriceText; 
	/**
	 * Replaced in onCreate by the list from CartItem.getCartItems(). The adapter, the total and
	 * the QR text all read that one list.
	 */
	private List cartItems = new ArrayList();   //购物车集合
	private YigouDataService cartManager = YigouDataService.getInstance();
	private Button cancelTwoBarButton;  //撤销交易按钮
	private Button backButton;          //返回按钮
	/**
	 * Target view for the QR code bitmap drawn in onClick.
	 */
	ImageView twoCodeImage;  //二维码图片控件
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_shopping_cart_item);
		
		//获取两个按钮
		backButton = (Button)findViewById(R.id.shopping_cart_bill_back);
		cancelTwoBarButton = (Button)findViewById(R.id.shopping_cart_cancel_twobar_bill);

		//获取购物车集合
		cartItems = CartItem.getCartItems();
		
		//加载购物车列表
		cartList = (ListView)findViewById(R.id.shopping_cart_list);
		CartAdapter listAdapter = new CartAdapter(this,this,cartItems);
		cartList.setAdapter(listAdapter);

        //加载总金额
		totalPriceText = (TextView)findViewById(R.id.shopping_cart_total_price);
		twoCodeBillButton = (Button)findViewById(R.id.shopping_cart_twocode_bill);//二维码交易按钮
		twoCodeImage = (ImageView)findViewById(R.id.shopping_cart_twocode_bill_img);
		
		twoCodeBillButton.setOnClickListener(this);
		cancelTwoBarButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		
		
		// Totals under 0.01 show a text label instead of the number. The same threshold blocks the
		// QR order in onClick.
		if(PriceUtil.getTotalPrice(cartItems) < 0.01)
		{
			 totalPriceText.setText("总计： ￥小于0.01元" + "   动态商品折后计入总价");
		}
		
		else {
			
			 // The total is computed again here and joined as Java's default double text, for
			 // example "12.5".
			 totalPriceText.setText("总计： ￥" + PriceUtil.getTotalPrice(cartItems) + "   动态商品折后计入总价");
		}
		
		
		ExitUtil.getInstance().addActivity(this);// 加入退出队列

	}
	
	Handler handler = new CartHandler(ShoppingCartActivity.this);
	
	public void onClick(View v) {

		// Set true only when every check in the QR-code case passes. The order building after the
		// switch runs only then.
		boolean flag= false;
		switch (v.getId()) {
		
		case R.id.shopping_cart_cancel_twobar_bill://撤销二维码交易
		
			if(PollingUtils.isPolling())
			{
				// Polling stops before the order number is checked. An empty order number still
				// ends polling and only skips the cancel request.
				PollingUtils.stopPollingService(this, PollingService.class, "com.fenmerix.yigouapp.view.PollingService");
				if(OrderInfo.getCurrent().getOrderNum().equals("")) {
					
					ToastUtil.showToast(ShoppingCartActivity.this, "未知的订单号");
					return;
					
				}
					
				CancelBillTask cancelTask = new CancelBillTask(ShoppingCartActivity.this);
				cancelTask.start();	
			}
			
			else {
				
				ToastUtil.showToast(ShoppingCartActivity.this, "当前没有可撤销的订单");	
			}
			
		
			break;
			
		case R.id.shopping_cart_bill_back://返回上一界面
			
			finish();
			
			break;

		case R.id.shopping_cart_twocode_bill:
			
			// Null is checked before the empty-string test below, because equals on null would
			// throw. Every failed check shows a toast and returns before anything is built.
			if(MyApplication.getUserInfo().getRebatePoint() == null || MyApplication.getUserInfo().getRebateRatio() == null){
				ToastUtil.showToast(ShoppingCartActivity.this, "获取返点信息失败，请重新登陆");
				return;
			}
			if(MyApplication.getUserInfo().getRebatePoint().equals("")||MyApplication.getUserInfo().getRebateRatio().equals("")){
				ToastUtil.showToast(ShoppingCartActivity.this, "获取返点信息失败，请重新登陆");
				return;
			}
			
			// The total goes to a string and back to a double, then is compared with 0.01.
			if(Double.parseDouble(String.valueOf(PriceUtil.getTotalPrice(cartItems))) < 0.01)
			{
				ToastUtil.showToast(ShoppingCartActivity.this, "交易总金额不能小于0.01");//检测交易额
				return;
			}
			
			if(PollingUtils.isPolling())
			{
				ToastUtil.showToast(ShoppingCartActivity.this, "请耐心等待已生成订单的交易结果");
				return;
			}
					
			if(cartItems.size() ==0){
				ToastUtil.showToast(ShoppingCartActivity.this, "购物车为空，请先添加商品");
				return;
					
			}
			// Both a push registration ID and a shop ID are required, but neither goes into the QR
			// text built below.
			String pushregisterID = JPushInterface.getRegistrationID(getApplicationContext());
			String shopId = MyApplication.getUserInfo().getShopId();
			if(pushregisterID ==null || pushregisterID.equals("") || shopId==null || shopId.equals("")){
				ToastUtil.showToast(ShoppingCartActivity.this, "获取商家信息失败，请重新登陆");
				return;
			}
			flag = true;
			
			break;

		default:
			break;
		}
		
		if(flag)
		{
            String shopCode = MyApplication.getUserInfo().getShopCode();//商家码

            String payMoney = String.valueOf(PriceUtil.getTotalPrice(cartItems));//总金额

            // Builds entries of the form "goodsId~value". The value is the count, or for items
            // whose count is "dynamic_goods", the item's price run through parsePrice and
            // formatPrice. For example, A with count "2" and dynamic item B give "A~2,B~" followed
            // by B's formatted price.
            String count = "";//购买的商品
			int size1 = cartItems.size();
            for(int b=0; b<size1; b++){
            	String goodsid = ((CartItem)cartItems.get(b)).getGoodsId();

            	// Holds either a quantity or the marker "dynamic_goods".
            	String goodchanghu = ((CartItem)cartItems.get(b)).getCount();

            	String goodnum = ((CartItem)cartItems.get(b)).getPrice();

            	// Only the last item omits the trailing comma; otherwise the two branches do the
            	// same work.
            	if(b!=size1-1){

            		if(!goodchanghu.equals("dynamic_goods")){

            			count = count+goodsid+"~"+goodchanghu+",";
            		}else{
            			String gprice = PriceUtil.parsePrice(goodnum,false);
            			double youshangdouble = Double.parseDouble(gprice);
            			goodnum=PriceUtil.formatPrice(youshangdouble);
            			String yss = goodnum;
            			count = count+goodsid+"~"+yss+",";
            		}
            	}else{

            		if(!goodchanghu.equals("dynamic_goods")){

            			count = count+goodsid+"~"+goodchanghu;
            		}else{
            			String gprice = PriceUtil.parsePrice(goodnum,false);
            			double youshangdouble = Double.parseDouble(gprice);
            			goodnum=PriceUtil.formatPrice(youshangdouble);
            			String yss = goodnum;
            			count = count+goodsid+"~"+yss;
            		}
            	}
            }

            // For example, shop code "S1" with the entries above gives "S1:A~2,B~…".
            String merchantInfo = shopCode+":"+count;//商家信息
            
			// A fresh order number is created on every successful tap.
			String orderNum = OrderNumUtil.createOrderNum();//订单号
            StringBuffer sb = new StringBuffer();  
            // Produces a one-object JSON array such as
            // [{"payMoney":"12.5","ygtAppFlag":"ygtApp_WisChong","count":"S1:A~2","orderNum":"…","payType":2}].
            // Here payType is a number, not a string.
            sb.append('[').append('{');
            sb.append("\"payMoney\":").append("\"" + payMoney + "\"").append(",");  
            sb.append("\"ygtAppFlag\":\"ygtApp_WisChong\",");
            sb.append("\"count\":").append("\"" + merchantInfo + "\"").append(",");
            sb.append("\"orderNum\":").append("\"" + orderNum + "\"").append(",");
            sb.append("\"payType\":2");//交易类型
            sb.append('}').append(']');
            String qrText = new String(sb); 
			
			try {
				
				// The QR code is sized to the screen width in pixels.
				DisplayMetrics demetrics = new DisplayMetrics();
		        getWindowManager().getDefaultDisplay().getMetrics(demetrics);
		        int widthPixels = demetrics.widthPixels;
				// If drawing throws WriterException, the catch skips the polling start and the
				// order record, so no new order becomes current.
				QrCodeUtil.createQrCode(widthPixels,qrText,twoCodeImage);

                //开启长连接返回订单支付结果
                PollingService.startPolling();
                // The cancel branch later reads this order's number through
                // OrderInfo.getCurrent().
                OrderInfo.setCurrent(new OrderInfo(orderNum, merchantInfo));
    			// This is the service the cancel button stops through
    			// PollingUtils.stopPollingService, using the same class and name.
    			PollingUtils.startPollingService(this, PollingService.class,"com.fenmerix.yigouapp.view.PollingService");
			}
			
			catch(com.google.zxing.WriterException e) {
				
				ToastUtil.showToast(getApplicationContext(), "生成二维码失败");
				e.printStackTrace();
				
			}
			
		}
		
	}


	/**
	 * Assigned in onCreate. Its clicks run the QR-code case in onClick.
	 */
	private Button  twoCodeBillButton;  //二维码交易按钮
	
}
