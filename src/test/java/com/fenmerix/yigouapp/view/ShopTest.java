package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.StandIn;
import com.fenmerix.yigouapp.model.CartItem;
import com.fenmerix.yigouapp.model.ContentItem;
import com.fenmerix.yigouapp.model.OrderInfo;
import com.fenmerix.yigouapp.util.PollingUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import standin.Store;

/** J47: 购物车二维码交易与支付结果轮询（PollingService、广播接收者）、首页栏目、外卖入口 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	Store store;
	Application app;

	@Before
	public void setUp() throws Exception {
		store = StandIn.store();
		app = RuntimeEnvironment.getApplication();
		// 一位开了店的商家用户
		if (store.user("13800138009") == null) {
			store.data.getJSONArray("users").put(new JSONObject().put("id", "9").put("phone", "13800138009")
					.put("password", "shop1234").put("payPassword", "123456").put("isAc", "1").put("recName", "")
					.put("teamLeader", "").put("carCount", "0").put("companyName", "崇州豆腐店").put("realName", "赵敏")
					.put("actRole", "0").put("seats", "0").put("shopId", "S001").put("shopCode", "ygt001")
					.put("rebatePoint", "100").put("rebateRatio", "0.05"));
		}
		CartItem.getCartItems().clear();
		OrderInfo.setCurrent(null);
	}

	@After
	public void noPushId() {
		JPushInterface.setRegistrationID("");
		if (PollingUtils.isPolling()) {
			PollingUtils.stopPollingService(app, PollingService.class, "com.fenmerix.yigouapp.view.PollingService");
		}
	}

	/** 商品列表界面（不在本工程中）放进购物车的商品 */
	static CartItem goods(String goodsId, String count, String price, String name) throws Exception {
		CartItem item = new CartItem();
		for (String[] field : new String[][] { { "goodsId", goodsId }, { "count", count }, { "price", price } }) {
			java.lang.reflect.Field f = CartItem.class.getDeclaredField(field[0]);
			f.setAccessible(true);
			f.set(item, field[1]);
		}
		item.setName(name);
		return item;
	}

	ShoppingCartActivity merchantCart() throws Exception {
		YigouDataService.getInstance().submitWithContext("13800138009", "shop1234", app, "");
		JPushInterface.setRegistrationID("push-shop-1");
		CartItem.getCartItems().add(goods("G1", "2", "12.50", "豆腐"));
		CartItem.getCartItems().add(goods("G2", "dynamic_goods", "￥8.00", "称重豆干"));
		return Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
	}

	static String decode(ImageView image) throws Exception {
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
	}

	/** 闹钟到时启动一次轮询服务 */
	void alarmFires() {
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		Intent service = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
		Robolectric.buildService(PollingService.class, service).create().startCommand(0, 1);
	}

	JSONObject shopOrder(String orderNum) throws Exception {
		JSONArray orders = store.data.optJSONArray("shopOrders");
		for (int i = 0; orders != null && i < orders.length(); i++) {
			if (orders.getJSONObject(i).getString("orderNum").equals(orderNum)) {
				return orders.getJSONObject(i);
			}
		}
		return null;
	}

	@Test
	public void cartOrderGetsItsQrCodeAndThePaymentIsPolledUntilPaid() throws Exception {
		ShoppingCartActivity cart = merchantCart();
		assertEquals("总计： ￥33.0   动态商品折后计入总价",
				((TextView) cart.findViewById(R.id.shopping_cart_total_price)).getText().toString());
		cart.findViewById(R.id.shopping_cart_twocode_bill).performClick();
		final String orderNum = OrderInfo.getCurrent().getOrderNum();
		assertEquals("[{\"payMoney\":\"33.0\",\"ygtAppFlag\":\"ygtApp_WisChong\",\"count\":\"ygt001:G1~2,G2~8.00\",\"orderNum\":\""
				+ orderNum + "\",\"payType\":2}]", decode(cart.twoCodeImage));
		assertTrue(PollingUtils.isPolling());

		// 未付款时轮询只记下订单
		alarmFires();
		StandIn.waitFor(() -> shopOrder(orderNum) != null);
		assertEquals("ygt001:G1~2,G2~8.00", shopOrder(orderNum).getString("count"));
		assertEquals("13800138009", shopOrder(orderNum).getString("mbName"));

		// 顾客扫码付款后，下一次轮询通知交易成功
		shopOrder(orderNum).put("tradeState", "1");
		alarmFires();
		StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertFalse(PollingUtils.isPolling());
		Intent pop = shadowOf(app).getNextStartedActivity();
		assertEquals(TwoBarConsumePop.class.getName(), pop.getComponent().getClassName());
		TwoBarConsumePop shown = Robolectric.buildActivity(TwoBarConsumePop.class, pop).setup().get();
		assertEquals("订单" + orderNum + "交易成功",
				((TextView) shown.findViewById(R.id.two_bar_consume_pop_msg)).getText().toString());
	}

	@Test
	public void unpaidQrTradeIsCancelled() throws Exception {
		ShoppingCartActivity cart = merchantCart();
		cart.findViewById(R.id.shopping_cart_twocode_bill).performClick();
		String orderNum = OrderInfo.getCurrent().getOrderNum();
		cart.findViewById(R.id.shopping_cart_cancel_twobar_bill).performClick();
		assertFalse(PollingUtils.isPolling());
		StandIn.waitFor(() -> "交易已撤销".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("2", shopOrder(orderNum).getString("tradeState"));
		assertNull(((BitmapDrawable) cart.twoCodeImage.getDrawable()).getBitmap());
		assertNull(OrderInfo.getCurrent());
	}

	@Test
	public void userWithoutAShopGetsNoQrCode() throws Exception {
		YigouDataService.getInstance().submitWithContext("13800138001", "abc12345", app, "");
		JPushInterface.setRegistrationID("push-shop-1");
		CartItem.getCartItems().add(goods("G1", "1", "5.00", "豆腐"));
		ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
		cart.findViewById(R.id.shopping_cart_twocode_bill).performClick();
		assertEquals("获取返点信息失败，请重新登陆", ShadowToast.getTextOfLatestToast());
		assertNull(cart.twoCodeImage.getDrawable());
		assertFalse(PollingUtils.isPolling());
	}

	static JSONObject module(String id, String parentId, String title, String url) throws Exception {
		return new JSONObject().put("id", id).put("parentId", parentId).put("title", title).put("url", url)
				.put("imageUrl", "").put("status", "0");
	}

	@Test
	public void homePageShowsTheServersModulesOnceTheyLoad() throws Exception {
		ContentItem.setList(null);
		store.data.put("modules", new JSONArray());
		WisChongTabOneActivity first = Robolectric.buildActivity(WisChongTabOneActivity.class).setup().get();
		final NetWorkErrorActivity error = Robolectric
				.buildActivity(NetWorkErrorActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();

		// 服务器还没有栏目：刷新仍失败
		error.findViewById(R.id.net_work_error_update).performClick();
		StandIn.waitFor(() -> "刷新失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));

		store.data.put("modules", new JSONArray().put(module("1", "0", "美食", "http://apps.example/food"))
				.put(module("2", "0", "出行", "")).put(module("3", "1", "火锅", "http://apps.example/hotpot")));
		error.findViewById(R.id.net_work_error_update).performClick();
		StandIn.waitFor(() -> error.isFinishing());
		WisChongTabOneActivity home = Robolectric
				.buildActivity(WisChongTabOneActivity.class, shadowOf(error).getNextStartedActivity()).setup().get();
		assertEquals("美食", ((TextView) home.findViewById(R.id.mod1_title)).getText().toString());
		assertEquals("出行", ((TextView) home.findViewById(R.id.mod2_title)).getText().toString());
		assertEquals("火锅", ((TextView) home.findViewById(R.id.type1_tv_1)).getText().toString());
		home.findViewById(R.id.mod1_title).performClick();
		Intent web = shadowOf(home).getNextStartedActivity();
		assertEquals(WebViewCommon.class.getName(), web.getComponent().getClassName());
		assertEquals("http://apps.example/food", web.getStringExtra("web_url"));
		home.findViewById(R.id.mod2_title).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void takeoutIsNotOpenYet() {
		TakeoutActivity takeout = Robolectric.buildActivity(TakeoutActivity.class).setup().get();
		takeout.findViewById(R.id.activity_takeout_order_meal).performClick();
		assertEquals("暂未开放,请耐心等待", ShadowToast.getTextOfLatestToast());
	}
}
