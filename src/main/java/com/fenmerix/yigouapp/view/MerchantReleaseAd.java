/*
 * Runs the screen where a merchant fills in an ad: title, brief, content, an optional picture, a
 * start and end time, three spinner choices and four coin amounts. The picture and the times come
 * back through onActivityResult, keyed by request codes 2, 0 and 1. That method stores them in
 * fields, and the confirm branch of onClick reads those fields when it checks the form. After
 * every check passes, a pay-password dialog is shown. The request itself is built by
 * buildAdRequest from the same fields. submitAd shows a loading dialog and starts AdSubmitTask on
 * its own thread, and handler (an AdReleaseHandler) is the object kept for replies to that
 * request.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.AdPublishRequest;
import com.fenmerix.yigouapp.util.PhoneValidator;
import com.fenmerix.yigouapp.util.ToastUtil;
import com.fenmerix.yigouapp.widget.DialogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 发布广告界面
 * 
 */
public class MerchantReleaseAd extends Activity implements OnClickListener {

	/** 下拉组件:广告显示方式 */
	private Spinner displayModeSpinner;
	/** 下拉组件:广告消耗方式 */
	private Spinner payTypeSpinner;
	/** 下拉组件:广告发布方式 */
	private Spinner publishTypeSpinner;
	/** 输入框:广告标题 */
	private EditText titleEdit;
	/** 输入框:广告摘要 */
	private EditText briefEdit;
	/** 输入框:广告内容 */
	private EditText contentEdit;
	/** 输入框:广告总通币 */
	private EditText totalPointEdit;
	/** 输入框:展示通币 */
	private EditText displayPointEdit;
	/** 输入框:每日限额通币 */
	private EditText dailyLimitPointEdit;
	/** 输入框:点击通币 */
	private EditText clickPointEdit;
	/** 按钮:确认发布广告 */
	private Button confirmButton;
	/** 按钮:返回页面 */
	private Button backButton;
	/** 按钮:选择广告图片 */
	private Button setPicButton;
	/** 按钮:广告开始时间 */
	private Button startTimeButton;
	/** 按钮:广告结束时间 */
	private Button endTimeButton;
	/** 图片展示框:广告图片 */
	private ImageView picView;

	/** 字符串:广告开始时间 */
	private String startTimeText = null;
	/** 字符串:广告结束时间 */
	private String endTimeText = null;
	/** 时间:广告开始时间long值 */
	private long startTimeMillis = 0;
	/** 时间:广告结束时间long型值 */
	private long endTimeMillis = 0;
	String summary = null;
	/** 字符串:广告图片路径 */
	String picPath = null;
	/** 整型量:广告显示方式 */
	int displayMode = 1;
	/** 整型量:广告消耗类型 */
	int payType = 1;
	/** 整型量:广告发布方式 */
	int publishType = 1;
	// 广告显示方式适配器
	private ArrayAdapter displayModeAdapter;
	// 广告消耗方式适配器
	private ArrayAdapter payTypeAdapter;
	// 广告发布方式适配器
	private ArrayAdapter publishTypeAdapter;
	/** 对话框:提交信息对话框 */
	Dialog progressDialog;
	/** Bean:广告发布请求实例 */
	AdPublishRequest adRequest;

	/** 字符串表:广告显示方式 */
	private static final String[] DISPLAY_MODES = { "图片和文字", "仅图片", "仅文字" };
	/** 字符串表:广告消耗类型 */
	private static final String[] PAY_TYPES = { "余额", "通币" };
	/** 字符串表:广告发布方式 */
	private static final String[] PUBLISH_TYPES = { "网站发布", "微信发布", "网站和微信同时发布" };
	/** Session管理器 */
	YigouDataService sessionManager = YigouDataService.getInstance();

	/** handler:处理广告发布请求返回信息 */
	Handler handler = new AdReleaseHandler(this);

	/**
	 * 检查字符串是否不以0开头
	 * 
	 * @param text
	 *            要检查的字符串
	 * @return 不以0开头时为true
	 */
	private static boolean notStartsWithZero(String text) {
		// Precondition: text must not be empty, because reading index 0 of an empty char array
		// throws ArrayIndexOutOfBoundsException. In onClick each call comes after the empty check
		// for the same field. Example: "100" gives true and "0100" gives false.
		if (text.toCharArray()[0] != '0')
			return true;
		else
			return false;
	}

	/**
	 * 设置要发送的广告信息
	 * 
	 */
	public final void buildAdRequest() {

		// 构建一个新的Bean
		adRequest = new AdPublishRequest();

		// 设置广告标题
		adRequest.setTitle(titleEdit.getText().toString());
		// 设置广告摘要
		adRequest.setBrief(briefEdit.getText().toString());
		// 设置广告内容
		adRequest.setContent(contentEdit.getText().toString());
		// 设置广告起始时间
		adRequest.setStartTime(startTimeText);
		// 设置广告结束时间
		adRequest.setEndTime(endTimeText);
		// 设置广告总通币数量
		adRequest.setTotalPoint(totalPointEdit.getText().toString());
		// 设置广告展示通币数量
		adRequest.setDisplayPoint(displayPointEdit.getText().toString());
		// 设置广告点击通币数量
		adRequest.setClickPoint(clickPointEdit.getText().toString());
		// 设置广告每日限额通币数量
		adRequest.setDailyLimitPoint(dailyLimitPointEdit.getText().toString());
		// 设置广告消耗类型
		adRequest.setPayType(new StringBuilder(String.valueOf(payType)).toString());
		// 设置广告发布方式
		adRequest.setPublishType(new StringBuilder(String.valueOf(publishType)).toString());
		// 设置广告显示方式
		adRequest.setDisplayMode(new StringBuilder(String.valueOf(displayMode)).toString());
		// 设置登录系统的用户名
		adRequest.setUserName(MyApplication.getUserInfo().getLoginName());
	}

	/**
	 * 提交广告信息
	 * 
	 */
	public final void submitAd() {

		// 打开一个等待信息对话框
		progressDialog = DialogUtil.createLoadingDialog(this, "提交中...");
		// The dialog is kept in a field rather than a local, so it stays reachable after this
		// method returns while the submit thread is still running.
		progressDialog.show();

		// 新开一个发布广告线程
		AdSubmitTask rt1 = new AdSubmitTask(this);
		// AdSubmitTask is given this activity, through which it can reach adRequest,
		// progressDialog and handler. start() runs it on a new thread, so this method returns at
		// once and the UI thread is not blocked.
		rt1.start();

	}

	/**
	 * Request code 0 is the start-time picker and 1 is the end-time picker, both
	 * DatePickerActivity. Code 2 is the system image picker. Each time arrives as a string of
	 * epoch milliseconds. It is kept twice: as a long, so start and end can be compared, and as
	 * "yyyy-MM-dd HH:mm:ss" text in the device time zone, which is what the request carries.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 时间格式
		SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 接受DateAndTimeSet返回的时间数据
		if (requestCode == 0) {
			// Only RESULT_OK reads the extra. If the extra is missing or not a number,
			// Long.parseLong throws NumberFormatException.
			if (resultCode == RESULT_OK) {
				String st_time_res = data.getStringExtra("st_time_res");
				// 保存广告开始时间
				startTimeMillis = Long.parseLong(st_time_res);
				// 设置广告开始时间文字
				startTimeText = st.format(new Date(Long.parseLong(st_time_res)));
				// Replacing the button's placeholder label is what tells the confirm check that a
				// start time has been chosen, because that check compares the button text with the
				// placeholder.
				startTimeButton.setText("起：" + startTimeText);

			} else if (resultCode == RESULT_CANCELED) {
				// On cancel the fields keep any start time chosen earlier.
				Toast.makeText(this, "获取到时间失败", Toast.LENGTH_SHORT).show();
			}
		}
		// 接受DateAndTimeSet返回的时间数据
		else if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				String ed_time_res = data.getStringExtra("ed_time_res");
				// 保存广告结束时间
				endTimeMillis = Long.parseLong(ed_time_res);
				// 设置广告结束时间文字
				endTimeText = st.format(new Date(Long.parseLong(ed_time_res)));
				// As with the start button, the confirm check reads this label to see whether an
				// end time was set.
				endTimeButton.setText("止：" + endTimeText);
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, "获取到时间失败", Toast.LENGTH_SHORT).show();
			}

		}
		// 获取图片数据
		else if (requestCode == 2) {

			// The resolver is kept for decoding the bitmap further down.
			ContentResolver cr = this.getContentResolver();
			// Here data is null when the picker returns nothing, for example after cancelling. The
			// result code is not checked for this request code.
			if (data == null) {
				Toast.makeText(this, "未获取到图片", Toast.LENGTH_SHORT).show();
			} else {
				Uri uri = data.getData();

				String path = null;
				if (uri != null) {
					String scheme = uri.getScheme();

					// A URI with no scheme or a file scheme gives its path directly. A content URI
					// is looked up in MediaStore. Any other scheme leaves path null.
					if (scheme == null)
						path = uri.getPath();
					else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
						path = uri.getPath();
					} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {

						// The query asks only for the DATA column, and only the first row's value
						// is used.
						Cursor cursor = getContentResolver().query(uri,
								new String[] { MediaStore.Images.ImageColumns.DATA },
								null, null, null);
						if (null != cursor) {
							if (cursor.moveToFirst()) {
								int index = cursor
										.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
								// getColumnIndex returns -1 when the column is absent, and in that
								// case path stays null.
								if (index >= 0)
									path = cursor.getString(index);
							}
							// The cursor is closed whether or not a row was found.
							cursor.close();
						}
					}
				}

				// A null picPath makes the confirm check reject the form whenever the display mode
				// is 1 or 2.
				picPath = path;
				new StringBuilder("相册图片url:").append(uri);
				new StringBuilder("相册图片路径:").append(picPath);
				try {
					// The preview is decoded straight from the URI, independent of the path lookup
					// above. Any decode failure is printed and the old preview stays.
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(cr, uri);

					picView.setImageBitmap(bitmap);
				} catch (Exception e) {

					e.printStackTrace();
				}

			}

		}
	}

	/**
	 * All five buttons share this listener and are told apart by view id. The request codes passed
	 * to startActivityForResult here must match the branches in onActivityResult.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// 选择广告图片
		case R.id.merchant_release_goods_set_pic:
			Intent picset = new Intent(Intent.ACTION_GET_CONTENT);
			picset.setType("image/*");
			startActivityForResult(picset, 2);
			break;
		// 设置广告起始时间
		case R.id.merchant_release_goods_st:
			Intent intent1 = new Intent(this, DatePickerActivity.class);
			// The picker gets "1" for the start time and "2" for the end time. It answers in the
			// extras st_time_res and ed_time_res.
			intent1.putExtra("adtime_set", "1");
			startActivityForResult(intent1, 0);
			break;
		// 设置广告结束时间
		case R.id.merchant_release_goods_ed:
			Intent intent = new Intent(this, DatePickerActivity.class);
			intent.putExtra("adtime_set", "2");
			startActivityForResult(intent, 1);
			break;
		// 提交广告相关信息
		case R.id.merchant_release_goods_confirm:
			new StringBuilder("登陆").append(
					MyApplication.getUserInfo().getLoginName()).toString();
			// 检查格式是否输入正确
			boolean isrightformat = false;
			// 检查点输入是否正确
			if (titleEdit.getText().toString().equals("")) {
				ToastUtil.show(this, "请完善广告标题");
			} else {
				new StringBuilder("上传广告的标题长度").append(
						titleEdit.getText().toString().length()).toString();

				// Checks run in a fixed order, and only the first failure is shown as a toast. The
				// title must be 1 to 20 and the brief 1 to 50 String.length() units. Content only
				// has to be non-empty.
				if (titleEdit.getText().toString().length() > 20) {
					ToastUtil.show(this, "广告标题长度不能大于20字");
				} else if (briefEdit.getText().toString().equals("")) {
					ToastUtil.show(this, "请完善广告摘要");
				} else if (briefEdit.getText().toString().length() > 50) {
					ToastUtil.show(this, "广告摘要长度不能大于50字");
				} else if (contentEdit.getText().toString().equals("")) {
					ToastUtil.show(this, "请完善广告内容");
				} else {

					// Display modes 1 and 2 require a picture path within the size limit that
					// PhoneValidator applies. break leaves the whole switch, so no password dialog
					// opens.
					if ((displayMode == 1) || (displayMode == 2)) {
						if (picPath == null) {
							ToastUtil.show(this, "未知的广告图片，请重设");
							break;
						}
						if (!PhoneValidator.isFileWithinLimit(picPath)) {
							ToastUtil.show(this, "发布图片不能超过2M，请重设");
							break;
						}
					}
					// Next, each time button must no longer show its placeholder, and
					// startTimeMillis must not be greater than endTimeMillis. Equal times pass.
					if (startTimeButton.getText().toString().equals("设置广告开始时间")) {
						ToastUtil.show(this, "请完善广告开始时间");
					} else if (endTimeButton.getText().toString().equals("设置广告结束时间")) {
						ToastUtil.show(this, "请完善广告结束时间");
					} else if ((startTimeText != null) && (endTimeText != null)
							&& (startTimeMillis <= endTimeMillis)) {

						// 检查广告展示通币
						if (displayPointEdit.getText().toString().equals("")) {
							ToastUtil.show(this, "请完善广告展示通币");
						} else if (Integer.parseInt(displayPointEdit.getText().toString()) < 10) {
							ToastUtil.show(this, "广告展示通币数量至少为10个");
						}
						// 检查广告点击通币
						else if (clickPointEdit.getText().toString().equals("")) {
							ToastUtil.show(this, "请完善广告点击通币");
						} else if (Integer.parseInt(clickPointEdit.getText().toString()) < 50) {
							ToastUtil.show(this, "广告点击通币数量至少为50个");
						}
						// 检查广告每日限额通币
						else if (dailyLimitPointEdit.getText().toString().equals("")) {
							ToastUtil.show(this, "请完善广告每日限额通币");
						} else if (Integer.parseInt(dailyLimitPointEdit.getText().toString()) < 3000) {
							ToastUtil.show(this, "广告每日限额通币数量至少为3000个");
						}
						// 检查广告总通币
						else if (totalPointEdit.getText().toString().equals("")) {
							ToastUtil.show(this, "请完善广告总通币");
						}
						// 检查展示通币是否以0开头
						else if (!notStartsWithZero(displayPointEdit.getText().toString())) {
							// The leading-zero checks run after the minimums, so "010" parses to
							// 10 and passes the display minimum, then is rejected here. Every
							// field is already known to be non-empty, so notStartsWithZero cannot
							// see an empty string.
							ToastUtil.show(this, "通币数量不能以0开头");
						}
						// 检查点击通币是否以0开头
						else if (!notStartsWithZero(clickPointEdit.getText().toString())) {
							ToastUtil.show(this, "通币数量不能以0开头");
						}
						// 检查总通币是否以0开头
						else if (!notStartsWithZero(totalPointEdit.getText().toString())) {
							ToastUtil.show(this, "通币数量不能以0开头");
						}
						// 检查每日限额通币是否以0开头
						else if (!notStartsWithZero(dailyLimitPointEdit.getText().toString())) {
							ToastUtil.show(this, "通币数量不能以0开头");
						}
						// 检查总通币是否小于每日限额通币
						else if (Integer.parseInt(totalPointEdit.getText().toString()) < Integer
								.parseInt(dailyLimitPointEdit.getText().toString())) {
							// The total has no minimum of its own, but because it must be at least
							// the daily limit it is at least 3000. For example, total 2000 with
							// daily 3000 is rejected.
							ToastUtil.show(this, "总通币不能小于每日限额通币");
						}
						// 格式正确
						else
							isrightformat = true;

					} else {
						// 检查广告时间是否正确
						ToastUtil.show(this, "广告起始时间有误");
					}
				}
			}
			// 格式正确
			if (isrightformat) {
				// 创建一个提示对话框，要求输入支付密码
				AlertDialog.Builder payp = new AlertDialog.Builder(this);
				// The inflated layout is handed to PayPasswordConfirmListener so it can read the
				// password the user types into this view.
				LayoutInflater inflater = LayoutInflater.from(this);
				View layout = inflater
						.inflate(R.layout.merchant_ad_pay, null);
				payp.setTitle("请输入支付密码");
				payp.setView(layout);
				payp.setPositiveButton("确定", new PayPasswordConfirmListener(
						this, layout));

				payp.setNegativeButton("取消", new PayPasswordCancelListener(this));
				payp.show();
			}

			break;
		// The back button closes this screen without saving anything.
		case R.id.merchant_release_goods_back:
			finish();
			break;

		}

	}

	/**
	 * requestWindowFeature must be called before setContentView, or Android throws
	 * AndroidRuntimeException.
	 */
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// 隐藏标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置xml布局
		setContentView(R.layout.activity_merchant_release_ad);

		// 初始化下拉组件
		this.displayModeSpinner = ((Spinner) findViewById(R.id.Spinner_release_goods_dis_type));
		this.payTypeSpinner = ((Spinner) findViewById(R.id.Spinner_release_goods_pay_type));
		this.publishTypeSpinner = ((Spinner) findViewById(R.id.Spinner_release_goods_type));
		// 初始化按钮组件
		this.confirmButton = ((Button) findViewById(R.id.merchant_release_goods_confirm));
		this.backButton = ((Button) findViewById(R.id.merchant_release_goods_back));
		this.setPicButton = ((Button) findViewById(R.id.merchant_release_goods_set_pic));
		this.startTimeButton = ((Button) findViewById(R.id.merchant_release_goods_st));
		this.endTimeButton = ((Button) findViewById(R.id.merchant_release_goods_ed));

		// 初始化图片展示框组件
		this.picView = ((ImageView) findViewById(R.id.merchant_release_goods_pic_src));
		// 初始化输入框组件
		this.titleEdit = ((EditText) findViewById(R.id.merchant_release_goods_set_title));
		this.briefEdit = (EditText) findViewById(R.id.merchant_release_goods_set_brief);
		this.contentEdit = ((EditText) findViewById(R.id.merchant_release_goods_des));
		this.totalPointEdit = ((EditText) findViewById(R.id.merchant_release_goods_total_point));
		this.displayPointEdit = ((EditText) findViewById(R.id.merchant_release_goods_set_dis_point));
		this.dailyLimitPointEdit = ((EditText) findViewById(R.id.merchant_release_goods_set_daily_limit_point));
		this.clickPointEdit = ((EditText) findViewById(R.id.merchant_release_goods_set_click_point));

		// 注册按钮点击事件
		this.confirmButton.setOnClickListener(this);
		// This activity is the click listener for every button, and the onClick switch routes each
		// one.
		this.backButton.setOnClickListener(this);
		this.setPicButton.setOnClickListener(this);
		this.startTimeButton.setOnClickListener(this);
		this.endTimeButton.setOnClickListener(this);

		// 配置下拉组件
		displayModeAdapter = new ArrayAdapter(this,

		android.R.layout.simple_spinner_item, DISPLAY_MODES);
		// Each spinner gets its own adapter over a fixed string table and its own
		// SpinnerSelectListener instance. displayMode, payType and publishType start at 1 until a
		// selection changes them.
		this.displayModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.displayModeSpinner.setAdapter(this.displayModeAdapter);
		this.displayModeSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
		displayModeSpinner.setVisibility(View.VISIBLE);

		payTypeAdapter = new ArrayAdapter(this,

		android.R.layout.simple_spinner_item, PAY_TYPES);
		this.payTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.payTypeSpinner.setAdapter(this.payTypeAdapter);
		this.payTypeSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
		payTypeSpinner.setVisibility(View.VISIBLE);

		publishTypeAdapter = new ArrayAdapter(this,

		android.R.layout.simple_spinner_item, PUBLISH_TYPES);
		this.publishTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.publishTypeSpinner.setAdapter(this.publishTypeAdapter);
		this.publishTypeSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
		publishTypeSpinner.setVisibility(View.VISIBLE);
	}

}
