/*
 * Edits a tourist-bus user's identity details and optional company verification details, then
 * uploads them with the matching photo files. onCreate shows a progress dialog and starts
 * LoadUserInfoThread, then binds views and click listeners. Photos return through onActivityResult
 * in one of two ways: camera results (request 1) go through cropImage and the crop branch, and
 * gallery picks (request 2) go through decodeSampledBitmap. Either way the photo is shown in the
 * view chosen by imageIndex and written to the static tempFile by saveBitmapToFile. readInputs
 * copies the text fields into string fields, validateInput checks them, and submit checks photo
 * file lengths and hands parameters and files to MultipartUploader, sending -4 to handler on each
 * failed check.
 */
package com.fenmerix.yigouapp.view.touristbus;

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.soundcloud.android.crop.Crop;
import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.net.MultipartUploader;
import com.fenmerix.yigouapp.model.HintInfo;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.ImageLoader;
import com.fenmerix.yigouapp.util.MessageUtil;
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
import java.util.Map;

public class TouristCarAlterUserInfo extends Activity
{
	private Button backButton;
	private Button confirmButton;
	EditText realNameEdit;
	EditText companyEdit;
	EditText principalEdit;
	EditText principalPhoneEdit;
	EditText certificateEdit;
	EditText licenseEdit;
	EditText specialLineEdit;
	EditText idCardEdit;// 身份证
	CheckBox companyVerifyCheck;
	TextView companyVerifyText;
	LinearLayout companyVerifyLayout;
	ImageLoader photoHelper;
	Dialog progressDialog;
	private HintInfo userInfo;
	Drawable arrowUpDrawable;
	Drawable arrowDownDrawable;
	Bitmap photoBitmap = null;

	private EditText realNameHintEdit;
	private EditText companyHintEdit;
	private EditText principalHintEdit;
	private EditText principalPhoneHintEdit;

	boolean uploadEnabled = true;

	// 图片全局变量
	ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
	String idCard;// 身份证号码
	String realName = "";
	String companyName = "";
	String principal = "";
	String principalPhone = "";
	String businessLicense = "";
	String businessCertificate = "";
	String specialLineName = "";
	ImageView idCardFrontImage;// 身份证正面
	ImageView idCardBackImage;// 身份证背面
	ImageView licenseImage;// 营业执照
	ImageView certificateImage;// 营业证书
	ImageView specialLineImage;// 我的专线
	TextView idCardFrontDesc;// idcard front desc
	TextView idCardBackDesc;// idcard back desc
	TextView licenseDesc;// 营业执照描述
	TextView certificateDesc;// 营业证书描述
	TextView specialLineDesc;// 我的专线描述
	String placeholderText = "";
	/**
	 * Static, so the Uri of the photo being cropped survives recreation of this activity within
	 * the same process. onActivityResult sets it for camera results and reads it back for the crop
	 * result.
	 */
	private static Uri imageUri = null;
	/**
	 * Only the value "1" makes bindViews copy the stored hint texts into the hint fields; nothing
	 * in this class assigns it another value.
	 */
	String verifyType = "0";
	// 文件全局变量
	public static File frontFile = new File(Environment.getExternalStorageDirectory(), buildPhotoFileName("front"));
	public static File backFile = new File(Environment.getExternalStorageDirectory(), buildPhotoFileName("back"));
	public static File licenseFile = new File(Environment.getExternalStorageDirectory(), buildPhotoFileName("license"));
	public static File certificateFile = new File(Environment.getExternalStorageDirectory(),
			buildPhotoFileName("certificate"));
	public static File specialLineFile = new File(Environment.getExternalStorageDirectory(),
			buildPhotoFileName("specialLine"));

	/**
	 * Rebuilt on each submit: optional company photos first (license, then certificate, then
	 * special line), then ID front and back.
	 */
	private ArrayList uploadFiles = new ArrayList();
	private Map uploadParams = new HashMap();
	YigouDataService appInstance = YigouDataService.getInstance();

	Handler handler = new AlterInfoHandler(TouristCarAlterUserInfo.this);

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
		// The quoted 'PNG' is literal text in the pattern, so the prefix "back" yields "backPNG_",
		// then eight date digits, an underscore, six time digits and ".png". Names have one-second
		// resolution, and the distinct prefixes keep the five files apart.
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("'PNG'_yyyyMMdd_HHmmss");
		return suffix + dateFormat.format(date) + ".png";
	}

	int imageIndex = 0;

	// 保存图片的目标文件
	public static File tempFile;

	public static void saveBitmapToFile(Bitmap bitmap)
	{
		// Encodes the bitmap as a quality-100 PNG in memory, then writes the bytes to tempFile,
		// replacing its content. Failures, including a null tempFile, are caught and only printed,
		// so callers cannot tell whether the file was written.
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(tempFile);
			fos.write(stream.toByteArray());
			fos.flush();
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			try
			{
				if (stream != null)
				{
					stream.close();
				}
				if (fos != null)
				{
					fos.close();
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 裁剪图片方法实现
	 * 
	 * @param uri2
	 *            要裁剪的图片
	 */
	private void cropImage(Uri uri2)
	{
		// 直接裁剪
		Crop.of(uri2, uri2).asSquare().a(615, 410).start(this);
	}

	/**
	 * 压缩图片
	 */
	private Bitmap compressBitmap(Bitmap image)
	{
		// Re-encodes as JPEG, lowering quality by 10 per round until the size in whole kilobytes
		// is at most 100, meaning under 101 × 1024 bytes. Example: a 300 KB first pass is redone
		// at 100, then 90, 80 and so on until one fits. The first loop round repeats quality 100
		// because options is lowered only after compressing.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int options = 100;
		while (baos.toByteArray().length / 1024 > 100)
		{
			baos.reset();
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 10;
		}
		// Decoding the final JPEG bytes gives a bitmap with the original pixel dimensions and the
		// lossy quality of the last pass; only the encoded size was limited, not the memory the
		// bitmap uses.
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		Bitmap bitmapResult = BitmapFactory.decodeStream(isBm, null, null);

		return bitmapResult;
	}

	private Bitmap decodeSampledBitmap(String filePath)
	{
		// The first decode reads only the dimensions. Landscape images wider than 480 and portrait
		// images taller than 800 get a truncated divisor: 2000×1500 gives 2000/480 = 4.16, so 4,
		// and 1080×1920 gives 1920/800 = 2.4, so 2. Square images, smaller ones and unreadable
		// files (size -1) keep 1.
		int scale = 1;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, opts);
		opts.inJustDecodeBounds = false;
		int originalWidth = opts.outWidth;
		int originalHeight = opts.outHeight;
		if (originalWidth > originalHeight && originalWidth > 480)
		{
			scale = (int) (opts.outWidth / ((float) 480));
		} else if (originalWidth < originalHeight && originalHeight > 800)
		{
			scale = (int) (opts.outHeight / ((float) 800));
		}
		if (scale <= 0)
		{
			scale = 1;
		}
		System.out.println("图片缩放值：" + scale);
		// BitmapFactory rounds inSampleSize down to a power of two, so a computed 3 decodes at
		// half size. The decoded bitmap then goes through compressBitmap.
		opts.inSampleSize = scale;
		Bitmap result = compressBitmap(BitmapFactory.decodeFile(filePath, opts));
		return result;
	}

	public void bindViews()
	{
		// Must run after setContentView, since every lookup uses the activity layout. The checkbox
		// starts unchecked and the company section hidden, so submit and validateInput skip the
		// company checks until the checkbox is checked.
		companyVerifyCheck = (CheckBox) findViewById(R.id.company_verify_ck);
		companyVerifyCheck.setChecked(false);
		idCardEdit = (EditText) findViewById(R.id.tourist_car_certificate_idCard);
		idCardFrontImage = (ImageView) findViewById(R.id.idcard_front_iv);
		idCardBackImage = (ImageView) findViewById(R.id.idcard_other_iv);
		idCardFrontDesc = (TextView) findViewById(R.id.idcard_front_de);
		idCardBackDesc = (TextView) findViewById(R.id.idcard_other_de);
		licenseDesc = (TextView) findViewById(R.id.user_license_de);
		certificateDesc = (TextView) findViewById(R.id.user_certificate_de);
		specialLineDesc = (TextView) findViewById(R.id.user_specialLine_de);
		arrowUpDrawable = getResources().getDrawable(R.drawable.arror_top);
		arrowDownDrawable = getResources().getDrawable(R.drawable.arror_bottom);
		// 必须设置图片的大小，否则不显示
		arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
		arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
		companyVerifyText = (TextView) findViewById(R.id.company_verify_tv);
		companyVerifyLayout = (LinearLayout) findViewById(R.id.company_verify_ll);
		companyVerifyLayout.setVisibility(View.GONE);
		licenseImage = (ImageView) findViewById(R.id.user_license_iv);
		certificateImage = (ImageView) findViewById(R.id.user_certificate_iv);
		specialLineImage = (ImageView) findViewById(R.id.user_specialLine_iv);
		realNameEdit = (EditText) findViewById(R.id.tourist_car_certificate_name);
		companyEdit = (EditText) findViewById(R.id.tourist_car_certificate_company);
		principalEdit = (EditText) findViewById(R.id.tourist_car_certificate_principal);
		principalPhoneEdit = (EditText) findViewById(R.id.tourist_car_certificate_principal_phone);
		licenseEdit = (EditText) findViewById(R.id.user_license_edt);
		certificateEdit = (EditText) findViewById(R.id.user_certificate_edt);
		specialLineEdit = (EditText) findViewById(R.id.user_specialLine_edt);
		backButton = (Button) findViewById(R.id.tourist_car_certificate_back);
		confirmButton = (Button) findViewById(R.id.car_certificate_confirm_sub);
		// Each hint is set only when its stored value is non-null. This reads userInfo, which must
		// already be set when bindViews runs with verifyType "1".
		if (verifyType.equals("1"))
		{
			if (userInfo.getNameHint() != null)
				realNameHintEdit.setHint(userInfo.getNameHint());
			if (userInfo.getCompanyHint() != null)
				companyHintEdit.setHint(userInfo.getCompanyHint());
			if (userInfo.getPrincipalHint() != null)
				principalHintEdit.setHint(userInfo.getPrincipalHint());
			if (userInfo.getPrincipalPhone() != null)
				principalPhoneHintEdit.setHint(userInfo.getPrincipalPhone());
		}

		photoHelper = new com.fenmerix.yigouapp.util.ImageLoader(this);

		// List order is front, back, license, certificate, special line; the imageIndex values in
		// onActivityResult number the views differently, with 0 for the license.
		imageViews.add(idCardFrontImage);
		imageViews.add(idCardBackImage);
		imageViews.add(licenseImage);
		imageViews.add(certificateImage);
		imageViews.add(specialLineImage);
	}

	/**
	 * Shows the upload dialog before any check, so each failure path follows its alert with -4 to
	 * handler. The string fields are read as last set by readInputs, so readInputs must run first;
	 * idCard is null until then.
	 */
	public void submit()
	{

		progressDialog = SpecialDialog.create(this, "正在上传...");
		// 加载框
		progressDialog.show();
		// Clearing first keeps files and parameters from an earlier failed or repeated submit out
		// of this upload.
		uploadFiles.clear();
		uploadParams.clear();
		// ======================================校验=====================================
		if (frontFile.length() == 0)
		{
			// ID photos are checked first, front before back, and only the first missing one is
			// reported.
			MessageUtil.showAlert(this, "请完善身份证正面照片");
			handler.sendEmptyMessage(-4);
		} else if (backFile.length() == 0)
		{
			MessageUtil.showAlert(this, "请完善身份证反面照片");
			handler.sendEmptyMessage(-4);
		} else
		{
			// 校验单位信息-=====================================================
			if (companyVerifyCheck.isChecked())
			{
				// 营业执照
				if (licenseFile.length() == 0)
				{
					MessageUtil.showAlert(this, "请完善营业执照照片");
					handler.sendEmptyMessage(-4);
					return;
				} else
				{
					// From here the license photo is required, and the certificate and the special
					// line are each all-or-nothing: number and photo both given, or neither.
					// Example: a certificate number with no photo fails the first check, a photo
					// with an empty number fails the second, both present adds the file, and both
					// absent adds nothing.
					uploadFiles.add(licenseFile);
					// 经营许可证
					if (!businessCertificate.equals("") && certificateFile.length() == 0)
					{
						MessageUtil.showAlert(this, "请完善经营许可证号照片");
						handler.sendEmptyMessage(-4);
						return;

					} else if (certificateFile.length() != 0 && businessCertificate.equals(""))
					{
						// 经营许可证号
						MessageUtil.showAlert(this, "请完善经营许可证号");
						handler.sendEmptyMessage(-4);
						return;

					} else if (certificateFile.length() > 0 && !businessCertificate.equals(""))
					{
						uploadFiles.add(certificateFile);
					}
					// 专线名称
					if (!specialLineName.equals("") && specialLineFile.length() == 0)
					{
						MessageUtil.showAlert(this, "请完善业务员合照照片");
						handler.sendEmptyMessage(-4);
						return;

					} else if (specialLineFile.length() != 0 && specialLineName.equals(""))
					{
						// 业务员合照
						MessageUtil.showAlert(this, "请完善专线名称");
						handler.sendEmptyMessage(-4);
						return;

					} else if (specialLineFile.length() > 0 && !specialLineName.equals(""))
					{
						uploadFiles.add(specialLineFile);
					}
				}
			}
			// 身份证正反面两张照片
			uploadFiles.add(frontFile);
			uploadFiles.add(backFile);
			// Every parameter is sent even when empty, including the company fields when the
			// checkbox is unchecked.
			uploadParams.put("realName", realName);
			uploadParams.put("idCard", idCard);
			uploadParams.put("principal", principal);
			uploadParams.put("principalPhone", principalPhone);
			uploadParams.put("companyName", companyName);
			uploadParams.put("businessLicense", businessLicense);
			uploadParams.put("businessCertificate", businessCertificate);
			uploadParams.put("specialLineName", specialLineName);
			// The uploader is constructed with handler. Nothing after startUpload dismisses the
			// dialog shown at the top of this method.
			MultipartUploader uploader = new MultipartUploader(handler);
			uploader.startUpload(false, uploadParams, uploadFiles);
		}
	}

	public void loadUserInfo()
	{
		// Shows the fetching dialog, then starts LoadUserInfoThread with this activity; this
		// method neither waits for the thread nor dismisses the dialog.
		progressDialog = SpecialDialog.create(this, "获取中...");
		// 加载框
		progressDialog.show();
		LoadUserInfoThread thread = new LoadUserInfoThread(this);
		thread.start();
	}

	public void bindClickListeners()
	{
		idCardFrontDesc.setOnClickListener(clickListener);
		idCardBackDesc.setOnClickListener(clickListener);
		certificateDesc.setOnClickListener(clickListener);
		specialLineDesc.setOnClickListener(clickListener);
		licenseDesc.setOnClickListener(clickListener);
		companyVerifyText.setOnClickListener(clickListener);
		licenseImage.setOnClickListener(clickListener);
		idCardFrontImage.setOnClickListener(clickListener);
		idCardBackImage.setOnClickListener(clickListener);
		certificateImage.setOnClickListener(clickListener);
		specialLineImage.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(new SubmitClickListener2(TouristCarAlterUserInfo.this));
		backButton.setOnClickListener(new FinishClickListener4(TouristCarAlterUserInfo.this));
	}

	public void readInputs()
	{
		// Copies all eight text fields into the string fields used by validateInput and submit.
		// Values are taken as typed, without trimming, so a field holding only spaces counts as
		// filled in.
		idCard = idCardEdit.getText().toString();
		realName = realNameEdit.getText().toString();
		companyName = companyEdit.getText().toString();
		principal = principalEdit.getText().toString();
		principalPhone = principalPhoneEdit.getText().toString();
		businessLicense = licenseEdit.getText().toString();
		businessCertificate = certificateEdit.getText().toString();
		specialLineName = specialLineEdit.getText().toString();
	}

	public boolean validateInput()
	{
		// Checks the name, then the ID number, then, only when company verification is checked,
		// company name, principal, principal phone and license number. The first empty one gets a
		// toast and the result is false. Certificate number and special line name are not required
		// here; submit pairs them with their photos.
		boolean inputsValid = false;
		if (realName.equals(""))
			MessageUtil.showToast(this, "请完善姓名");
		else if (idCard.equals(""))
			MessageUtil.showToast(this, "请完善身份证号");
		else if (companyVerifyCheck.isChecked() && (companyName.equals("") || principal.equals("")
				|| principalPhone.equals("") || businessLicense.equals("")))
		{
			MessageUtil.showToast(this, "请完善单位认证信息");
			Log.i("info", "=============");
		} else
		{
			inputsValid = true;
		}
		return inputsValid;
	}

	// onActivityResult回调方法
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The crop result reads the image back from imageUri, because cropImage passes the same
		// uri as both source and destination. The bitmap is shown in the view chosen by imageIndex
		// and written to tempFile. This branch does not return, so the switch below also runs and
		// falls to default.
		if (requestCode == 6709 && resultCode == RESULT_OK)
		{
			// 裁剪完成显示裁剪图片
			Uri crop = imageUri;
			try
			{
				// If reading fails, photoBitmap keeps its previous value, and that value is what
				// saveBitmapToFile writes below.
				photoBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), crop);
			} catch (FileNotFoundException e)
			{
				e.printStackTrace();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			switch (imageIndex)
			{
			case 0:
				licenseImage.setImageURI(crop);
				break;
			case 1:
				certificateImage.setImageURI(crop);
				break;
			case 2:
				idCardFrontImage.setImageURI(crop);
				break;
			case 3:
				idCardBackImage.setImageURI(crop);
				break;
			case 4:
				specialLineImage.setImageURI(crop);
				break;
			default:
				break;
			}
			saveBitmapToFile(photoBitmap);

		}

		Uri uri = null;
		switch (requestCode)
		{
		// For a camera result with no uri, the small bitmap in the "data" extra is inserted into
		// MediaStore to obtain a content uri. Either way the uri goes to cropImage, whose result
		// comes back to the branch above. A null intent returns early without calling super.
		case 1: // 拍照
			if (data != null)
			{
				uri = data.getData();
				if (uri == null || uri.equals(""))
				{
					Bitmap bitmap = (Bitmap) data.getExtras().get("data");
					String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
					imageUri = Uri.parse(path);
					cropImage(imageUri);
				} else
				{
					imageUri = uri;
					cropImage(imageUri);
				}
			} else
			{
				return;
			}
			break;

		case 2: // 选择照片
			try
			{
				if (data != null)
				{
					uri = data.getData();// 得到uri，后面就是将uri转化成file的过程。
					// 1、得到文件地址
					String[] proj =
					{ MediaStore.Images.Media.DATA };
					// Resolves the picked uri to a file path through the DATA column. A null
					// cursor or a missing column throws, and the catch below prints the error and
					// skips the photo.
					Cursor actualimagecursor = this.getContentResolver().query(uri, proj, null, null, null);
					actualimagecursor.moveToFirst();
					String img_path = actualimagecursor.getString(actualimagecursor
							.getColumnIndex(proj[0]));
					actualimagecursor.close();
					// 2.判断是否是图片格式
					if (img_path.endsWith("jpg") || img_path.endsWith("png") || img_path.endsWith("jpeg"))
					{
						// Only paths ending in lowercase jpg, png or jpeg pass, so "photo.JPG"
						// gets the invalid-format toast. Gallery photos skip cropping: they are
						// downscaled and compressed, shown in the view chosen by imageIndex, then
						// written to tempFile.
						photoBitmap = decodeSampledBitmap(img_path);

						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						Bitmap result = photoBitmap;
						result.compress(Bitmap.CompressFormat.PNG, 30, baos);
						// 成功获取文件
						switch (imageIndex)
						{
						case 0:
							licenseImage.setImageBitmap(photoBitmap);
							break;
						case 1:
							certificateImage.setImageBitmap(photoBitmap);
							break;
						case 2:
							idCardFrontImage.setImageBitmap(photoBitmap);
							break;
						case 3:
							idCardBackImage.setImageBitmap(photoBitmap);
							break;
						case 4:
							specialLineImage.setImageBitmap(photoBitmap);
							break;
						default:
							break;
						}
						// 把图片保存到目标文件去
						saveBitmapToFile(photoBitmap);
					} else
					{
						MessageUtil.showToast(this, "您选择的不是有效的图片，请检查图片格式或重试");
					}
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Created during construction, before onCreate; this one listener serves every image and
	 * description view plus the company verification text.
	 */
	private View.OnClickListener clickListener = new AlterUserInfoClickListener(TouristCarAlterUserInfo.this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView. loadUserInfo runs before bindViews
		// here, so the thread starts while the view fields are still null.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_driver_info);
		ExitUtil.getInstance().addActivity(this);
		loadUserInfo();
		bindViews();
		bindClickListeners();
	}

	@Override
	protected void onDestroy()
	{
		// Deletes the shared static photo files, so a new instance in the same process starts with
		// zero-length files and submit asks for the photos again.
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
		// Clearing the image views drops their references to the photo bitmaps.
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
		// Paired with JPushInterface.onResume in onResume, so JPush is told when this activity
		// leaves and returns to the foreground.
		JPushInterface.onPause(getApplicationContext());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
	}
}
