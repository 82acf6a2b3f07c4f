/*
 * Registers a new vehicle or edits an existing one, choosing the mode from the "状态" intent extra:
 * "添加" (add) or "修改" (edit). In both modes it fills the car type, car nature and charter-range
 * spinners and wires eight photo slots. Each slot takes a camera or gallery image through
 * onActivityResult, with pictureIndex naming the slot. uploadPictures gathers the form fields into
 * a parameter map and the eight photo files into a fixed-order list, then hands both to
 * MultipartUploader, which reports back through handler. In edit mode fillFormFromJson fills the
 * form from plateInfoJson, including downloading the stored photos. Many fields are static, so
 * their values are shared by every instance of the activity and outlive it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.soundcloud.android.crop.Crop;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.net.MultipartUploader;
import com.fenmerix.yigouapp.customcontrol.CityItem;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.spinner.BrandSpinner;
import com.fenmerix.yigouapp.spinner.CarRegdataSpinner;
import com.fenmerix.yigouapp.spinner.CarTypeSpinner;
import com.fenmerix.yigouapp.spinner.CustomerSpinner;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.ImageLoader;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.viewgroup.XCFlowLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 添加、修改车辆信息
 */
public class TouristCarDriverRegCar extends Activity {
	/**
	 * Static, so each initViews call overwrites them, and they keep pointing at the last created
	 * views after that activity is gone; onActivityResult, setClickListeners and onDestroy all use
	 * them.
	 */
	public static ImageView trimImage, frontImage, sideImage,drivingLicenseImage, serviceNumImage,
	safeCardImage, driveringImage,certificateImage;
	/**
	 * Set by startCrop and read back when the crop result arrives, because the crop result handler
	 * takes the image from this Uri and not from the returned Intent.
	 */
	private static Uri cropUri = null;
	/**
	 * Destination file that saveBitmap writes. It must refer to a file before saveBitmap runs;
	 * otherwise opening the stream fails, and the exception is only printed.
	 */
	public static File tempImageFile;

	/**
	 * Shared type labels for both the add and edit spinners. initViews clears and refills it, and
	 * the back key clears it.
	 */
	public static ArrayList carTypeList = new ArrayList();

	/**
	 * Joins with commas and no trailing separator; the flag only skips the comma before the first
	 * element. ["A","B","C"] gives "A,B,C", an empty list gives "", and null gives null.
	 * uploadPictures uses it to send the order areas as one string.
	 */
	public static String join(List<String> list) {
		if (list == null)
			return null;
		StringBuilder sb = new StringBuilder();
		boolean flag = false;
		for (String p : list) {
			if (flag) {
				sb.append(",");
			} else {
				flag = true;
			}
			sb.append(p);
		}
		return sb.toString();
	}

	/**
	 * Nature labels in the order the nature spinner shows them; fillFormFromJson maps server codes
	 * onto these indexes.
	 */
	public static ArrayList carNatureList = new ArrayList();
	public static ArrayList extraList = new ArrayList();
	/**
	 * Order-area choices for the edit-mode spinner, rebuilt from parseCities in onCreate.
	 */
	public static ArrayList cityNameList = new ArrayList();
	//	表单控件*********************************************
	String carType;
	String carYear;
	/**
	 * Each name is the prefix, a timestamp and .png, fixed once when the class loads, so every
	 * instance reuses the same eight paths on external storage. uploadPictures may set the four
	 * optional ones to null, and onDestroy deletes them.
	 */
	public static File carTrimFile = new File(Environment.getExternalStorageDirectory(),createImageName("carTrim"));
	public static File frontFile = new File(Environment.getExternalStorageDirectory(),createImageName("carFront"));
	public static File sideFile = new File(Environment.getExternalStorageDirectory(),createImageName("carSide"));
	public static File operationFile = new File(Environment.getExternalStorageDirectory(),createImageName("operation"));
	public static File safeCardFile = new File(Environment.getExternalStorageDirectory(),createImageName("safeCard"));
	public static File drivingLicenseFile = new File(Environment.getExternalStorageDirectory(),createImageName("drivingLicense"));
	public static File driveringFile = new File(Environment.getExternalStorageDirectory(),createImageName("drivering"));
	public static File certificateFile = new File(Environment.getExternalStorageDirectory(),createImageName("certificate"));

	//	控件---------------
	TextView carNumView;
	EditText carCodeEdit;
	EditText serviceNumEdit;
	EditText seatNumEdit;
	/**
	 * Passed to ImageLoader.loadImages when edit mode shows the stored photos.
	 */
	private ImageLoader imageUploader;
	String plateNum;

	//	一个是汽车性质的控件，一个是车辆类型的
	CustomerSpinner carNatureSpinner;
	CustomerSpinner alterCarNatureSpinner;
	CarTypeSpinner carTypeSpinner;
	CarTypeSpinner alterCarTypeSpinner;
	Button regisDateButton;
	BrandSpinner brandSpinner,alterBrandSpinner;
	private CarRegdataSpinner orderPlaceSpinner;
	String carSeats;
	String carBrand;
	String carGears;
	String operation;
	String runArea;
	CustomerSpinner runAreaSpinner, alterRunAreaSpinner;


	String[] orderAreaNames;

	// 描述文本控件
	private TextView trimDescText;
	private TextView frontDescText;
	private TextView sideDescText;
	private TextView drivingLicenseDescText;
	private TextView serviceNumDescText;
	private TextView safeCardDescText;
	private TextView driveringDescText;
	private TextView certificateDescText;

	//车辆类型适配器
	private ArrayAdapter carNatureAdapter;
	//车辆性质适配器
	private ArrayAdapter alterCarNatureAdapter;
	//对应省对应的城市适配器
	ArrayAdapter cityAdapter;
	Spinner citySpinner;

	private SharedPreferences userPrefs;
	private Button submitButton;
	private Button backButton;
	XCFlowLayout orderAreaLayout;//这是流水布局的自定义控件
	String userName;
	Dialog progressDialog;
	/**
	 * "添加" or "修改", read in onCreate. The intent must carry it, since onCreate, initViews, onPause
	 * and onDestroy call equals on it directly.
	 */
	String status = "";//状态值 添加与修改
	/**
	 * Limits startLocation to the first initViews call in add mode.
	 */
	private boolean firstLoad = true;
	public ArrayList<String> brandList = new ArrayList<String>();
	public ArrayList<CityItem> cityItems = new ArrayList<CityItem>();

	/**
	 * Holds only the most recent area chosen through request code 99, because that branch clears
	 * it before adding.
	 */
	List selectedOrderAreas = new ArrayList();
	List tempList = new ArrayList();
	private ArrayAdapter runAreaAdapter;
	static ArrayList runAreaList = new ArrayList();
	private ArrayAdapter alterOrderPlaceAdapter;
	/**
	 * Names of the order areas shown in the flow layout; addOrderAreaViews appends to it, and
	 * uploadPictures sends it joined with commas.
	 */
	List orderPlaceList = new ArrayList();

	Bitmap croppedBitmap = null;

	/**
	 * Rebuilt on every upload; positions 0 to 7 always match the eight photo slots.
	 */
	private ArrayList uploadFiles = new ArrayList();
    private Map uploadParams = new HashMap();

	/**
	 * Sent as the carNature upload parameter; it stays 0 unless something else changes it.
	 */
	int carNature = 0; // 车辆性质


    YigouDataService viewManager = YigouDataService.getInstance();
   	/**
   	 * Receives the uploader's callbacks and message 9 after an order area is picked, so that work
   	 * runs on the UI thread.
   	 */
   	Handler handler = new UiHandler(this);	
	/**
	 * Which photo slot the next image result fills: 0 trim, 1 front, 2 side, 3 driving license, 4
	 * service number, 5 safe card, 6 drivering, 7 certificate. The same order is used by
	 * imageViewList, uploadFiles and the URL list in fillFormFromJson.
	 */
	int pictureIndex = 0;
	/**
	 * JSON text with a "carInfo" object; it must be set before fillFormFromJson runs.
	 */
	String plateInfoJson = "";

	/**
	 * Entries whose getRegion text is matched against carNumView and whose getUserName string
	 * supplies the characters for plate-prefix pairs.
	 */
	List<AppConfig> cityInfoList = new ArrayList<AppConfig>();

	ArrayList cityNames = new ArrayList();
	ArrayList imageViewList = new ArrayList();
	/**
	 * Orders the CityItem list that parseCities builds.
	 */
	Comparator pinyinComparator = new PinyinComparator(this);

	/**
	 * First two characters of the stored plate number, set by fillFormFromJson.
	 */
	String plateProvince;
	String plateNumber = "";

	//		将Bitmap保存至存储卡
	public static void saveBitmap(Bitmap bitmap) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(tempImageFile);
			fos.write(bos.toByteArray());
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			try {
				if (bos != null) {
					bos.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * The same Uri is both source and destination, so the cropped image replaces the picked one;
	 * remembering it in cropUri lets the crop result find it.
	 */
	private void startCrop(Uri uri) {

		cropUri = uri;
		Crop.of(uri, uri)
		.asSquare()
		.a(615,410).start(this);

	}


	@SuppressWarnings("unused")
	private Bitmap compressBitmap(Bitmap bitmap){
		Options options = new Options();
		int rate = 1;//压缩的倍数
		int bitWidth = bitmap.getWidth();
		int bitHeight = bitmap.getHeight();
		//设置宽高比
		if (bitWidth > bitHeight && bitWidth > 480f) {
			rate = (int) (bitmap.getWidth()/480f);
		}else if (bitWidth < bitHeight && bitHeight > 800f) {
			rate = (int) (bitmap.getHeight()/800f);
		}
		if (rate <= 0) {
			rate = 1;
		}
		System.out.println("图片缩放值："+rate);
		options.inSampleSize = rate;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		Log.i("裁剪前-->", bos.toByteArray().length+"");
		int quality = 100;
		// The first pass re-encodes at quality 100 before quality starts to fall.
		while (bos.toByteArray().length/1024 > 50) {//根据质量压缩
			bos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
			quality -= 5;
		}
		ByteArrayInputStream is = new ByteArrayInputStream(bos.toByteArray());//生成输入流
		Log.i("裁剪后-->", bos.toByteArray().length+"");
		//			为防止OOM发生，类似生成以后要迅速回收
		if(!bitmap.isRecycled()){
			bitmap.recycle();
		}
		bitmap = BitmapFactory.decodeStream(is, null, options);
		return bitmap;		
	}


	/**
	 * The quoted 'PNG' is literal text. "carFront" gives "carFrontPNG_" followed by an eight-digit
	 * date, an underscore, a six-digit time and ".png". Timestamps have one-second resolution, so
	 * the prefix is what keeps the static file names apart.
	 */
	private static String createImageName(String str){
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("'PNG'_yyyyMMdd_HHmmss");
		return (str+dateFormat.format(date) + ".png");//用日期做图片名称
	}


	/**************通过路径压缩图片2*****************/
	private Bitmap loadCompressedBitmap(String photo){
		System.out.println("图片压缩地址2："+photo);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(photo, options);
		options.inJustDecodeBounds = false;

		int rate = 1;//压缩的倍数
		int bitWidth = options.outWidth;
		int bitHeight = options.outHeight;
		//设置宽高比
		if (bitWidth > bitHeight && bitWidth > 480f) {
			rate = (int) (options.outWidth/480f);
		}else if (bitWidth < bitHeight && bitHeight > 800f) {
			rate = (int) (options.outHeight/800f);
		}
		if (rate <= 0) {
			rate = 1;
		}
		System.out.println("图片缩放值："+rate);
		options.inSampleSize = rate;
		return compressBitmap(BitmapFactory.decodeFile(photo, options));
	}

	
//	返回城市解析结果,本地资源城市信息，很详细
	private ArrayList parseCities(){
		ArrayList list = new ArrayList();

		try {
			JSONArray jsonArray = new JSONArray(this.getResources().getString(R.string.citys));
			CityItem item = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject json = jsonArray.getJSONObject(i);
				item = new CityItem(json.getString("name"),json.getString("pinyin"));
				list.add(item);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.sort(list, pinyinComparator);
		return list;
	}


	/**
	 * Results go to CarDriverRegLocationListener. The client is kept in locationClient so that
	 * onPause and onDestroy can stop it in add mode. The scan span is given in milliseconds. Any
	 * setup exception is only printed.
	 */
	private void startLocation() {
		try {
			CarDriverRegLocationListener listener = new CarDriverRegLocationListener(
					TouristCarDriverRegCar.this);
			locationClient = new LocationClient(this);
			locationClient.registerLocationListener(listener);
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true);
			option.setAddrType("all");// 返回的定位结果包含地址信息
			option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
			option.setScanSpan(100000);
			option.disableCache(true);// 禁止启用缓存定位
			option.setPriority(1); // 设置定位优先级
			locationClient.setLocOption(option);
			locationClient.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 提交偏好设置
	 */
	public void saveUserPrefs() {
		Editor prefsEditor = userPrefs.edit();
		prefsEditor.commit();
	}

	/**
	 * 清除临时图片
	 */

	public void clearImage(File imageFile ,String ImageName,ImageView imageView){
		if (imageFile.length()>0) {
			imageFile.delete();
			imageFile = new File(Environment.getExternalStorageDirectory(), createImageName(ImageName));
			imageView.setImageBitmap(null);
		}
	}
	/**
	 * Shows a progress dialog kept in progressDialog, so the thread's later work can dismiss it,
	 * then starts LoadDataThread with the city name. submitAlter does the same.
	 */
	public void submitAdd(final String cityName) {
		progressDialog = SpecialDialog.create(TouristCarDriverRegCar.this, "数据加载中，请稍后...");
		progressDialog.show();
		new LoadDataThread(this,cityName).start();
	}

	/**
	 * The static lists are cleared first because they survive from earlier instances. Add mode
	 * prepends a placeholder, which shifts every type index up by one; edit mode leaves it out, so
	 * a server carType code is used directly as the spinner index.
	 */
	public void initViews() {

		//		把spinner的下拉集合 清空
		if (carTypeList.size()!=0) {
			carTypeList.clear();
		}
		if (carNatureList.size()!=0) {
			carNatureList.clear();
		}
		if(status.equals("添加")){
			carTypeList.add("请选择类型");
		}
		carTypeList.add("大巴车");
		carTypeList.add("中巴车");
		carTypeList.add("商务车");
		carTypeList.add("越野车");
		carTypeList.add("轿车");
		carTypeList.add("其它");

		carNatureList.add("上网旅游车");
		carNatureList.add("旅游客运");
		carNatureList.add("租赁车");
		carNatureList.add("其它");

		//		图片控件
		trimImage = (ImageView) findViewById(R.id.tourist_car_rent_trim);
		frontImage = (ImageView) findViewById(R.id.tourist_car_rent_front_pic_btn);
		sideImage = (ImageView) findViewById(R.id.tourist_car_rent_side_pic_btn);
		drivingLicenseImage = (ImageView) findViewById(R.id.tourist_car_ren_driving_license_pic);
		serviceNumImage = (ImageView) findViewById(R.id.tourist_car_ren_service_num_pic);
		safeCardImage = (ImageView) findViewById(R.id.tourist_car_ren_driving_safecard);
		driveringImage = (ImageView) findViewById(R.id.tourist_car_ren_drivering_pic);
		certificateImage = (ImageView) findViewById(R.id.tourist_car_ren_certificate_pic);
		//		描述控件
		trimDescText = (TextView) findViewById(R.id.tourist_car_rent_trim_de);
		frontDescText = (TextView) findViewById(R.id.tourist_car_rent_front_pic_de);
		sideDescText = (TextView) findViewById(R.id.tourist_car_rent_side_pic_de);
		drivingLicenseDescText = (TextView) findViewById(R.id.tourist_car_ren_driving_license_de);
		serviceNumDescText = (TextView) findViewById(R.id.tourist_car_ren_service_num_de);
		safeCardDescText = (TextView) findViewById(R.id.tourist_car_ren_driving_safecard_de);
		driveringDescText = (TextView) findViewById(R.id.tourist_car_ren_drivering_de);
		certificateDescText = (TextView) findViewById(R.id.tourist_car_ren_certificate_de);



		// 车辆属地
		citySpinner = (Spinner) findViewById(R.id.tourist_car_rent_car_city);
		carNumView = (TextView) findViewById(R.id.tourist_car_rent_car_num);

		carNumView.setOnClickListener(new SelectCityClickListener(this));

		carNumView.addTextChangedListener(new CityFilterWatcher(this));
		final ArrayList<String> stringList = new ArrayList<String>();
		ArrayList<String> stringList1 = new ArrayList<String>();
		ArrayList<String> stringList2 = new ArrayList<String>();
		for (int i = 0; i < cityInfoList.size(); i++) {
			stringList.add(cityInfoList.get(i).getRegion());
			stringList1.add(cityInfoList.get(i).getUserLevel());
			stringList2.add(cityInfoList.get(i).getUserMobile());
		}

		//		输入车牌编码
		carCodeEdit = (EditText) findViewById(R.id.tourist_car_rent_car_code);

		// Limits the typed plate code to five characters; the province prefix comes from the city
		// spinner instead.
		carCodeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(5)});
		carCodeEdit.setTransformationMethod(new PlateTransformation(this));
		////输入保险证书编码
		serviceNumEdit = (EditText) findViewById(R.id.tourist_car_rent_service_num);
		//		座位数
		seatNumEdit = (EditText) findViewById(R.id.tourist_car_rent_seat_num);

		//		选择注册日期
		regisDateButton = (Button) findViewById(R.id.tourist_car_rent_regis_date);

		submitButton = (Button) findViewById(R.id.tourist_car_rent_sub);
		backButton = (Button) findViewById(R.id.tourist_car_driver_rent_title_back);

		imageUploader = new ImageLoader(this);
		// Must keep the pictureIndex order so that loadImages puts each downloaded URL into the
		// matching view.
		imageViewList.add(trimImage);
		imageViewList.add(frontImage);
		imageViewList.add(sideImage);
		imageViewList.add(drivingLicenseImage);
		imageViewList.add(serviceNumImage);
		imageViewList.add(safeCardImage);
		imageViewList.add(driveringImage);
		imageViewList.add(certificateImage);

		// Edit mode loads the car's data on every initViews call. Add mode starts location only
		// once, guarded by firstLoad.
		if(status.equals("修改")){
			loadEditData();
		}else if(firstLoad){
			// 地图定位
			startLocation();
			firstLoad = false;
		}
	}

	public void submitAlter(final String cityName) {
		progressDialog = SpecialDialog.create(TouristCarDriverRegCar.this, "数据加载中，请稍后...");
		progressDialog.show();
		new LoadDataThread(this,cityName).start();
	}

	/**
	 * Pairs the first character with each later one: "ABC" gives ["AB","AC"]. A one-character
	 * string gives an empty list, and an empty string throws on substring.
	 */
	protected ArrayList pairWithFirstChar(String str1) {
		ArrayList<String> stringList1 = new ArrayList<String>();
		String hz = str1.substring(0,1);
		for (int i = 1; i < str1.length(); i++) {
			stringList1.add(hz+str1.substring(i, i+1));
		}
		return stringList1;
	}

	//	根据汉字刷新cityList
	public void refreshCitySpinner(){
		for (int i = 0; i < cityInfoList.size(); i++) {
			if (cityInfoList.get(i).getRegion().contains(carNumView.getText())) {
				cityNames = pairWithFirstChar(cityInfoList.get(i).getUserName());
			}
		}
		if (cityNames.size()!=0) {
			ArrayAdapter cityAdapter = new ArrayAdapter(TouristCarDriverRegCar.this, android.R.layout.simple_spinner_item, cityNames);
			cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// 设置列表项样式
			citySpinner.setAdapter(cityAdapter);
		}
	}
	/**
	 * 图片点击监听
	 */
	private OnClickListener clickListener = new PicButtonClickListener(this);


//	设置监听器
	public void setClickListeners() {
		trimImage.setOnClickListener(clickListener);
		frontImage.setOnClickListener(clickListener);
		sideImage.setOnClickListener(clickListener);
		drivingLicenseImage.setOnClickListener(clickListener);
		serviceNumImage.setOnClickListener(clickListener);
		safeCardImage.setOnClickListener(clickListener);
		certificateImage.setOnClickListener(clickListener);
		driveringImage.setOnClickListener(clickListener);

		trimDescText.setOnClickListener(clickListener);
		frontDescText.setOnClickListener(clickListener);
		sideDescText.setOnClickListener(clickListener);
		drivingLicenseDescText.setOnClickListener(clickListener);
		serviceNumDescText.setOnClickListener(clickListener);
		safeCardDescText.setOnClickListener(clickListener);
		certificateDescText.setOnClickListener(clickListener);
		driveringDescText.setOnClickListener(clickListener);



		//		时间选择
		regisDateButton.setOnClickListener(new DatePickClickListener(this));

		submitButton.setOnClickListener(new SubmitClickListener(this));	

		backButton.setOnClickListener(new ClearAndFinishClickListener(this));	
	}


//上传车辆参数和图片
	public void uploadPictures() {
		progressDialog = SpecialDialog.create(this, "正在上传...");
		progressDialog.show();

		uploadFiles.clear();
        uploadParams.clear();
        uploadFiles.add(carTrimFile);
        uploadFiles.add(frontFile);
        uploadFiles.add(sideFile);
        uploadFiles.add(drivingLicenseFile);
        if (operationFile!=null&& operationFile.length()!=0) {
        	uploadFiles.add(operationFile);
		}else {
			operationFile = null;
			uploadFiles.add(operationFile);
		}

        if (safeCardFile!=null&&safeCardFile.length()!=0) {
        	uploadFiles.add(safeCardFile);
		}else {
			safeCardFile = null;
			uploadFiles.add(safeCardFile);
		}

        if (driveringFile!=null&&driveringFile.length()!=0) {
        	uploadFiles.add(driveringFile);
		}else {
			driveringFile = null;
			uploadFiles.add(driveringFile);
		}
        if (certificateFile!=null&&certificateFile.length()!=0) {
        	uploadFiles.add(certificateFile);
		}else {
			certificateFile = null;
			uploadFiles.add(certificateFile);
		}
        uploadParams.put("runArea", runArea);
        uploadParams.put("orderArea", join(orderPlaceList));
        uploadParams.put("plateNum", plateNum);
        uploadParams.put("carYear", carYear);
        uploadParams.put("carType", carType);
        uploadParams.put("carSeats", carSeats);
        uploadParams.put("operation", operation);
        uploadParams.put("carGears", "2");
        uploadParams.put("carBrand", carBrand);
        uploadParams.put("carNature", carNature+"");
        new MultipartUploader(handler).startUpload(true, uploadParams, uploadFiles);
        Log.d("getInfo",(String) uploadParams.get("carBrand"));
        System.out.println(uploadParams);
        System.out.println(uploadFiles);
	}

	/**
	 * The first two plate characters pick the AppConfig entry whose userName contains both. That
	 * entry sets the region text and fills the city spinner with its pairs, and the pair equal to
	 * the prefix is selected. Everything after index 2 becomes the plate code. Any exception is
	 * caught silently, so the fields filled up to that point remain.
	 */
	public void fillFormFromJson() {

		JSONObject jobj;
		try {
			jobj = new JSONObject(plateInfoJson).getJSONObject("carInfo");

			plateProvince = jobj.getString("plateNum").substring(0,2);
			System.out.println("切割的-->"+plateProvince);
			System.out.println("以前的数据-->"+cityInfoList.size());
			//	循环遍历区域数据，比较车牌前两个汉字是否都包含在内
			for (int i = 0; i < cityInfoList.size(); i++) {
				if (cityInfoList.get(i).getUserName().contains(plateProvince.substring(0, 1))&&
						cityInfoList.get(i).getUserName().contains(plateProvince.substring(1, 2))) {
					carNumView.setText(cityInfoList.get(i).getRegion());	
//					根据当前省简称 添加到对应的城市Spinner中
					ArrayList<String> stringList1 = pairWithFirstChar(cityInfoList.get(i).getUserName());
					ArrayAdapter cityAdapter = new ArrayAdapter(TouristCarDriverRegCar.this, android.R.layout.simple_spinner_item, stringList1);
					citySpinner.setAdapter(cityAdapter);
					for (int j = 0; j < stringList1.size(); j++) {

						if (plateProvince.equals(stringList1.get(j))) {
							citySpinner.setSelection(j);
						}
					}

				}
			}
			//		编码
			carCodeEdit.setText(jobj.getString("plateNum").substring(2));
			seatNumEdit.setText(jobj.getString("carSeats"));
			// runArea codes 1 to 3 map to spinner index code minus one, for example 2 giving index
			// 1.
			switch (Integer.parseInt(jobj.getString("runArea"))) {
			case 1:
				alterRunAreaSpinner.setSelectedValue("省");
				break;
			case 2:
				alterRunAreaSpinner.setSelectedValue("市");
				break;
			case 3:
				alterRunAreaSpinner.setSelectedValue("区/县");
				break;

			}
			alterRunAreaSpinner.setSelection(Integer.parseInt(jobj.getString("runArea")) - 1);
			int select = Integer.parseInt(jobj.getString("carType"));
			System.out.println("carType--修改"+select);
			// Because edit mode has no placeholder, code 0 selects index 0.
			switch (select) {
			case 0:
				alterCarTypeSpinner.setSelectedValue("大巴车");
				break;
			case 1:
				alterCarTypeSpinner.setSelectedValue("中巴车");
				break;
			case 2:
				alterCarTypeSpinner.setSelectedValue("商务车");
				break;
			case 3:
				alterCarTypeSpinner.setSelectedValue("越野车");
				break;
			case 4:
				alterCarTypeSpinner.setSelectedValue("轿车");
				break;
			case 5:
				alterCarTypeSpinner.setSelectedValue("其它");
				break;

			}
			alterCarTypeSpinner.setItems(carTypeList);
			//		车辆类型适配器
			carNatureAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
					carTypeList);
			alterCarTypeSpinner.setAdapter(carNatureAdapter);
			//		设置车辆类型选中项
			alterCarTypeSpinner.setSelection(select,true);

			System.out.println("怎么跪了1");
			serviceNumEdit.setText(jobj.getString("operation"));
			System.out.println("怎么跪了2");
			alterBrandSpinner.setSelectedValue(jobj.getString("carBrand"));
			System.out.println("怎么跪了3");
			regisDateButton.setText(jobj.getString("carYear"));
			System.out.println("怎么跪了4");
			orderAreaNames = null;
			orderAreaNames = jobj.getString("orderArea").split(",");
			System.out.println("怎么跪了5");
			System.out.println(Arrays.toString(orderAreaNames)+"  "+orderAreaNames.length);
			System.out.println("怎么跪了6");
			addOrderAreaViews();
			System.out.println("怎么跪了7");
			if (orderPlaceList.size()!=0) {
				orderPlaceList.clear();
			}

			// Replaces what addOrderAreaViews just appended with a fresh list of the split names,
			// so the names are not counted twice. The first name becomes the spinner's default.
			orderPlaceList = new ArrayList(Arrays.asList(orderAreaNames));
			System.out.println("转换后的list_order_place："+orderPlaceList);
			//		设置默认第一个接单地
			orderPlaceSpinner.setSelectedValue((String) orderPlaceList.get(0));
			//		车辆性质
			select = Integer.parseInt(jobj.getString("carNature"));
			System.out.println("carNature--修改"+select);
			// Server codes are remapped to list indexes: 0 and 1 become 0, 4 becomes 1 ("旅游客运"),
			// and 2 and 3 keep their own index. For example, code 4 ends with select 1.
			switch (select) {
			case 0:
				alterCarNatureSpinner.setSelectedValue("上网旅游车");
				break;
			case 1:
				alterCarNatureSpinner.setSelectedValue("不上网旅游车");
				select = 0;
				break;
			case 2:
				alterCarNatureSpinner.setSelectedValue("租赁车");
				break;
			case 3:
				alterCarNatureSpinner.setSelectedValue("其它");
				break;
			case 4:
				alterCarNatureSpinner.setSelectedValue("旅游客运");
				select = 1;
				break;
			}
			alterCarNatureSpinner.setItems(carNatureList);
			//		车辆性质适配器
			alterCarNatureAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
					carNatureList);
			alterCarNatureSpinner.setAdapter(alterCarNatureAdapter);			
			//		设置车辆性质选中项
			alterCarNatureSpinner.setSelection(select,true);

			ArrayList carList = new ArrayList();
			String driveringUrl, operationUrl,cfUrl,csUrl,ctUrl,safeCardUrl,dlUrl,certificateUrl;
			// Each stored relative path gets the same fixed file-server prefix; the order carList
			// is built in below must match imageViewList.
			dlUrl = "http://files.example/kcbFile"+jobj.getString("dlUrl");
			operationUrl = "http://files.example/kcbFile"+jobj.getString("operationUrl");
			cfUrl = "http://files.example/kcbFile"+jobj.getString("cfUrl");
			csUrl = "http://files.example/kcbFile"+jobj.getString("csUrl");

			ctUrl = "http://files.example/kcbFile"+jobj.getString("ctUrl");

			safeCardUrl = "http://files.example/kcbFile"+jobj.getString("safeCardUrl");
			driveringUrl = "http://files.example/kcbFile"+jobj.getString("driveringUrl");
			certificateUrl= "http://files.example/kcbFile"+jobj.getString("certificateUrl");
			carList.add(ctUrl);//内饰
			carList.add(cfUrl);//正面
			carList.add(csUrl);//侧面
			carList.add(dlUrl);//行驶证
			carList.add(operationUrl);//营运证
			carList.add(safeCardUrl);//保险卡
			carList.add(driveringUrl);//驾驶证
			carList.add(certificateUrl);//资格证
			System.out.println("图个数-->"+carList.size());
			for (int i = 0; i < carList.size(); i++) {
				System.out.println("图地址-->"+carList.get(i));
			}
			//根据url加载图片到对应的图片控件
			ImageLoader.loadImages(TouristCarDriverRegCar.this, carList, imageViewList, imageUploader, false,true );
		} catch (Exception e) {
		}

	}

	LocationClient locationClient = null;



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case Crop.REQUEST_CROP:
			if (resultCode == RESULT_OK) {

				Uri uri = cropUri;
				Bitmap bitmap;
				try {
					// Reads the cropped image back from cropUri, the file the crop wrote over.
					bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
					bitmap = null;
				} catch (IOException e) {
					e.printStackTrace();
					bitmap = null;
				}
				// saveBitmap runs before compressBitmap because compressBitmap recycles the bitmap
				// it is given. A pictureIndex outside 0 to 7 still saves the file but shows
				// nothing.
				saveBitmap(bitmap);
				switch (pictureIndex) {
				case 0:
					trimImage.setImageBitmap(compressBitmap(bitmap));
					break;
				case 1:
					frontImage.setImageBitmap(compressBitmap(bitmap));
					break;
				case 2:
					sideImage.setImageBitmap(compressBitmap(bitmap));
					break;
				case 3:
					drivingLicenseImage.setImageBitmap(compressBitmap(bitmap));
					break;
				case 4:
					serviceNumImage.setImageBitmap(compressBitmap(bitmap));
					break;
				case 5:
					System.out.println("保险卡      "+pictureIndex);
					safeCardImage.setImageBitmap(compressBitmap(bitmap));
					break;
				case 6:
					System.out.println("驾驶证      "+pictureIndex);
					driveringImage.setImageBitmap(compressBitmap(bitmap));
					break;
				case 7:
					System.out.println("资格证      "+pictureIndex);
					certificateImage.setImageBitmap(compressBitmap(bitmap));
					break;
				default:
					break;
				}
				//					为防止OOM发生
				if(!bitmap.isRecycled()){
					bitmap.recycle();
				}

			}
			break;

		}

		switch (requestCode) {
		//		相机上传
		case 1:
			// If the camera result carries a Uri, that image is cropped. Otherwise the bitmap in
			// the "data" extra is inserted into the media store to obtain a Uri to crop.
			if (data != null) {
				Uri uri = data.getData();
				if (uri != null && !uri.equals("")) {
					startCrop(uri);
					break;
				}
				Bitmap bitmap1 = (Bitmap) (data.getExtras().get("data"));
				String url = Images.Media.insertImage(this.getContentResolver(), bitmap1, null,null);  
				startCrop(Uri.parse(url));
			}
			break;
			//			系统加载图片
		case 2:
			if (data != null) {
				try {
					//压缩本地图片后转换为Bitmap
					Uri uri1 = data.getData();
					String[] proj = {MediaStore.Images.Media.DATA};
					// 查询所选图片的路径
					Cursor cursor = this.getContentResolver().query(uri1, proj, null, null, null);
					cursor.moveToFirst();
					// 最后根据索引值获取图片路径
					String path = cursor.getString(cursor.getColumnIndex(proj[0]));
					cursor.close();
					System.out.println("图片压缩地址1："+path);
					// The extension check is case-sensitive, so ".Jpg" is rejected. Gallery images
					// skip cropping and are only downsampled.
					if (path.endsWith("jpg")||path.endsWith("png")
							||path.endsWith("jpeg")||path.endsWith("JPG")
							||path.endsWith("PNG")||path.endsWith("JPEG")) {
						croppedBitmap = loadCompressedBitmap(path);//原始图片也被销毁掉	
					}else{
						MessageUtil.showToast(TouristCarDriverRegCar.this, "您选择的不是有效的图片，请检查图片格式或重试");
						break;
					}				
					ByteArrayOutputStream bos1 = new ByteArrayOutputStream();
					croppedBitmap.compress(Bitmap.CompressFormat.PNG, 30, bos1);
					switch (pictureIndex) {
					case 0:
						trimImage.setImageBitmap(croppedBitmap);
						break;
					case 1:
						frontImage.setImageBitmap(croppedBitmap);
						break;
					case 2:
						sideImage.setImageBitmap(croppedBitmap);
						break;
					case 3:
						drivingLicenseImage.setImageBitmap(croppedBitmap);
						break;
					case 4:
						serviceNumImage.setImageBitmap(croppedBitmap);
						break;

					case 5:
						System.out.println("保险卡      "+pictureIndex);
						safeCardImage.setImageBitmap(croppedBitmap);
						break;
					case 6:
						System.out.println("驾驶证      "+pictureIndex);
						driveringImage.setImageBitmap(croppedBitmap);
						break;
					case 7:
						System.out.println("资格证      "+pictureIndex);
						certificateImage.setImageBitmap(croppedBitmap);
						break;
					default:
						break;
					}
					// Saving comes after display here because loadCompressedBitmap already
					// returned a bitmap that nothing recycles.
					saveBitmap(croppedBitmap);

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				MessageUtil.showToast(this, "您选择的不是有效的图片，请检查图片是否存在或重试");
			}
			break;
			//		日期
		case 4:
			// The chosen date arrives in "res_date" and is shown on the button, which keeps it as
			// text.
			if (resultCode == RESULT_OK) {
				String date = data.getStringExtra("res_date"); // 此处的RESULT_OK是系统自定义得一个常量
				regisDateButton.setText(date);
				Log.i("info", "获取到时间:"+date);
			} else if (resultCode == RESULT_CANCELED){
				Toast.makeText(this, "获取到时间失败", Toast.LENGTH_SHORT).show();
			}
			break;
		case 98:
			if (data == null) {
				break;
			}
			if(data.getStringExtra("lngCityName").equals("")){
				Toast.makeText(this, "获取位置信息失败,请重新定位", Toast.LENGTH_SHORT).show();
				carNumView.setText(data.getStringExtra("未知"));
			}else {
				carNumView.setText(data.getStringExtra("lngCityName"));
			}
			break;
		case 99:
			if (data == null) {
				break;
			}
			// Because the list is cleared first, orderAreaNames becomes a one-element array, and
			// message 9 asks the handler to process that single area.
			if (selectedOrderAreas.size()!=0) {
				selectedOrderAreas.clear();
			}
			if ((data.getStringExtra("lngCityName")!=null)&&!data.getStringExtra("lngCityName").equals("")) {
				System.out.println("选择了接单区域："+data.getStringExtra("lngCityName"));
				String orderArea = data.getStringExtra("lngCityName");
				selectedOrderAreas.add(orderArea);
				int count = selectedOrderAreas.size();
				orderAreaNames = (String[]) selectedOrderAreas.toArray(new String[count]);
				System.out.println("添加接单区域："+selectedOrderAreas);
				handler.sendEmptyMessage(9);
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// 当前为横屏
			Log.i("info", "横屏");
			newConfig.orientation = Configuration.ORIENTATION_PORTRAIT;// 切换为竖屏
			newConfig.setTo(newConfig);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			// 当前为竖屏
			Log.i("info", "竖屏");
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		System.out.println("activity---is---onCreate");
		status = getIntent().getStringExtra("状态");//获取状态值 添加或修改
		plateNumber = getIntent().getStringExtra("plate_num");


		if(status.equals("添加"))
		{
			setContentView(R.layout.activity_tourist_car_driver_rent);
			System.out.println(123);
			orderAreaLayout = (XCFlowLayout)findViewById(R.id.flowlayout);
			userPrefs = getSharedPreferences("user_rent", Context.MODE_PRIVATE);
			ExitUtil.getInstance().addActivity(this);
			initViews();

			//			所在城市
			TextView tv = (TextView) findViewById(R.id.tourist_car_rent_add_car_city);
			tv.setTextColor(Color.BLUE);
			tv.setOnClickListener(new SelectStartCityClickListener(this));
			// The charter-range labels are rebuilt here because the list is static and shared with
			// edit mode.
			runAreaList.clear();
			runAreaList.add("省际包车");
			runAreaList.add("市际包车");
			runAreaList.add("县际包车");
			//包车范围
			runAreaSpinner = (CustomerSpinner) findViewById(R.id.tourist_car_run_area);
			runAreaSpinner.setSelectedValue("请选择范围");
			runAreaSpinner.setItems(runAreaList);
			runAreaAdapter = new ArrayAdapter(TouristCarDriverRegCar.this, android.R.layout.simple_spinner_item, runAreaList);
			runAreaSpinner.setAdapter(runAreaAdapter);
			runAreaSpinner.setOnItemSelectedListener(new PassengerTripTypeSelectedListener(this));

			// 车辆类型
			carTypeSpinner = (CarTypeSpinner) findViewById(R.id.tourist_car_rent_car_type);
			carTypeSpinner.setSelectedValue("请选择类型");
			carTypeSpinner.setItems(carTypeList);
			carNatureAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
					carTypeList);
			//			添加适配器
			carTypeSpinner.setAdapter(carNatureAdapter);
			carTypeSpinner.setOnItemSelectedListener(new CarTypeSelectedListener(this));


			//车辆性质
			carNatureSpinner = (CustomerSpinner) findViewById(R.id.tourist_car_rent_rdg);
			carNatureSpinner.setSelectedValue("上网旅游车");
			carNatureSpinner.setItems(carNatureList);
			alterCarNatureAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
					carNatureList);
			carNatureSpinner.setAdapter(alterCarNatureAdapter);

			//			车辆品牌
			brandSpinner = (BrandSpinner) findViewById(R.id.tourist_car_rent_add_carbrand);
			brandSpinner.setSelectedValue("请选择品牌");
			// The brand spinner starts disabled in add mode.
			brandSpinner.setEnabled(false);
			System.out.println("ABD   list3===="+brandList);


			setClickListeners();

		}else if(status.equals("修改")){
			setContentView(R.layout.activity_tourist_car_driver_alter_car);
			orderAreaLayout = (XCFlowLayout)findViewById(R.id.flowlayout);
			if (selectedOrderAreas.size()!=0) {
				selectedOrderAreas.clear();
			}

			userPrefs = getSharedPreferences("user_rent", Context.MODE_PRIVATE);
			ExitUtil.getInstance().addActivity(this);
			initViews();
			setClickListeners();

			runAreaList.clear();
			runAreaList.add("省际包车");
			runAreaList.add("市际包车");
			runAreaList.add("县际包车");
			// fillFormFromJson uses the alter spinners and orderPlaceSpinner, so it must not run
			// before this branch has assigned them.
			alterRunAreaSpinner = (CustomerSpinner) findViewById(R.id.tourist_car_alter_run_area);
			alterRunAreaSpinner.setItems(runAreaList);
			runAreaAdapter = new ArrayAdapter(TouristCarDriverRegCar.this, android.R.layout.simple_spinner_item, runAreaList);
			alterRunAreaSpinner.setAdapter(runAreaAdapter);
			alterRunAreaSpinner.setOnItemSelectedListener(new TripTypeSelectedListener(this));

			//		选择品牌
			alterBrandSpinner = (BrandSpinner) findViewById(R.id.tourist_car_alter_car_add_carbrand);
			//			车辆性质
			alterCarNatureSpinner = (CustomerSpinner) findViewById(R.id.tourist_car_alter_car_rdg);
			//			车辆类型
			alterCarTypeSpinner = (CarTypeSpinner) findViewById(R.id.tourist_car_alter_car_car_type);
			alterCarTypeSpinner.setOnItemSelectedListener(new CarTypeSpinnerSelectedListener(this));
			//			接单区域
			orderPlaceSpinner = (CarRegdataSpinner) findViewById(R.id.tourist_car_alter_car_add_car_orderplace);

			alterBrandSpinner.setEnabled(false);
			cityNameList.clear();
			// cityItems is per instance and starts empty, while the static cityNameList was
			// cleared just above.
			cityItems.addAll(parseCities());
			for (int i = 0; i < cityItems.size(); i++) {
				cityNameList.add(cityItems.get(i).getName());
			}
			orderPlaceSpinner.setItems(cityNameList);

			alterOrderPlaceAdapter = new ArrayAdapter(TouristCarDriverRegCar.this, android.R.layout.simple_spinner_item, cityNameList);
			//		接单区域
			orderPlaceSpinner.setAdapter(alterOrderPlaceAdapter);
			orderPlaceSpinner.setOnItemSelectedListener(new OrderPlaceSelectListener(this));
			loadPlateData();
		}
		//		添加状态下一进入就加载
		if(status.equals("添加")){
			loadPlateData();
		}
	}

	private void loadPlateData() {
		new CarInfoLoader(this).start();
	}

	@Override
	protected void onDestroy() {
		if(status.equals("添加")){
			locationClient.stop();
		}
		System.out.println("TouristCarDriverRegCar   is   onDestroy++1");
		frontFile.delete();
		sideFile.delete();
		carTrimFile.delete();
		drivingLicenseFile.delete();
		if (operationFile!=null&&operationFile.length()!=0) {
			operationFile.delete();
		}

		if (safeCardFile!=null &&safeCardFile.length()!=0) {
			safeCardFile.delete();
		}

		if (driveringFile!=null &&driveringFile.length()!=0) {
			driveringFile.delete();
		}

		if (certificateFile!=null &&certificateFile.length()!=0) {
			certificateFile.delete();
		}

		trimImage.setImageResource(0);
		frontImage.setImageResource(0);
		sideImage.setImageResource(0);
		drivingLicenseImage.setImageResource(0);
		serviceNumImage.setImageResource(0);
		safeCardImage.setImageResource(0);
		driveringImage.setImageResource(0);
		certificateImage.setImageResource(0);


		// Recycled here because the gallery branch never recycles the bitmap it keeps.
		if (croppedBitmap!=null && !croppedBitmap.isRecycled()) {
			croppedBitmap.recycle();
			croppedBitmap = null;
		}

		System.out.println("TouristCarDriverRegCar   is   onDestroy++2");

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key empties the shared type list; the next initViews refills it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			carTypeList.clear();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println("activity--is--onPause");
		// Location runs only in add mode, so it is stopped only there.
		if(status.equals("添加")){
			locationClient.stop();
		}
		//JPush LOG
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("activity---is---onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("activity--is--onResume");
		//JPush LOG
		JPushInterface.onResume(getApplicationContext());
	}

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("activity---is---onstart");

	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("activity--is--onStop");

	}	

	//	查询车辆信息
	final void loadEditData() {

		new SubmitRequestThread(this).start();
	}

	//添加接单区域
	final void addOrderAreaViews(){
		//布局参数
		MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 5;
		lp.rightMargin = 5;
		lp.topMargin = 5;
		lp.bottomMargin = 5;
		//循环创建TextView
		for (int i = 0; i < orderAreaNames.length; i++) {
			//每循环一次创建一个TextView
			TextView tv = new TextView(this);
			tv.setText(orderAreaNames[i]);
			tv.setTextColor(Color.WHITE);
			tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg));
			tv.setOnClickListener(new RemoveItemClickListener(this, tv));
			//往流布局中添加textview
			orderAreaLayout.addView(tv,lp);
			System.out.println("接单区域："+tv.getText().toString());
			orderPlaceList.add(tv.getText().toString());
		}
	}

}
