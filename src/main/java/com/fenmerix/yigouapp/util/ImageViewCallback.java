/*
 * LoadCallback that shows a loaded bitmap in the ImageView whose index in imageViews matches the
 * URL's index in urls. A null bitmap is replaced by a bundled default image. When showRegCar is
 * false, the bitmap is also saved to one of TouristCarDriverRegCar's files chosen by that index.
 * When showUserInfo is false, it goes to one of TouristCarAlterUserInfo's files. Start and failure
 * events are only logged.
 */
package com.fenmerix.yigouapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.view.touristbus.TouristCarAlterUserInfo;
import com.fenmerix.yigouapp.view.touristbus.TouristCarDriverRegCar;

import java.util.ArrayList;

class ImageViewCallback implements LoadCallback {
	
	private final Context context;
	private final ArrayList urls;
	private final ArrayList imageViews;
	/**
	 * Both are unboxed in onImageLoaded, so neither may be null.
	 */
	private final Boolean showRegCar,showUserInfo;
	
	ImageViewCallback(Context context,ArrayList urls,ArrayList imageViews,Boolean showRegCar,Boolean showUserInfo) {
		this.context = context;
		this.urls = urls;
		this.imageViews = imageViews;
		this.showRegCar = showRegCar;
		this.showUserInfo = showUserInfo;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String url) {
		if (bitmap == null) {
			// The default image is decoded anew for each null result. It is also what gets saved
			// to file below.
			bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.tourist_car_driver_car_detail_pic);// 获取默认图片
		}
		// Updates every index whose URL equals the loaded one, so a URL listed twice fills both
		// views. imageViews must cover each matching index of urls.
		for(int i=0;i<urls.size();i++)
		{
			if(url.equals(urls.get(i)))
			{
				((ImageView) imageViews.get(i)).setImageBitmap(bitmap);
				((ImageView) imageViews.get(i)).setVisibility(View.VISIBLE);
				//保存图片地址
				if(!showRegCar)
				{
					// The index selects the target file. For example, 2 selects sideFile, and any
					// index of 5 or more selects safeCardFile. tempImageFile is set right before
					// saveBitmap is called.
					switch(i)
					{
					case 0:
						TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.carTrimFile;
						break;
					case 1:
						TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.frontFile ;
						break;
					case 2:
						TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.sideFile;
						break;
					case 3:
						TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.drivingLicenseFile;
						break;
					case 4:
						TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.operationFile;
						break;
					default:
						TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.safeCardFile;
						break;
					}
					TouristCarDriverRegCar.saveBitmap(bitmap);
				}
				if(!showUserInfo)
				{
					// Uses the same index scheme for user info: 0 front, 1 back, 2 license, 3
					// certificate, and 4 or more specialLineFile.
					switch(i)
					{
					case 0:
						TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.frontFile;
						break;
					case 1:
						TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.backFile;
						break;
					case 2:
						TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.licenseFile;
						break;
					case 3:
						TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.certificateFile;
						break;
					default:
						TouristCarAlterUserInfo.tempFile = TouristCarAlterUserInfo.specialLineFile;
						break;
					}
					TouristCarAlterUserInfo.saveBitmapToFile(bitmap);
				}
			}
		}
	}

	@Override
	public void onDownloadStart(String url) {
		Log.i("info", "下载开始");
	}

	@Override
	public void onDownloadFailed(String url) {
		Log.i("info", "下载失败");
	}
	

}
