/*
 * Builds a fragment form where a driver enters and submits a tourist-car order. onCreateView
 * inflates the layout and starts a background load behind a progress dialog. initViews binds the
 * widgets and starts a second load, and bindListeners wires the submit button and date rows. Date
 * and place pickers report back through onActivityResult, which fills the millisecond fields and
 * the visible texts. On submit, onClick copies the inputs into string fields, validateOrder checks
 * them in a fixed order, and a submit thread starts only when every check passes.
 */
package com.fenmerix.wischong;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.spinner.CarRegdataSpinner;
import com.fenmerix.yigouapp.spinner.SelectPlaceSpinner;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TouristCarDriverAddOrder extends Fragment implements View.OnClickListener {
	TextView stPlaceView;
	TextView edPlaceView;
	String startDateText;
	String endDateText;
	String priceText;
	String paidText;
	private String remarkText;
	String orderNote;
	String selectedCar;
	String contactPhone;
	/**
	 * Chooses the validation branch: "0" needs a plate and seat count, "1" needs a selected car,
	 * and any other value needs fleet info and an order nature; it must be non-null by submit time
	 * because equals is called on it.
	 */
	String orderMode;
	TextView startDateView;
	TextView endDateView;
	ArrayList placeList = new ArrayList();

	String routeName;
	Dialog progressDialog;
	private View rootView;
	LinearLayout seatLayout;
	EditText quoteEdit;
	EditText paidMoneyEdit;
	EditText seatNumEdit;
	EditText plateEdit;
	EditText remarkEdit;
	/**
	 * Epoch milliseconds from the picker results; 0 means no start date has been picked yet, which
	 * validateOrder rejects.
	 */
	private long startMillis = 0;
	private long endMillis = 0;
	/**
	 * Set only by the request code 2 result, which picks the final payment date.
	 */
	private long timeMillis = 0;
	/**
	 * Starts non-empty, so the empty-name check in validateOrder passes unless the name is later
	 * set to an empty string.
	 */
	private String guestName = "0";
	private LinearLayout startDateLayout;
	LinearLayout endDateLayout;
	private TextView cooperationView;
	private CarRegdataSpinner hotelTypeSpinner;
	CarRegdataSpinner plateSpinner;
	SelectPlaceSpinner driverSpinner;
	String vehicleType;
	ArrayAdapter adapter;
	TextView tripTypeView;
	/**
	 * The value 1 makes validateOrder require the end time to be after the start time; the trip
	 * type label starts as round trip to match.
	 */
	int tripMode = 1;
	private TextView routeView;
	ArrayList cars = new ArrayList();
	ArrayList hotelTypes = new ArrayList();
	private Button submitButton;
	int defaultOrderKind = 2;
	int defaultTripMode = 1;
	List selectedPlaces = new ArrayList();

	UserProfile placeSelector = null;
	TextView motorcadeView;
	EditText natureNumberEdit;
	TextView finalPaymentView;
	TextView natureView;
	YigouDataService viewCache = YigouDataService.getInstance();
	Handler orderHandler = new TouristCarDriverAddOrderHandler(this);

	private void loadOrderInfo() {
		// Each load assigns a new dialog to the shared progressDialog field, replacing the
		// previous reference.
		progressDialog = SpecialDialog.create(getActivity(), "数据获取中");
		progressDialog.show();
		new LoadAreaListThread(this).start();
	}

	protected void showUnpaidDialog() {
		AlertDialog unpaidDialog = new AlertDialog.Builder(getActivity())
				.setTitle("提示")
				.setMessage("你还没有欠款人数据！")
				.setPositiveButton("马上添加", new CustomPickerConfirmListener(this))
				.setNegativeButton("以后再说", new NoOpDialogListener(this))
				.create();
		unpaidDialog.show();
	}

	protected void showRouteChoices(String[] routeList) {
		// A one-element array lets the choice and confirm listeners share one mutable selection;
		// it starts as the first route, so confirming without tapping uses item 0, which is also
		// the checked item.
		final String[] arrayOfRoutes = new String[] { null };
		if (routeList[0] != null) {
			arrayOfRoutes[0] = routeList[0];
		}
		// 对话框的基本介绍
		AlertDialog.Builder routeDialog = new AlertDialog.Builder(
				getActivity());
		routeDialog.setTitle("推荐路线");
		// 对话框的选择框
		routeDialog.setSingleChoiceItems(routeList, 0,
				new ChoiceWriteListener(this, arrayOfRoutes, routeList));
		// 对话框的确认按钮
		routeDialog.setPositiveButton("选择此路线", new ChoiceApplyListener(this,
				arrayOfRoutes));
		// 创建对话框
		AlertDialog routeDialogGen = routeDialog.create();
		routeDialogGen.show();
	}

	/**
	 * Needs rootView to be inflated already, because every widget is looked up through it.
	 */
	public void initViews() {
		natureView = (TextView) rootView
				.findViewById(R.id.tourist_car_select_order_nature);
		natureView.setOnClickListener(new SeatOrPeopleClickListener(this));
		natureNumberEdit = (EditText) rootView
				.findViewById(R.id.tourist_car_order_nature_number);
		motorcadeView = (TextView) rootView
				.findViewById(R.id.tourist_car_my_motorcade);
		motorcadeView.setOnClickListener(new LoadAreaClickListener(this));
		finalPaymentView = (TextView) (TextView) rootView
				.findViewById(R.id.tourist_car_add_rent_final_payment_date);
		finalPaymentView.setOnClickListener(new OrderTimeThreeClickListener(
				this));
		seatLayout = (LinearLayout) rootView
				.findViewById(R.id.tourist_car_add_rent_seat_ll);
		seatNumEdit = ((EditText) rootView
				.findViewById(R.id.tourist_car_add_rent_seat_num_et));
		plateEdit = ((EditText) rootView
				.findViewById(R.id.tourist_car_add_rent_platenum_et));
		routeView = ((TextView) rootView
				.findViewById(R.id.tourist_car_add_order_shortcut_route));
		tripTypeView = (TextView) rootView
				.findViewById(R.id.tourist_car_add_order_one_way_or_go_back);
		plateSpinner = ((CarRegdataSpinner) rootView
				.findViewById(R.id.tourist_car_add_rent_platenum));
		driverSpinner = ((SelectPlaceSpinner) rootView
				.findViewById(R.id.tourist_car_add_rent_driver));
		quoteEdit = ((EditText) rootView
				.findViewById(R.id.tourist_car_add_rent_my_quote));
		paidMoneyEdit = (EditText) rootView
				.findViewById(R.id.tourist_car_add_rent_paid_money);
		remarkEdit = ((EditText) rootView
				.findViewById(R.id.tourist_car_add_rent_views));
		cooperationView = ((TextView) rootView
				.findViewById(R.id.tourist_car_add_rent_views_hotel_cooperation));
		hotelTypeSpinner = ((CarRegdataSpinner) rootView
				.findViewById(R.id.tourist_car_add_rent_views_hotel_type));
		stPlaceView = ((TextView) rootView
				.findViewById(R.id.tourist_car_add_order_st_place));
		edPlaceView = ((TextView) rootView
				.findViewById(R.id.tourist_car_add_order_ed_place));
		startDateView = ((TextView) rootView
				.findViewById(R.id.tourist_car_add_rent_date_st));
		endDateView = ((TextView) rootView
				.findViewById(R.id.tourist_car_add_rent_date_en));
		submitButton = ((Button) rootView
				.findViewById(R.id.tourist_car_add_rent_sub));
		startDateLayout = ((LinearLayout) rootView
				.findViewById(R.id.tourist_car_add_rent_date_st_ll));
		endDateLayout = ((LinearLayout) rootView
				.findViewById(R.id.tourist_car_add_rent_date_en_ll));
		stPlaceView.setOnClickListener(new SelectStartPlaceClickListener(this));
		edPlaceView.setOnClickListener(new SelectEndPlaceClickListener(this));
		routeView.setOnClickListener(new RouteClickListener(this));
		tripTypeView.setText("往返");
		tripTypeView.setOnClickListener(new TripTypeClickListener(this));
		ArrayAdapter adapter = new ArrayAdapter(getActivity(),
				android.R.layout.simple_spinner_item, cars);

		plateSpinner.setAdapter(adapter);
		plateSpinner.setItems(cars);
		// With an empty car list, selectedCar keeps whatever value it already had.
		if (cars.size() > 0) {
			this.selectedCar = ((String) this.cars.get(0));
		}
		plateSpinner.setOnItemSelectedListener(new CitySpinnerListener(this));
		// The three customer-source options shown in hotelTypeSpinner.
		ArrayList list = new ArrayList();
		list.add("我的客户");
		list.add("公司(旅行社)名称");
		list.add("个人名称");
		hotelTypeSpinner.setSelection(1);
		ArrayAdapter adapter2 = new ArrayAdapter(getActivity(),
				android.R.layout.simple_spinner_item, list);
		hotelTypeSpinner.setAdapter(adapter2);
		hotelTypeSpinner.setItems(list);
		hotelTypeSpinner
				.setOnItemSelectedListener(new SpinnerLoadListener(this));
		// Starts the fleet fetch on a separate thread behind its own progress dialog.
		loadFleetInfo();
	}

	public void loadFleetInfo() {
		progressDialog = SpecialDialog.create(getActivity(), "数据获取中");
		progressDialog.show();
		new Thread(new ListFetchRunnable(this)).start();
	}

	public void bindListeners() {
		// This fragment's onClick handles submit; the two date rows open pickers through their own
		// listeners.
		submitButton.setOnClickListener(this);
		cooperationView.setOnClickListener(new CustomPickerClickListener(this));
		startDateLayout.setOnClickListener(new OrderTimeOneClickListener(this));
		endDateLayout.setOnClickListener(new OrderTimeTwoClickListener(this));
	}

	/**
	 * Returns false at the first failing check after showing its alert. Example: price "500" and
	 * paid "600" gives 500 < 600, so it shows the paid-amount alert. Price or paid text that is
	 * not a number makes parseInt throw instead of showing an alert.
	 */
	public boolean validateOrder() {
		boolean flag = false;
		if (this.guestName.equals("")) {
			MessageUtil.showAlert(getActivity(), "请完善租车人姓名");
		} else if (priceText.equals("")) {
			MessageUtil.showAlert(getActivity(), "请完善订单价格");
		} else if (paidText.equals("")) {
			MessageUtil.showAlert(getActivity(), "请完善订单已收金额");

		} else if (Integer.parseInt(priceText) < Integer.parseInt(paidText)) {
			MessageUtil.showAlert(getActivity(), "请正确填写已收金额");
		} else if (startMillis == 0) {
			MessageUtil.showAlert(getActivity(), "请完善用车日期");
		} else if (startMillis < System.currentTimeMillis()) {
			MessageUtil.showAlert(getActivity(), "用车开始时间不能小于今天");
		} else if ((tripMode == 1) && (endMillis <= startMillis)) {
			MessageUtil.showAlert(getActivity(), "用车结束时间不能小于开始时间");

		} else {

			if (orderMode.equals("0")) {
				if (plateEdit.getText().toString().equals("")) {
					MessageUtil.showAlert(getActivity(), "请输入车牌号");
					return flag;
				}
				if (this.seatNumEdit.getText().toString().equals("")) {
					MessageUtil.showAlert(getActivity(), "请输入座位数!");
					return flag;
				}
			} else if (orderMode.equals("1")) {
				if (selectedCar.equals("")) {
					MessageUtil.showAlert(getActivity(), "请选择车辆");
					return flag;
				}
			} else {
				if (motorcadeView.getText().toString()
						.equals("点击获取车队信息")) {
					MessageUtil.showAlert(getActivity(), "请先获取车队信息");
					return flag;
				}
				if (natureView.getText().toString().equals("请选择:座位数/人数")) {
					MessageUtil.showAlert(getActivity(), "请先选择订单类型:座位数/人数");
					return flag;
				}
				if (natureNumberEdit.getText().toString().equals("")
						|| natureView.getText().toString()
								.equals("请输入座位数/人数")) {

					MessageUtil.showAlert(getActivity(), "请输入座位数/人数");
					return flag;
				}
			}
			// Compares the shown "yyyy-MM-dd HH:mm" texts, so two times within the same minute are
			// rejected, one-way orders included.
			if (startDateView.getText().toString()
					.equals(endDateView.getText().toString())) {
				MessageUtil
						.showAlert(getActivity(), "用车起始时间相同，请重设！");
			} else {
				flag = true;
			}
		}
		return flag;

	}

	/**
	 * Request codes 0, 1 and 2 carry start, end and final-payment times; 100 and 101 read places
	 * from UserProfile.history; any other code shows a failure toast.
	 */
	@Override
	@SuppressLint("SimpleDateFormat")
	@SuppressWarnings("null")
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		if (requestCode == 0) {
			if (resultCode == getActivity().RESULT_OK) {
				String time = data.getStringExtra("st_time_res");
				// The extra holds milliseconds as a decimal string, which is parsed once for the
				// field and again to build the Date.
				startMillis = Long.parseLong(time);
				Date date = new Date(Long.parseLong(time));
				time = format.format(date);
				startDateView.setText(time);

			} else if (resultCode == getActivity().RESULT_CANCELED) {
				Toast.makeText(getActivity(), "获取到时间失败", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (requestCode == 1) {
			if (resultCode == getActivity().RESULT_OK) {
				String time = data.getStringExtra("ed_time_res");
				endMillis = Long.parseLong(time);
				Date date = new Date(Long.parseLong(time));
				time = format.format(date);
				endDateView.setText(time);

				// 尾款支付日期
				SimpleDateFormat dateform = new SimpleDateFormat("MM-dd");
				String date2 = dateform.format(date);
				// Choosing an end date also sets the final payment date to that day; for example
				// 03-05 becomes "03月05日". A later request code 2 result can overwrite it.
				String pay = (date2.replaceAll("-", "月")) + "日";
				finalPaymentView.setText(pay);

			} else if (resultCode == getActivity().RESULT_CANCELED) {
				Toast.makeText(getActivity(), "获取到时间失败", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (requestCode == 2) {
			if (resultCode == getActivity().RESULT_OK) {
				String time = data.getStringExtra("time");
				timeMillis = Long.parseLong(time);
				Date date = new Date(Long.parseLong(time));

				SimpleDateFormat dateform = new SimpleDateFormat("MM-dd");
				String date2 = dateform.format(date);
				String pay = (date2.replaceAll("-", "月")) + "日";
				this.finalPaymentView.setText(pay);

			} else if (resultCode == getActivity().RESULT_CANCELED) {
				Toast.makeText(getActivity(), "获取到时间失败", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (requestCode == 100) { // 出发地
			// Joins the history entries with "-", so [A, B, C] gives "A-B-C"; an empty history
			// leaves the text unchanged.
			if (UserProfile.history.size() != 0) {
				String sPlace = null;
				for (int i = 0; i < UserProfile.history.size(); i++) {
					if (i == 0) {
						sPlace = (String) UserProfile.history.get(i);
					} else {
						sPlace = sPlace + "-" + (String) UserProfile.history.get(i);
					}
				}
				stPlaceView.setText(sPlace);

			}
		} else if (requestCode == 101) { // 目的地
			// Same joining as for the start place, written to the destination view instead.
			if (UserProfile.history.size() != 0) {
				String sPlace = null;
				for (int i = 0; i < UserProfile.history.size(); i++) {
					if (i == 0) {
						sPlace = (String) UserProfile.history.get(i);
					} else {
						sPlace = sPlace + "-" + (String) UserProfile.history.get(i);
					}
				}
				edPlaceView.setText(sPlace);

			}
		} else {
			Toast.makeText(getActivity(), "获取时间失败", Toast.LENGTH_SHORT).show();

		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tourist_car_add_rent_sub:
			// validateOrder reads these string fields, so they have to be copied from the widgets
			// before it runs.
			startDateText = startDateView.getText().toString();
			endDateText = endDateView.getText().toString();
			priceText = quoteEdit.getText().toString();
			remarkText = remarkEdit.getText().toString();
			paidText = paidMoneyEdit.getText().toString();
			if (validateOrder()) {
				progressDialog = SpecialDialog.create(getActivity(), "提交中...");
				progressDialog.show();
				// Submission runs on a worker thread behind a progress dialog; it is reached only
				// after validation succeeds.
				new SubmitOrderThread(this).start();
			}
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(getActivity()).inflate(
				R.layout.activity_tourist_car_driver_add_order, null);
		// The first data load starts before the view is returned.
		loadOrderInfo();
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the onResume call so the push library follows the fragment's visible
		// lifecycle.
		JPushInterface.onPause(getActivity().getApplicationContext());
	}

	@Override
	public void onResume() {
		super.onResume();
		JPushInterface.onResume(getActivity().getApplicationContext());
	}
}
