/*
 * Registration screen for a motorcade that shows a personal or a company form depending on the
 * user's role ("3" or "4"). Background threads load the initial data, each behind a loading
 * dialog. Photos arrive in onActivityResult from capture, gallery or crop, are shown in the view
 * picked by currentImageIndex, and are written to photoFile. On submit, readInputs copies the text
 * fields, validateInput checks them, and submitRegist checks the staged image files and hands
 * parameters and files to MultipartUploader, which reports back through uploadHandler. The static
 * image files are shared by every instance and are deleted in onDestroy.
 */
package com.fenmerix.yigouapp.motorcade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soundcloud.android.crop.Crop;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.HintInfo;
import com.fenmerix.yigouapp.model.SerialRecord;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.net.MultipartUploader;
import com.fenmerix.yigouapp.spinner.CarRegdataSpinner;
import com.fenmerix.yigouapp.spinner.CarTypeSpinner;
import com.fenmerix.yigouapp.spinner.NumPeopleSpinner;
import com.fenmerix.yigouapp.spinner.PickUpSpinner;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.ImageLoader;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouristCarMotorcadeRegist extends Activity {
	/**
	 * Staging files in external storage, one per document photo. Their names are built once when
	 * the class loads, so they stay fixed for the life of the process. submitRegist treats a
	 * length of 0 (missing or empty) as "no photo supplied".
	 */
	public static File frontFile = new File(Environment.getExternalStorageDirectory(),createImageName("front"));
	public static File backFile = new File(Environment.getExternalStorageDirectory(),createImageName("back"));
	public static File licenseFile = new File(Environment.getExternalStorageDirectory(),createImageName("license"));
	public static File certificateFile = new File(Environment.getExternalStorageDirectory(),createImageName("certificate"));
	public static File specialLineFile = new File(Environment.getExternalStorageDirectory(),createImageName("specialLine"));
	public static ArrayList<SerialRecord> levelList = new ArrayList<SerialRecord>();
	
	ImageView licenseImage, certificateImage, idCardFrontImage , idCardBackImage, specialLineImage;
	private LinearLayout personLayout, companyLayout;
	/**
	 * Holds the image URI handed to the crop step; the crop-result branch of onActivityResult
	 * reads it back, because that branch does not take the URI from the returned Intent.
	 */
	private static Uri pendingImageUri = null;
	EditText idCardEdit, nameEdit, companyEdit, principalEdit, principalPhoneEdit, licenseEdit, certificateEdit, specialLineEdit;
	private Button carTitleButton, submitButton, backButton;
	TextView idCardBackDesc,idCardFrontDesc, licenseDesc, certificateDesc, specialLineDesc, motorcadeContentView;
	private EditText hintNameEdit, hintIdCardEdit, hintCompanyEdit, hintPrincipalEdit;
	
	
	CarTypeSpinner carTypeSpinner;
	NumPeopleSpinner provinceSpinner;
	PickUpSpinner citySpinner;
	CarRegdataSpinner countySpinner;
	EditText motorcadeNameEdit;
	private CheckBox smallCheckBox, middleCheckBox, bigCheckBox, businessCheckBox;
	ArrayAdapter gradeAdapter, provinceAdapter, cityAdapter, countyAdapter;
	
	Drawable arrowTopDrawable, arrowBottomDrawable;
	Bitmap motorcadeBitmap = null;
	
	private ArrayList uploadFiles = new ArrayList();
	private Map uploadParams = new HashMap();
	/**
	 * Selects which ImageView receives the next picked image: 0 license, 1 certificate, 2 ID
	 * front, 3 ID back, 4 special line.
	 */
	int currentImageIndex = 0;
	ImageLoader photoPicker;
	private HintInfo hintInfo;
	/**
	 * Filled by bindViews in the order front, back, license, certificate, special line.
	 */
	ArrayList imageViews = new ArrayList();
	private boolean initialized = true;

	/**
	 * One listener is shared by every photo description and image view, so it has to tell the
	 * tapped view apart itself.
	 */
	private View.OnClickListener clickListener = new RegistPhotoClickListener(this);
	
	/**
	 * Receives the uploader's result and also the -4 message that submitRegist posts whenever a
	 * pre-upload check fails.
	 */
	private Handler uploadHandler = new RegistResultHandler(this);
	
	/**
	 * Builds the screen, reveals the section that matches the role, and starts loading data. The
	 * spinners begin disabled and are presumably enabled later, since nothing here turns them back
	 * on.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_motorcade_regist);
		ExitUtil.getInstance().addActivity(this);
		personLayout = (LinearLayout)findViewById(R.id.tourist_car_regist_motorcade_person_ll);
		companyLayout = (LinearLayout)findViewById(R.id.tourist_car_regist_motorcade_company_ll);
		
		// Role "3" uses the personal section (name, ID card), role "4" the company section; any
		// other role leaves both at their layout visibility.
		if (MyApplication.getUserInfo().getActRole().equals("3")){
			personLayout.setVisibility(View.VISIBLE);
		}
		if (MyApplication.getUserInfo().getActRole().equals("4")){
			companyLayout.setVisibility(View.VISIBLE);
		}

		motorcadeNameEdit=(EditText) findViewById(R.id.tourist_car_regist_motorcade_name);
		motorcadeContentView=(TextView) findViewById(R.id.tourist_car_regist_motorcade_content);
		submitButton = (Button) findViewById(R.id.tourist_car_regist_motorcade_subinfo);
		
		carTitleButton = (Button)findViewById(R.id.tourist_car_driver_get_carmortorcode_title);
		carTitleButton.setOnClickListener(new FinishClickListener(this));
		
		smallCheckBox = (CheckBox)findViewById(R.id.tourist_car_regist_motorcade_type_small);
		businessCheckBox = (CheckBox)findViewById(R.id.tourist_car_regist_motorcade_type_business);
	    middleCheckBox = (CheckBox)findViewById(R.id.tourist_car_regist_motorcade_type_midle);
	    bigCheckBox = (CheckBox)findViewById(R.id.tourist_car_regist_motorcade_type_big);
	   
	
		// Small is the default type; the list order (small, business, middle, big) is what other
		// code can index by.
		smallCheckBox.setChecked(true);
		checkBoxes.add(smallCheckBox);
		checkBoxes.add(businessCheckBox);
		checkBoxes.add(middleCheckBox);		
	    checkBoxes.add(bigCheckBox);		

	    carTypeSpinner = (CarTypeSpinner) findViewById(R.id.tourist_car_regist_motorcade_grade);
	    carTypeSpinner.setSelectedValue("初级车队");
	    carTypeSpinner.setOnItemSelectedListener(new GradeSelectedListener(this));
	    
	    provinceSpinner = (NumPeopleSpinner) findViewById(R.id.tourist_car_regist_motorcade_province);
	    provinceSpinner.setSelectedValue("请选择省份");
	    provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
	    
	    citySpinner = (PickUpSpinner) findViewById(R.id.tourist_car_regist_motorcade_city);
	    citySpinner.setSelectedValue("请选择城市");
	    citySpinner.setOnItemSelectedListener(new CitySelectedListener(this));
	    
	    countySpinner = (CarRegdataSpinner) findViewById(R.id.tourist_car_regist_motorcade_county);
	    countySpinner.setSelectedValue("请选择区/县");
	    countySpinner.setOnItemSelectedListener(new RegionSelectListener(this));
	    
	    carTypeSpinner.setEnabled(false);
	    provinceSpinner.setEnabled(false);
	    citySpinner.setEnabled(false);
	    countySpinner.setEnabled(false);
	    
	    // loadUserInfo must run before bindViews only for its dialog. The thread it starts fills
	    // the data asynchronously, so bindViews cannot rely on that data yet.
	    loadUserInfo();	    	

		bindViews();
		setClickListeners();
		
		submitButton.setOnClickListener(new MotorcadeSubmitClickListener(this));

	}

	/**
	 * Dismisses the dialog that is still open, deletes every staged photo so a later registration
	 * starts with empty files, recycles the last decoded bitmap and detaches the images from their
	 * views.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		loadingDialog.dismiss();
		certificateFile.delete();
		licenseFile.delete();
		backFile.delete();
		frontFile.delete();
		specialLineFile.delete();
		if(motorcadeBitmap!=null&&!motorcadeBitmap.isRecycled()){
		    	motorcadeBitmap.recycle();
		    	motorcadeBitmap = null;
		    }
		certificateImage.setImageResource(0);
		idCardBackImage.setImageResource(0);
		idCardFrontImage.setImageResource(0);
		licenseImage.setImageResource(0);
		specialLineImage.setImageResource(0);
	}

	ArrayList provinceNames = new ArrayList();
	ArrayList adapterAIds = new ArrayList();
	ArrayList cityNames = new ArrayList();
	ArrayList adapterBIds = new ArrayList();
	ArrayList countyNames = new ArrayList();
	ArrayList adapterCIds = new ArrayList();
	/**
	 * 保存图片到photoFile
	 * @param bitmap
	 */
	public static void saveBitmap(Bitmap bitmap){
	    // Encodes the bitmap as PNG in memory, then writes the bytes to photoFile. photoFile must
	    // already point at the target file. Write errors are only printed, and both streams are
	    // closed in finally.
	    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	    bitmap.compress(Bitmap.CompressFormat.PNG, 100,byteArrayOutputStream);
	    FileOutputStream fileOutputStream=null;
	    try {
	    	fileOutputStream = new FileOutputStream(photoFile);
			fileOutputStream.write(byteArrayOutputStream.toByteArray());
			fileOutputStream.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			try {
				if (byteArrayOutputStream!=null) {
					byteArrayOutputStream.close();
				}
				if (fileOutputStream!=null) {
					fileOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 裁剪图片
	 *
	 * @param uri 图片的Uri
	 */
	private void cropImage(Uri uri) {
		// Crops in place: the source and the output URI are the same, so the cropped image
		// replaces the picked one at pendingImageUri.
		Crop.of(uri, uri).asSquare().a(615, 410).a(this);
 
	}
 
	/**
	 * 压缩图片质量
	 *
	 * @param bitmap
	 * @return
	 */
	private Bitmap compressBitmap(Bitmap bitmap) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		int quality = 100;
		// Re-encodes as JPEG until the result is at most 100 KB in integer terms. The first pass
		// repeats quality 100, then drops by 10 each time. For example, a photo of 350 KB at 100
		// is tried at 100, 90, 80 and so on until size/1024 is no longer above 100, which lets up
		// to 103,423 bytes through.
		while (bos.toByteArray().length / 1024 > 100) {
			bos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
			quality -= 10;
		}
	    
		Bitmap bitmaps = BitmapFactory.decodeStream(new ByteArrayInputStream(bos.toByteArray()), null, null);
		
	    return bitmaps;
	    
	}
    
	/**
	 * Builds flag + "PNG_" + timestamp + ".png", for example "front" gives "frontPNG_" followed by
	 * the date and time digits and ".png". Two calls within the same second differ only by flag.
	 */
	public static String createImageName(String flag){
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat format = new SimpleDateFormat("'PNG'_yyyyMMdd_HHmmss");
		return flag+format.format(date)+".png";
	}
	
	
	/**
	 * Reads the image size first without allocating pixels, then decodes with a power-of-sample
	 * reduction and passes the result through compressBitmap.
	 */
	private Bitmap decodeSampledBitmap(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
        // 对inJustDecodeBounds的设置就可以数图片不加载到内存中
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        // 计算inSampleSize，并先保存要缩放的结果
        int scale = 1;
        // For landscape the width is scaled toward 480, for portrait the height toward 800. A
        // 1920x1080 photo gives 1920/480 = 4; a 1080x1920 photo gives (int)2.4 = 2. Square images
        // match neither branch and keep scale 1.
        if (options.outWidth > options.outHeight && options.outWidth > 480) {
            scale = (int) (options.outWidth / 480f);
        } else if (options.outWidth < options.outHeight && options.outHeight > 800) {
            scale = (int) (options.outHeight / 800f);
        }
        // Guards against a 0 from the integer cast, for example a width of 500 gives (int)1.04 =
        // 1, but the clamp keeps any non-positive value at 1.
        scale = (scale <= 0) ? 1 : scale;
        System.out.println("图片缩放值："+scale);
        options.inSampleSize = scale;
        // 按缩放的结果重新加载图片到内存
        Bitmap bitmap2 = BitmapFactory.decodeFile(path, options);
        // 压缩
        Bitmap compressBitmap = compressBitmap(bitmap2);
		return compressBitmap;
    }
	
	/**
	 * Only starts RegistSubmitThread with this activity; nothing here waits for it.
	 */
	protected void loadInitialData() {
		new RegistSubmitThread(this).start();
	}
	
	
	/*
	 * 加载地址数据
	 */
	public void loadMotorcadeInfo(String motorcadeId) {
		// Each load method replaces loadingDialog with a fresh dialog, so only the latest one can
		// be dismissed through this field.
		loadingDialog = SpecialDialog.create(this, "加载中,请稍后...");
		loadingDialog.show();
		new CityLoadThread(this, motorcadeId).start();
	}
	
	/**
	 * Looks up the form views, prepares the arrow drawables with explicit bounds so they can be
	 * set as compound drawables, and records the image views.
	 */
	public void bindViews(){
		idCardEdit = (EditText)findViewById(R.id.tourist_car_certificate_idCard);
		idCardFrontImage = (ImageView)findViewById(R.id.idcard_front_iv);
		idCardBackImage = (ImageView)findViewById(R.id.idcard_other_iv);
		idCardFrontDesc = (TextView)findViewById(R.id.idcard_front_de);
		idCardBackDesc = (TextView)findViewById(R.id.idcard_other_de);
		licenseDesc = (TextView)findViewById(R.id.user_license_de);
		certificateDesc = (TextView)findViewById(R.id.user_certificate_de);
		specialLineDesc = (TextView)findViewById(R.id.user_specialLine_de);
		
		arrowTopDrawable = getResources().getDrawable(R.drawable.arror_top);
		arrowBottomDrawable = getResources().getDrawable(R.drawable.arror_bottom);
		arrowTopDrawable.setBounds(0, 0, arrowTopDrawable.getMinimumWidth(), arrowTopDrawable.getMinimumHeight());
		arrowBottomDrawable.setBounds(0, 0, arrowBottomDrawable.getMinimumWidth(), arrowBottomDrawable.getMinimumHeight());
		
		licenseImage = (ImageView)findViewById(R.id.user_license_iv);
		certificateImage = (ImageView)findViewById(R.id.user_certificate_iv);
		specialLineImage = (ImageView)findViewById(R.id.user_specialLine_iv);
		
		nameEdit = (EditText)findViewById(R.id.tourist_car_certificate_name);
		companyEdit = (EditText)findViewById(R.id.tourist_car_certificate_company);
		principalEdit = (EditText)findViewById(R.id.tourist_car_certificate_principal);
		principalPhoneEdit = (EditText)findViewById(R.id.tourist_car_certificate_principal_phone);
		licenseEdit  = (EditText)findViewById(R.id.user_license_edt);
		certificateEdit  = (EditText)findViewById(R.id.user_certificate_edt);
		specialLineEdit = (EditText)findViewById(R.id.user_specialLine_edt);
		backButton = (Button)findViewById(R.id.tourist_car_certificate_back);
		// userType is "0" unless other code changes it, so hints are applied only for type "1" and
		// only for hints that are non-null.
		if(userType.equals("1")){
			if(hintInfo.getNameHint()!=null){
	    		hintNameEdit.setHint(hintInfo.getNameHint());
	    	}
			if(hintInfo.getIdCardHint()!=null){
				hintIdCardEdit.setHint(hintInfo.getIdCardHint());
			}
			if(hintInfo.getCompanyHint()!=null){
				hintCompanyEdit.setHint(hintInfo.getCompanyHint());
			}
			if(hintInfo.getPrincipalHint()!=null){
				hintPrincipalEdit.setHint(hintInfo.getPrincipalHint());
			}
	    }
		photoPicker = new com.fenmerix.yigouapp.util.ImageLoader(this);
		
		// The order here is not the index order used in onActivityResult.
		imageViews.add(idCardFrontImage);
		imageViews.add(idCardBackImage);
		imageViews.add(licenseImage);
		imageViews.add(certificateImage);
		imageViews.add(specialLineImage);
	}
	
	
	
	YigouDataService appConfig = YigouDataService.getInstance();
	
	
	/**
	 * Handler for the data-loading threads; it is created with this activity so results are
	 * applied on the UI thread.
	 */
	Handler handler = new RegistDataHandler(this);
	
	/*
	 * 加载地址数据
	 */
	public void loadRegionData(String city) {
		loadingDialog = SpecialDialog.create(this, "加载中,请稍后...");
		loadingDialog.show();
		new CountyLoadThread(this, city).start();
	}
	
	/**
	 * Shared by every loader and by submitRegist; the last assignment wins.
	 */
	Dialog loadingDialog;
	
	public void setClickListeners(){
		idCardFrontDesc.setOnClickListener(clickListener);
		idCardBackDesc.setOnClickListener(clickListener);
		certificateDesc.setOnClickListener(clickListener);;
		specialLineDesc.setOnClickListener(clickListener);;
		licenseDesc.setOnClickListener(clickListener);;
		
		licenseImage.setOnClickListener(clickListener);
		idCardFrontImage.setOnClickListener(clickListener);
		idCardBackImage.setOnClickListener(clickListener);
		certificateImage.setOnClickListener(clickListener);
		specialLineImage.setOnClickListener(clickListener);
	}
	
	String userType = "0";
	public void loadUserInfo(){
		// Shows the dialog before starting ProvinceLoadThread so the form is covered while data
		// loads.
		loadingDialog = SpecialDialog.create(this, "加载中,请稍后...");
		loadingDialog.show();
		new ProvinceLoadThread(this).start();
	}
	
	
	
	String idCardNumber;
	String realName = "";
	String companyName = "";
	String principal="";
	String principalPhone="";
	String businessLicense="";
	String businessCertificate="";
	String specialLineName="";
	String extraValue="";

	/**
	 * Expects readInputs to have run first, since idCardNumber starts unset. It reads the role
	 * fresh and shows one toast for the first gap it finds.
	 */
	public boolean validateInput () {
		boolean success = false;
		String userType = MyApplication.getUserInfo().getActRole();
		if (userType.equals("3")) {
			if (realName.equals("")) {
				MessageUtil.showToast(this, "请完善姓名");
				return success;
			}else {
				// The ID number is checked only once the name is filled, so the user sees one
				// message at a time.
				if (idCardNumber.equals("")) {
					MessageUtil.showToast(this, "请完善身份证号");
					return success;
				}
			}
		}
		// For companies, the certificate and special-line texts are optional here; their pairing
		// with photos is checked in submitRegist.
		if (userType.equals("4")) {
			if (companyName.equals("")
					||principal.equals("")
					||principalPhone.equals("")
					||businessLicense.equals("")) {
				MessageUtil.showToast(this, "请完善单位认证信息");
				Log.i("info", "=============");
				return success;
			}
		}
		
		success = true;
		return success;
	}
	/**
	 * Shows the upload dialog, rebuilds the file list and parameters from scratch, and stops at
	 * the first failed check by posting -4 to uploadHandler instead of uploading.
	 */
	public void submitRegist(){
		
		loadingDialog = SpecialDialog.create(this, "正在上传...");
		loadingDialog.show();
		// Clearing first keeps files and parameters from an earlier failed attempt out of this
		// request.
		uploadFiles.clear();
		uploadParams.clear();
		
		String userType = MyApplication.getUserInfo().getActRole();
		if (userType.equals("3")) {
			// A personal registration needs both ID photos; they are added in the order front,
			// back.
			if (frontFile.length()==0) {
				MessageUtil.showAlert(this, "请完善身份证正面照片");
				uploadHandler.sendEmptyMessage(-4);
				return;
			}
			if (backFile.length()==0) {
				MessageUtil.showAlert(this, "请完善身份证反面照片");
				uploadHandler.sendEmptyMessage(-4);
				return;
			}
			uploadFiles.add(frontFile);
			uploadFiles.add(backFile);
		}
		
		if (userType.equals("4")) {
			if (licenseFile.length()==0) {
				MessageUtil.showAlert(this, "请完善营业执照照片");
				uploadHandler.sendEmptyMessage(-4);
				return;
			}
			uploadFiles.add(licenseFile);
			// The certificate number and its photo must be both present or both absent. The same
			// pairing rule is then applied to the special-line name and photo.
			if (!businessCertificate.equals("")&&certificateFile.length()==0) {
				MessageUtil.showAlert(this, "请完善经营许可证号照片");
				uploadHandler.sendEmptyMessage(-4);
				return;
			}
			if (certificateFile.length()!=0&&businessCertificate.equals("")) {
				MessageUtil.showAlert(this, "请完善经营许可证号");
				uploadHandler.sendEmptyMessage(-4);
				return;
			}
			
			// The certificate photo is added only when the pairing holds, giving the order
			// license, certificate, special line.
			if (certificateFile.length()>0&&!businessCertificate.equals("")) {
				uploadFiles.add(certificateFile);
			}
			
			if (!specialLineName.equals("")&&specialLineFile.length()==0) {
				MessageUtil.showAlert(this, "请完善业务员合照照片");
				uploadHandler.sendEmptyMessage(-4);
				return;
			}
			if (specialLineFile.length()!=0&&specialLineName.equals("")) {
				MessageUtil.showAlert(this, "请完善专线名称");
				uploadHandler.sendEmptyMessage(-4);
				return;
			}
			
			if (specialLineFile.length()>0&&!specialLineName.equals("")) {
				uploadFiles.add(specialLineFile);
			}
		}
		
		// All eight fields are sent whatever the role, so the fields of the unused section go out
		// as empty strings.
		uploadParams.put("realName", realName);
		uploadParams.put("idCard", idCardNumber);
		uploadParams.put("principal", principal);
		uploadParams.put("principalPhone", principalPhone);
		uploadParams.put("companyName", companyName);
		uploadParams.put("businessLicense", businessLicense);
		uploadParams.put("businessCertificate", businessCertificate);
		uploadParams.put("specialLineName", specialLineName);
			
		// The upload runs asynchronously; its outcome arrives only through uploadHandler.
		MultipartUploader uploader = new MultipartUploader(uploadHandler);
		uploader.startUpload(false, uploadParams, uploadFiles);
		
	}
	
	/**
	 * Snapshots every text field into the string fields that validateInput and submitRegist read.
	 */
	public void readInputs(){
		idCardNumber = idCardEdit.getText().toString();
		realName = nameEdit.getText().toString();
		companyName = companyEdit.getText().toString();
		principal = principalEdit.getText().toString();
		principalPhone = principalPhoneEdit.getText().toString();
		businessLicense = licenseEdit.getText().toString();
		businessCertificate = certificateEdit.getText().toString();
		specialLineName = specialLineEdit.getText().toString();
	}
	String tempProvinceId,tempCityId;
	String tempText="";
	String provinceName,cityName,countyName,selectedProvinceCode,selectedCityCode,countyCode,motorcadeLevel;
	int motorcadeType = 1;
	ArrayList<SerialRecord> provinceRecords = new ArrayList<SerialRecord>();
	ArrayList<SerialRecord> cityRecords = new ArrayList<SerialRecord>();
	ArrayList<SerialRecord> countyRecords = new ArrayList<SerialRecord>();
	String motorcadeName, seatRange, pendingPath, selectedGradeId, gradeDeposit;
	/**
	 * Filled in onCreate with the four type checkboxes.
	 */
	List checkBoxes = new ArrayList();
	public ArrayList selectedFiles = new ArrayList();
	public ArrayList<SerialRecord> imageList = new ArrayList<SerialRecord>();
	
	/**
	 * Target of saveBitmap; it must be set to one of the staging files before an image result
	 * arrives.
	 */
	public static File photoFile;
	/**
	 * Handles the crop result first, then routes on requestCode. Every path that produces a bitmap
	 * shows it in the view chosen by currentImageIndex and saves it to photoFile.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 裁剪完成后的返回
		if (requestCode == 6709 && resultCode == RESULT_OK) {
			// Reads the cropped image from the URI that was handed to the crop step. If loading
			// fails, the error is printed and motorcadeBitmap keeps its previous value.
			Uri uri = pendingImageUri;
	        try {
				motorcadeBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			switch (currentImageIndex) {
			case 0:
				licenseImage.setImageURI(uri);
				break;
			case 1:
				certificateImage.setImageURI(uri);
				break;
			case 2:
				idCardFrontImage.setImageURI(uri);
				break;
			case 3:
				idCardBackImage.setImageURI(uri);
				break;
			case 4:
				specialLineImage.setImageURI(uri);
				break;

			default:
				break;
			}
			// Saves whatever motorcadeBitmap holds, so a failed load re-saves the previous bitmap.
			saveBitmap(motorcadeBitmap);
		}
		
		switch (requestCode) {
        case 1:
            // No Intent means nothing was captured, so only super is called.
            if (data == null) {
                break;
            }
            //取得返回的Uri,基本上选择照片的时候返回的是以Uri形式，但是在拍照中有得机子呢Uri是空的，所以要特别注意
            Uri mImageCaptureUri = data.getData();
            //返回的Uri不为空时，那么图片信息数据都会在Uri中获得。如果为空，那么我们就进行下面的方式获取
            if (mImageCaptureUri != null && !mImageCaptureUri.equals("")) {
            	// When the result carries a URI, that URI goes straight to cropping.
            	pendingImageUri = mImageCaptureUri;
            	cropImage(pendingImageUri);
            } else {
                //这里是有些拍照后的图片是直接存放到Bundle中的所以我们可以从这里面获取Bitmap图片
                Bitmap image = (Bitmap) data.getExtras().get("data");
                // Some cameras return only a thumbnail in the extras. It is inserted into the
                // media store so that cropping has a URI to work on.
                pendingImageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), image, null, null));
                cropImage(pendingImageUri);
            }
            break;

        case 2:
            try {

                if (data != null) {
                	//得到图片的全路径
                	Uri uri = data.getData();
                	
                	String[] proj = {MediaStore.Images.Media.DATA};
                	// Resolves the gallery URI to a file path through the media DATA column and
                	// closes the cursor before decoding.
                	Cursor actualimagecursor = this.getContentResolver().query(uri,proj,null,null,null); 
                	actualimagecursor.moveToFirst();
                	String img_path =actualimagecursor.getString(actualimagecursor.getColumnIndex(proj[0]));
                	actualimagecursor.close();
                	// Only paths ending in jpg, png or jpeg are decoded; anything else shows a
                	// toast and leaves the views unchanged.
                	if (img_path.endsWith("jpg")||img_path.endsWith("png")||img_path.endsWith("jpeg")) {
                		motorcadeBitmap = decodeSampledBitmap(img_path);
                    	
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        motorcadeBitmap.compress(Bitmap.CompressFormat.PNG, 30, bos);
                        
                	}else {
						MessageUtil.showToast(this, "您选择的不是有效的图片，请检查图片格式或重试");
						break;
					}
                	
                    // Same index-to-view mapping as in the crop branch, using the down-sampled and
                    // compressed bitmap.
                    switch (currentImageIndex) {
					case 0:
						licenseImage.setImageBitmap(motorcadeBitmap);
						break;
					case 1:
						certificateImage.setImageBitmap(motorcadeBitmap);
						break;
					case 2:
						idCardFrontImage.setImageBitmap(motorcadeBitmap);
						break;
					case 3:
						idCardBackImage.setImageBitmap(motorcadeBitmap);
						break;
					case 4:
						specialLineImage.setImageBitmap(motorcadeBitmap);
						break;

					default:
						break;
					}
                    
                    saveBitmap(motorcadeBitmap);

                }
            } catch (Exception e) {
                e.printStackTrace();
                
            }
            break;

        case 13:
            if (data != null) {
                //在有些机子中是通过Bundle方式进行获取的
                if (data.getParcelableExtra("data")!=null) {
					motorcadeBitmap = (Bitmap) data.getParcelableExtra("data");
					switch (currentImageIndex) {
					case 0:
						licenseImage.setImageBitmap(motorcadeBitmap);
						break;
					case 1:
						certificateImage.setImageBitmap(motorcadeBitmap);
						break;
					case 2:
						idCardFrontImage.setImageBitmap(motorcadeBitmap);
						break;
					case 3:
						idCardBackImage.setImageBitmap(motorcadeBitmap);
						break;
					case 4:
						specialLineImage.setImageBitmap(motorcadeBitmap);
						break;
					default:
						break;
					}
					saveBitmap(motorcadeBitmap);
				}
                break;
            }
            // Reached only when data is null, and it returns without calling super.
            return;
        default:
        	
            break;
        }
        // Reached after every branch that breaks, including all other request codes.
        super.onActivityResult(requestCode, resultCode, data);
		
	}
	
}
