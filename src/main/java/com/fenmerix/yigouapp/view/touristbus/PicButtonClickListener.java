/*
 * One click handler serves every photo button on the form and switches on the view id. A pick
 * button points the static tempImageFile at that photo's file, sets pictureIndex and opens
 * SelectPicPopupWindow with request code 1. A "_de" button calls clearImage with the file, a key
 * string and the preview ImageView, then shows the default drawable.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.customcontrol.SelectPicPopupWindow;

class PicButtonClickListener implements OnClickListener {
	final TouristCarDriverRegCar car;

	PicButtonClickListener(TouristCarDriverRegCar acty) {
		car = acty;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tourist_car_rent_front_pic_btn:
			// All pick buttons share request code 1. The tempImageFile and pictureIndex values set
			// here before the window opens are what tell the photos apart.
			TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.frontFile;
			// Index map: front 1, side 2, trim 0, driving licence 3, service number 4, safe card
			// 5, drivering 6, certificate 7.
			car.pictureIndex = 1;
			car.startActivityForResult(new Intent(car,
					SelectPicPopupWindow.class), 1);
			break;

		case R.id.tourist_car_rent_front_pic_de:
			// The default drawable is set after clearImage returns, so the preview shows the
			// placeholder picture after a delete.
			car.clearImage(TouristCarDriverRegCar.frontFile, "carFront",
					TouristCarDriverRegCar.frontImage);
			TouristCarDriverRegCar.frontImage
					.setImageResource(R.drawable.driver_reg_car_info_def);
			break;

		// Side photo: same steps as the front photo, with sideFile and index 2.
		case R.id.tourist_car_rent_side_pic_btn:
			TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.sideFile;
			car.pictureIndex = 2;
			car.startActivityForResult(new Intent(car,
					SelectPicPopupWindow.class), 1);
			break;

		case R.id.tourist_car_rent_side_pic_de:
			car.clearImage(TouristCarDriverRegCar.sideFile, "carSide",
					TouristCarDriverRegCar.sideImage);
			TouristCarDriverRegCar.sideImage
					.setImageResource(R.drawable.driver_reg_car_info_def);
			break;

		case R.id.tourist_car_rent_trim:
			// Trim sets pictureIndex before tempImageFile; both still happen before
			// startActivityForResult, so the order between them has no effect.
			car.pictureIndex = 0;
			TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.carTrimFile;
			car.startActivityForResult(new Intent(car,
					SelectPicPopupWindow.class), 1);
			break;

		case R.id.tourist_car_rent_trim_de:
			// The key strings passed to clearImage differ for each photo: "carFront", "carSide",
			// "carTrim", "drivingLicense", "safeCard", "operation", "drivering" and "certificate".
			car.clearImage(TouristCarDriverRegCar.carTrimFile, "carTrim",
					TouristCarDriverRegCar.trimImage);
			TouristCarDriverRegCar.trimImage
					.setImageResource(R.drawable.driver_reg_car_info_def);
			break;

		// Driving licence photo, index 3; SubmitClickListener requires this file along with front,
		// side and trim.
		case R.id.tourist_car_ren_driving_license_pic:
			TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.drivingLicenseFile;
			car.pictureIndex = 3;
			car.startActivityForResult(new Intent(car,
					SelectPicPopupWindow.class), 1);
			break;
		case R.id.tourist_car_ren_driving_license_de:
			car.clearImage(TouristCarDriverRegCar.drivingLicenseFile,
					"drivingLicense",
					TouristCarDriverRegCar.drivingLicenseImage);
			TouristCarDriverRegCar.drivingLicenseImage
					.setImageResource(R.drawable.driver_reg_car_info_def);
			break;

		// Safe card uses index 5 even though it appears before the service-number case (index 4).
		case R.id.tourist_car_ren_driving_safecard:
			// 临时存储文件路径
			TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.safeCardFile;
			car.pictureIndex = 5;
			car.startActivityForResult(new Intent(car,
					SelectPicPopupWindow.class), 1);
			break;
		case R.id.tourist_car_ren_driving_safecard_de:
			car.clearImage(TouristCarDriverRegCar.safeCardFile, "safeCard",
					TouristCarDriverRegCar.safeCardImage);
			TouristCarDriverRegCar.safeCardImage
					.setImageResource(R.drawable.driver_reg_car_info_def);
			break;

		// Service-number photo, stored in operationFile with index 4.
		case R.id.tourist_car_ren_service_num_pic:
			TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.operationFile;
			car.pictureIndex = 4;
			car.startActivityForResult(new Intent(car,
					SelectPicPopupWindow.class), 1);
			break;

		case R.id.tourist_car_ren_service_num_de:
			car.clearImage(TouristCarDriverRegCar.operationFile, "operation",
					TouristCarDriverRegCar.serviceNumImage);
			TouristCarDriverRegCar.serviceNumImage
					.setImageResource(R.drawable.driver_reg_car_info_def);
			break;

		// Drivering photo, index 6.
		case R.id.tourist_car_ren_drivering_pic:
			// 临时存储文件路径
			TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.driveringFile;
			car.pictureIndex = 6;
			car.startActivityForResult(new Intent(car,
					SelectPicPopupWindow.class), 1);
			break;
		case R.id.tourist_car_ren_drivering_de:
			car.clearImage(TouristCarDriverRegCar.driveringFile,
					"drivering", TouristCarDriverRegCar.driveringImage);
			TouristCarDriverRegCar.driveringImage
					.setImageResource(R.drawable.driver_reg_car_info_def);
			break;
			
		// Certificate photo, index 7.
		case R.id.tourist_car_ren_certificate_pic:
			// 临时存储文件路径
			TouristCarDriverRegCar.tempImageFile = TouristCarDriverRegCar.certificateFile;
			car.pictureIndex = 7;
			car.startActivityForResult(new Intent(car,
					SelectPicPopupWindow.class), 1);
			break;
		case R.id.tourist_car_ren_certificate_de:
			car.clearImage(TouristCarDriverRegCar.certificateFile, "certificate",
					TouristCarDriverRegCar.certificateImage);
			TouristCarDriverRegCar.certificateImage
					.setImageResource(R.drawable.driver_reg_car_info_def);
			break;
			

		// Any other view id does nothing.
		default:
			break;

		}
	}
}
