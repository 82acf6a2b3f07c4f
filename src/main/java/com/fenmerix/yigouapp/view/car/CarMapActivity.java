/*
 * Lets the user choose a start and a destination on a Baidu map and requests a driving route
 * between them. When a route with a nonzero distance comes back, it opens CarMapConfirmPop with
 * both place names, the stored current coordinates and the distance. onCreate registers this
 * activity as the listener for the geocoder, the suggestion search and the route search, and
 * onStart restarts a location client that polls every three seconds. planRoute takes each field's
 * typed text, or its hint when the text is empty. onGetReverseGeoCodeResult and
 * onGetSuggestionResult write those hints into whichever field has focus. The showOverlay flag
 * decides whether a route result leads to the confirmation screen or is drawn on the map.
 */
package com.fenmerix.yigouapp.view.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.util.ToastUtil;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.List;

/**
 * 打车界面
 * 
 */
public class CarMapActivity extends Activity implements
		OnGetGeoCoderResultListener,
		OnGetRoutePlanResultListener,
		OnGetSuggestionResultListener {

	/**
	 * MapView 是地图主控件
	 */
	MapView mapView = null;
	/**
	 * Obtained from mapView in onCreate and null before that, so every map call depends on
	 * onCreate having run.
	 */
	BaiduMap mBaiduMap = null;

	// 线路检索，导航类型引入
	private RoutePlanSearch mSearch = null;

	// 搜索模块
	SuggestionSearch mSuggestionSearch = null;

	// 搜索建议
	private ArrayAdapter sugAdapter = null;

	// 起点终点
	AutoCompleteTextView startEdit;
	/**
	 * Only this field gets the suggestion adapter. For both fields, the hint is the fallback place
	 * when the typed text is empty.
	 */
	AutoCompleteTextView destinationEdit;

	// 确认
	private Button confirmButton;

	// 定位，规划路线按钮
	private ImageButton locationButton;
	private ImageButton routePlanButton;

	// 定位相关
	private LocationClient locationClient;
	/**
	 * onStart and onDestroy register and unregister this same instance, so each unregister matches
	 * an earlier register.
	 */
	public CarLocationListener locationListener = new CarLocationListener(this);
	private YigouDataService sessionManager = YigouDataService.getInstance();

	// 定位图层显示模式
	private LocationMode locationMode = LocationMode.NORMAL;
	boolean followLocation = true;
	// 打开方向图标
	boolean directionEnable = true;

	// 获取到的起点和终点名,用于页面跳转传递参数
	private String routeStart = "";
	/**
	 * Set by planRoute from the text or the hint. onGetDrivingRouteResult requires both to be
	 * non-empty before it navigates.
	 */
	private String routeEnd = "";
	// 默认坐标类型
	private String tempcoor = "bd09ll";
	// 线路
	RouteLine route = null;
	// 当前城市名
	String city = null;

	// 覆盖物控制
	boolean showOverlay = false;

	// 距离(米)
	private int routeDistance = 0;

	// 线路获取失败标识
	boolean routeFailed = false;

	// 搜索相关
	GeoCoder mGeoSearch = null;

	// 私有根结构
	View rootView = null;

	// 定位点的LatLng
	LatLng lastLatLng = null;

	// 起点、终点及指定点的LatLng
	LatLng startLatLng = null;
	/**
	 * Used only when the destination text is empty. The end node is then built from these
	 * coordinates rather than from a place name.
	 */
	LatLng endLatLng = null;
	LatLng pinLatLng = null;

	// 起点Marker
	Marker startMarker;
	/**
	 * Sent to the confirmation screen as strings, so a value still at its default is sent as
	 * "0.0".
	 */
	double currentLatitude;
	double currentLongitude;
	/**
	 * Bound to this activity at construction.
	 */
	Handler handler = new MapHandler(this);

	// 隐藏地图上的缩放控件和百度的logo图标
	private void hideMapControls() {
		// 获得地图的子视图的数量
		int count = mapView.getChildCount();
		// 遍历所有子视图，分别隐藏缩放控件和logo
		for (int i = 0; i < count; i++) {
			// Every ImageView child is hidden, not only the logo, as well as any ZoomControls.
			// This runs only over the children that exist when it is called.
			View child = mapView.getChildAt(i);
			if (child instanceof ZoomControls || child instanceof ImageView) {
				child.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * 根据起点和终点发起驾车路线检索
	 */
	public final void planRoute() {
		// The location layer is turned off and all overlays and markers are cleared before any
		// validation, so even a rejected attempt leaves an empty map and no stale route.
		mBaiduMap.setMyLocationEnabled(false);
		route = null;
		mBaiduMap.clear();
		// A city name is required first, because nodes built from typed text are resolved within
		// this city.
		if (city == null) {
			Toast.makeText(this, "获取城市名失败，请重试", Toast.LENGTH_SHORT).show();
		} else if (startEdit.getHint() == null
				&& startEdit.getText().toString().equals("")) {
			ToastUtil.show(this, "请确认起点");
		} else {
			// Typed text gives a node searched by city and name. Empty text falls back to the hint
			// and the coordinates in startLatLng. Example: empty text with hint "North Gate" sets
			// routeStart to "North Gate" and uses startLatLng.
			PlanNode startNode;
			if (startEdit.getText().toString().equals("")) {
				// The hint cannot be null here, because the case of a null hint with empty text
				// was already rejected above.
				if (startEdit.getHint().toString().equals("")) {
					ToastUtil.show(this, "请先确认起点");
					return;
				}
				routeStart = startEdit.getHint().toString();
				// The failure hint written by onGetSuggestionResult and the pending hint are not
				// real places. routeStart is reset so neither remains as the start name.
				if (routeStart.equals("获取中...")
						|| routeStart.equals("获取失败，请重试")) {
					ToastUtil.show(this, "请先确认起点");
					routeStart = "";
					return;
				}
				// 提示文字为定位得到的地址，使用坐标
				startNode = PlanNode.withLocation(startLatLng);
			} else {
				routeStart = startEdit.getText().toString();
				startNode = PlanNode.withCityNameAndPlaceName(city, routeStart);
			}
			// The destination goes through the same checks as the start, with endLatLng as the
			// coordinate fallback.
			if (destinationEdit.getHint() == null
					&& destinationEdit.getText().toString().equals("")) {
				ToastUtil.show(this, "请确认终点");
			} else {
				PlanNode endNode;
				if (destinationEdit.getText().toString().equals("")) {
					if (destinationEdit.getHint().toString().equals("")) {
						ToastUtil.show(this, "请先确认终点");
						return;
					}
					routeEnd = destinationEdit.getHint().toString();
					if (routeEnd.equals("获取中...")
							|| routeEnd.equals("获取失败，请重试")) {
						ToastUtil.show(this, "请先确认终点");
						routeEnd = "";
						return;
					}
					endNode = PlanNode.withLocation(endLatLng);
				} else {
					routeEnd = destinationEdit.getText().toString();
					endNode = PlanNode.withCityNameAndPlaceName(city, routeEnd);
				}
				// The search is asynchronous. Its outcome arrives in onGetDrivingRouteResult, not
				// here.
				if (startNode != null && endNode != null) {
					mSearch.drivingSearch(new DrivingRoutePlanOption().from(
							startNode).to(endNode));
				} else {
					ToastUtil.show(this, "起点或终点有歧义，请重新确认");
				}
			}
		}
	}

	/**
	 * 以动画隐藏或显示确认、定位和规划路线按钮
	 * 
	 * @param hidden
	 *            true为隐藏，false为显示
	 */
	public final void setButtonsHidden(boolean hidden) {
		// Hiding slides the confirm button down by its height plus 5 px, so a 40 px button moves
		// 45 px, and slides the side buttons right by the location button's width plus 5. Showing
		// reverses both movements.
		if (hidden) {
			TranslateAnimation confirmAnimation = new TranslateAnimation(0.0f,
					0.0f, 0.0f, confirmButton.getHeight() + 5);
			confirmAnimation.setDuration(500L);
			confirmAnimation.setRepeatCount(0);
			confirmButton.setAnimation(confirmAnimation);
			confirmAnimation.start();
			// Visibility changes as soon as the animation starts, and the animation then plays
			// over the view.
			confirmButton.setVisibility(View.INVISIBLE);
			TranslateAnimation sideAnimation = new TranslateAnimation(0.0f,
					locationButton.getWidth() + 5, 0.0f, 0.0f);
			sideAnimation.setDuration(500L);
			sideAnimation.setRepeatCount(0);
			locationButton.setAnimation(sideAnimation);
			// One animation object is shared by both side buttons so they move together.
			// routePlanButton also uses locationButton's width as its offset.
			routePlanButton.setAnimation(sideAnimation);
			sideAnimation.start();
			locationButton.setVisibility(View.INVISIBLE);
			routePlanButton.setVisibility(View.INVISIBLE);
		} else {
			TranslateAnimation confirmAnimation = new TranslateAnimation(0.0f,
					0.0f, confirmButton.getHeight() + 5, 0.0f);
			confirmAnimation.setDuration(500L);
			confirmAnimation.setRepeatCount(0);
			confirmButton.setAnimation(confirmAnimation);
			confirmAnimation.start();
			confirmButton.setVisibility(View.VISIBLE);
			TranslateAnimation sideAnimation = new TranslateAnimation(
					locationButton.getWidth() + 5, 0.0f, 0.0f, 0.0f);
			sideAnimation.setDuration(500L);
			sideAnimation.setRepeatCount(0);
			locationButton.setAnimation(sideAnimation);
			routePlanButton.setAnimation(sideAnimation);
			sideAnimation.start();
			locationButton.setVisibility(View.VISIBLE);
			routePlanButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_overlay);
		locationButton = (ImageButton) findViewById(R.id.car_my_location);
		routePlanButton = (ImageButton) findViewById(R.id.car_route_plan);
		confirmButton = (Button) findViewById(R.id.car_map_confirm);
		startEdit = (AutoCompleteTextView) findViewById(R.id.car_map_st);
		destinationEdit = (AutoCompleteTextView) findViewById(R.id.car_map_en);
		mapView = (MapView) findViewById(R.id.car_mapview);
		// Each search object reports back to this activity, so their results arrive in the
		// callbacks below.
		mGeoSearch = GeoCoder.newInstance();
		mGeoSearch.setOnGetGeoCodeResultListener(this);
		mSuggestionSearch = SuggestionSearch.newInstance();
		mSuggestionSearch.setOnGetSuggestionResultListener(this);
		sugAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line);
		// Only the destination field shows suggestion drop-downs.
		destinationEdit.setAdapter(sugAdapter);
		// 隐藏地图上缩放控件
		hideMapControls();
		// 获取地图控件引用
		mBaiduMap = mapView.getMap();
		// 初始化搜索模块，注册事件监听
		mSearch = RoutePlanSearch.newInstance();
		mSearch.setOnGetRoutePlanResultListener(this);

		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		// A null icon lets the SDK draw its default location marker.
		BitmapDescriptor mCurrentMarker = null;

		MyLocationConfiguration config = new MyLocationConfiguration(
				locationMode, directionEnable, mCurrentMarker);
		// Uses NORMAL mode with the direction arrow enabled.
		mBaiduMap.setMyLocationConfigeration(config);

		// 起点输入变化监听
		startEdit.addTextChangedListener(new StartTextWatcher(this));

		// 终点输入变化监听
		destinationEdit.addTextChangedListener(new EndTextWatcher(this));

		// 实时定位
		locationButton.setOnClickListener(new LocationClickListener(this));

		// 规划路线
		routePlanButton.setOnClickListener(new RoutePlanClickListener(this));

		// 确认
		confirmButton.setOnClickListener(new ConfirmClickListener(this));

		// 地图的一些点击事件
		mBaiduMap.setOnMapClickListener(new MapClickListener(this));

		// The map status and click listeners are constructed with this activity.
		MapStatusListener listener = new MapStatusListener(this);
		mBaiduMap.setOnMapStatusChangeListener(listener);
	}

	/**
	 * 添加可拖动的起点图标
	 * 
	 * @param point
	 *            地理坐标点
	 */
	public final void addStartMarker(LatLng point) {
		// Adds a draggable marker above the route layer (zIndex 9) and keeps it in startMarker.
		// The new marker replaces the reference but does not remove an earlier marker from the
		// map.
		BitmapDescriptor bitmap = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_car_marker_a);
		// 构建MarkerOption，用于在地图上添加Marker
		MarkerOptions option = new MarkerOptions().position(point)
				.icon(bitmap).zIndex(9).draggable(true);
		// 在地图上添加Marker，并显示
		startMarker = (Marker) (mBaiduMap.addOverlay(option));
	}

	/**
	 * 添加固定图标
	 * 
	 * @param point
	 *            地理坐标
	 */
	public final void addPinMarker(LatLng point) {
		// This marker is not kept in a field, so only mBaiduMap.clear removes it.
		BitmapDescriptor bitmap = BitmapDescriptorFactory
				.fromResource(R.drawable.ic_launcher);
		// 构建MarkerOption，用于在地图上添加Marker
		MarkerOptions option = new MarkerOptions().position(point)
				.icon(bitmap).zIndex(9).draggable(false);
		// 在地图上添加Marker，并显示
		mBaiduMap.addOverlay(option);
	}

	/**
	 * 添加组合起点图标
	 * 
	 * @param point
	 *            地理坐标
	 */
	public final void addCarMarkers(LatLng point) {
		// Builds an animated marker that cycles through icons a, b, c and d in list order with
		// period 50. Its zIndex 0 places it below the other markers.
		BitmapDescriptor bitmap1 = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_car_marker_a);
		BitmapDescriptor bitmap2 = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_car_marker_b);
		BitmapDescriptor bitmap3 = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_car_marker_c);
		BitmapDescriptor bitmap4 = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_car_marker_d);
		List<BitmapDescriptor> bitmaps = new ArrayList<BitmapDescriptor>();
		bitmaps.add(bitmap1);
		bitmaps.add(bitmap2);
		bitmaps.add(bitmap3);
		bitmaps.add(bitmap4);
		// 构建MarkerOption，用于在地图上添加Marker
		MarkerOptions option = new MarkerOptions().position(point)
				.icons(bitmaps).zIndex(0).period(50);
		// 在地图上添加Marker，并显示
		startMarker = (Marker) (mBaiduMap.addOverlay(option));
	}

	@Override
	protected void onStart() {
		// Stops and unregisters any previous client first, so a repeated onStart does not leave
		// two clients polling.
		if (locationClient != null) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType(tempcoor);
		// Address lookup is requested with every address type, at the coordinate type held in
		// tempcoor.
		option.setIsNeedAddress(true);
		// 每3秒定位一次
		option.setScanSpan(3000);
		option.setAddrType("all");
		locationClient.setLocOption(option);
		locationClient.start();
		// super.onStart runs after the client is already started.
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		// 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
		mapView.onDestroy();
		mSuggestionSearch.destroy();

		// mapView is cleared after its destroy call, so any later use of mapView in this activity
		// fails.
		mapView = null;
		// The listener is released only if the client is still running.
		if (locationClient != null && locationClient.isStarted()) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
			locationClient = null;
		}
		// The route search and the geocoder are released last.
		mSearch.destroy();
		mGeoSearch.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// 在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
		mapView.onPause();
		// The map view pauses and resumes together with the activity.
		super.onPause();
	};

	@Override
	protected void onResume() {
		// 在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
		mapView.onResume();
		super.onResume();
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {

		// A null result or any error sets routeFailed and ends handling.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "抱歉，获取路程失败", Toast.LENGTH_SHORT).show();
			routeFailed = true;
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			Toast.makeText(this, "抱歉，获取路程失败", Toast.LENGTH_SHORT).show();
			// 起终点或途经点地址有歧义
			routeFailed = true;
			return;
		}

		// Navigation path. Reads the first route line and its distance in meters, and rejects a
		// set failure flag or a zero distance.
		if (!showOverlay) {
			// 判断线路是否获取成功
			route = result.getRouteLines().get(0);
			routeDistance = route.getDistance();
			if (routeFailed) {
				// 路线获取异常
				ToastUtil.show(this, "获取路程失败，请重试");
				return;
			}
			if (routeDistance == 0) {
				ToastUtil.show(this, "获取路程失败，请重试");
				return;

			}
			if (routeStart != null && routeEnd != null) {
				if (!routeStart.equals("") && !routeEnd.equals("")) {
					// 跳转到路程确认界面
					Intent intent = new Intent(this, CarMapConfirmPop.class);
					intent.putExtra("car_map_st", routeStart);
					intent.putExtra("car_map_ed", routeEnd);
					intent.putExtra("latitude", currentLatitude + "");
					intent.putExtra("longitude", currentLongitude + "");
					intent.putExtra("car_map_d", routeDistance + "");
					startActivity(intent);
				} else {
					ToastUtil.show(this, "起点和终点信息不全，请重试");
				}
			} else {
				ToastUtil.show(this, "起点和终点信息不全，请重试");
			}
		}
		// 判断线路是否获取成功
		if (showOverlay && result.error == SearchResult.ERRORNO.NO_ERROR) {
			DrivingRouteOverlay overlay = new RouteOverlay(this, mBaiduMap);
			mBaiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
		}
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {

	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// The address goes into the hint of whichever field has focus. If neither field has focus,
		// it is dropped.
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
			// 判断起点编辑框焦点状态
			if (startEdit.isFocused()) {
				startEdit.setHint(result.getAddress());
			}
			// 判断终点编辑框焦点状态
			if (destinationEdit.isFocused()) {
				destinationEdit.setHint(result.getAddress());
			}
		}
	}

	/**
	 * 搜索建议结果
	 */
	@Override
	public void onGetSuggestionResult(SuggestionResult res) {

		// When there is no result or no suggestion list, the focused field shows the failure hint,
		// which planRoute then refuses as a place.
		if (res == null || res.getAllSuggestions() == null) {
			if (startEdit.isFocused()) {
				// 起点获取失败
				startEdit.setHint("获取失败，请重试");
			}
			if (destinationEdit.isFocused()) {
				// 终点获取失败
				destinationEdit.setHint("获取失败，请重试");
			}
			return;
		}
		// The list is cleared and refilled, skipping entries whose key is null, and the drop-down
		// is refreshed.
		sugAdapter.clear();
		for (SuggestionInfo info : res.getAllSuggestions()) {
			if (info.key != null) {
				sugAdapter.add(info.key);
			}
		}
		sugAdapter.notifyDataSetChanged();

	}
}
