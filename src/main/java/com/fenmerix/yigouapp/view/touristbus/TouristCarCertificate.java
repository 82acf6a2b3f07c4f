/*
 * Displays a tourist-bus user's certification details. Text views hold name, ID number, company,
 * principal, principal phone and special line, and five image views hold the ID front and back,
 * license, certificate and special line photos. onCreate binds the views and listeners first, then
 * shows a progress dialog and starts CertificateStateThread with this activity. The back and alter
 * buttons get CertificateCloseListener and CertificateEditClickListener, and each image view gets
 * its own listener class. onDestroy deletes the class's static photo files, recycles the bitmap
 * and clears the image views.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.ImageLoader;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TouristCarCertificate extends Activity
{
	/**
	 * These are this class's own statics, separate from TouristCarAlterUserInfo's fields of the
	 * same names, though built with the same naming scheme in the same external storage directory.
	 */
	public static File frontFile = new File(Environment.getExternalStorageDirectory(), buildPhotoFileName("front"));
	public static File backFile = new File(Environment.getExternalStorageDirectory(), buildPhotoFileName("back"));
	public static File licenseFile = new File(Environment.getExternalStorageDirectory(), buildPhotoFileName("license"));
	public static File certificateFile = new File(Environment.getExternalStorageDirectory(),
			buildPhotoFileName("certificate"));
	public static File specialLineFile = new File(Environment.getExternalStorageDirectory(),
			buildPhotoFileName("specialLine"));
	EditText nameEdit;
	EditText companyEdit;
	EditText principalEdit;
	private Button backButton;
	private Button alterButton;
	ImageLoader imageLoader;
	Dialog progressDialog;
	String unusedName;
	TextView certificateLicenseText;// 营业执照号
	TextView certificateText;// 经营许可证号
	private TextView specialLineNameCertText;// 专线名称
	EditText idCardEdit;// 身份证
	TextView realNameText;// 真实姓名s
	TextView idCardText;// 身份证
	TextView companyText;
	TextView principalText;
	TextView principalPhoneText;
	TextView specialLineNameText;
	EditText licenseEdit;
	EditText certificateEdit;
	EditText specialLineEdit;
	EditText userNameEdit;
	Bitmap photoBitmap = null;

	// 图片全局变量
	ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
	String realName = "";
	String idCard = "";
	String companyName = "";
	String principal = "";
	String principalPhone = "";
	String businessLicense = "";
	String businessCertificate = "";
	String specialLineName = "";
	ImageView idCardFrontImage;// 身份证正面
	ImageView idCardBackImage;// 身份证背面
	private ImageView licenseImage;// 营业执照
	private ImageView certificateImage;// 营业证书
	private ImageView specialLineImage;// 我的专线
	String verifyType = "0";

	private ArrayList uploadFiles = new ArrayList();
	private Map uploadParams = new HashMap();
	YigouDataService appInstance = YigouDataService.getInstance();
	String cachedIdCard = null;
	String cachedCompany = null;
	String cachedPrincipal = null;
	String cachedPrincipalPhone = null;
	String cachedLicense = null;
	Handler handler = new CertificateHandler(this);
	String pendingText = "";

	/**
	 * 用当前时间来作为文件名。
	 * 
	 * @param suffix
	 *            文件名前缀
	 * @return 文件名
	 */
	public static String buildPhotoFileName(String suffix)
	{
		// Same pattern as in TouristCarAlterUserInfo: the prefix, then "PNG_", date and time
		// digits to the second, then ".png".
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("'PNG'_yyyyMMdd_HHmmss");
		return suffix + dateFormat.format(date) + ".png";
	}

	public void bindClickListeners()
	{
		// Each image view gets a distinct listener class, and each listener holds this activity.
		idCardFrontImage.setOnClickListener(new FrontImageZoomListener(TouristCarCertificate.this));
		idCardBackImage.setOnClickListener(new BackImageZoomListener(TouristCarCertificate.this));
		licenseImage.setOnClickListener(new CertificateImageZoomListener(TouristCarCertificate.this));
		certificateImage.setOnClickListener(new CertificateBackImageZoomListener(TouristCarCertificate.this));
		specialLineImage.setOnClickListener(new CertificateExtraImageZoomListener(TouristCarCertificate.this));
	}

	public void bindViews()
	{
		// Must follow setContentView. The image views are added to imageViews in front, back,
		// license, certificate, special line order. The buttons get their listeners here, but the
		// image fields are only assigned here, so bindViews must run before bindClickListeners.
		specialLineNameCertText = (TextView) findViewById(R.id.tourist_car_my_specialLineName_cer_tv);
		certificateLicenseText = (TextView) findViewById(R.id.tourist_car_my_certificate_le_tv);
		certificateText = (TextView) findViewById(R.id.tourist_car_my_certificate_cer_tv);
		idCardText = (TextView) findViewById(R.id.idcard_info_tv);
		idCardFrontImage = (ImageView) findViewById(R.id.idcard_front_info_iv);
		idCardBackImage = (ImageView) findViewById(R.id.idcard_back_info_iv);
		licenseImage = (ImageView) findViewById(R.id.tourist_car_my_certificate_le_iv);
		certificateImage = (ImageView) findViewById(R.id.tourist_car_my_certificate_cer_iv);
		specialLineImage = (ImageView) findViewById(R.id.tourist_car_my_specialLineName_cer_iv);

		imageLoader = new ImageLoader(this);
		// 将图片控件加入列表
		imageViews.add(idCardFrontImage);
		imageViews.add(idCardBackImage);
		imageViews.add(licenseImage);
		imageViews.add(certificateImage);
		imageViews.add(specialLineImage);

		realNameText = (TextView) findViewById(R.id.tourist_car_my_certificate_name);
		specialLineNameText = (TextView) findViewById(R.id.tourist_car_my_specialLineName);
		companyText = (TextView) findViewById(R.id.tourist_car_my_certificate_company);
		principalText = (TextView) findViewById(R.id.tourist_car_my_certificate_principal);
		principalPhoneText = (TextView) findViewById(R.id.tourist_car_my_certificate_principal_phone);
		backButton = (Button) findViewById(R.id.tourist_car_my_certificate_back);
		alterButton = (Button) findViewById(R.id.tourist_car_my_certificate_alter);
		backButton.setOnClickListener(new CertificateCloseListener(TouristCarCertificate.this));
		alterButton.setOnClickListener(new CertificateEditClickListener(TouristCarCertificate.this));

	}

	public void loadUserInfo()
	{
		// Shows the fetching dialog and starts CertificateStateThread; nothing here waits for the
		// thread or dismisses the dialog.
		progressDialog = SpecialDialog.create(this, "获取中...");
		// 加载框
		progressDialog.show();
		CertificateStateThread thread = new CertificateStateThread(this);
		thread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_user_info);
		ExitUtil.getInstance().addActivity(this);
		// Views are bound before loadUserInfo starts the thread, so every view field is already
		// set when the thread begins.
		bindViews();
		bindClickListeners();
		loadUserInfo();
	}

	@Override
	protected void onDestroy()
	{
		// Deletes this class's static photo files whether or not any were written; File.delete
		// simply returns false for a missing file.
		certificateFile.delete();
		licenseFile.delete();
		backFile.delete();
		frontFile.delete();
		specialLineFile.delete();
		if (photoBitmap != null && !photoBitmap.isRecycled())
		{
			photoBitmap.recycle();
			photoBitmap = null;
		}
		certificateImage.setImageResource(0);
		idCardBackImage.setImageResource(0);
		idCardFrontImage.setImageResource(0);
		licenseImage.setImageResource(0);
		specialLineImage.setImageResource(0);
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Paired with JPushInterface.onResume in onResume.
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}

}
