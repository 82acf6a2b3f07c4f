/*
 * Handles the image buttons of the fleet registration form: a pick button and a delete button for
 * each of the license, certificate, ID card front, ID card back and special line slots. A pick
 * button sets the activity's currentImageIndex (0 to 4) and points the static photoFile at that
 * slot's static target file. It then launches SelectPicPopupWindow with request code 1, so the
 * slot index and target file are set before the picker starts. A delete button acts only when the
 * slot's file has content: it deletes the file, replaces it with a new path under external storage
 * named by createImageName, and resets the thumbnail.
 */
package com.fenmerix.yigouapp.motorcade;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.customcontrol.SelectPicPopupWindow;

import java.io.File;

/**
 * 证件照片选择与删除按钮事件
 */
class RegistPhotoClickListener implements View.OnClickListener {

    final TouristCarMotorcadeRegist regist;

    RegistPhotoClickListener(TouristCarMotorcadeRegist activity) {
        this.regist = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_license_iv:
                // Both the index and photoFile must be set before startActivityForResult. Their
                // order relative to each other does not matter, because both are plain
                // assignments.
                regist.currentImageIndex = 0;
                // photoFile refers to the same File object as licenseFile. If a later delete
                // replaces licenseFile, photoFile still points at the old path.
                TouristCarMotorcadeRegist.photoFile = TouristCarMotorcadeRegist.licenseFile;
                regist.startActivityForResult(new Intent(regist,
                        SelectPicPopupWindow.class), 1);
                break;
            case R.id.user_certificate_iv:
                TouristCarMotorcadeRegist.photoFile = TouristCarMotorcadeRegist.certificateFile;
                // 将当前执行上传的是哪个图片按钮记录下来
                regist.currentImageIndex = 1;
                regist.startActivityForResult(new Intent(regist,
                        SelectPicPopupWindow.class), 1);
                break;
            case R.id.idcard_front_iv:
                // 指定存放拍摄照片的地址
                TouristCarMotorcadeRegist.photoFile = TouristCarMotorcadeRegist.frontFile;
                // 将当前执行上传的是哪个图片按钮记录下来
                regist.currentImageIndex = 2;
                regist.startActivityForResult(new Intent(regist,
                        SelectPicPopupWindow.class), 1);
                break;
            case R.id.idcard_other_iv:
                TouristCarMotorcadeRegist.photoFile = TouristCarMotorcadeRegist.backFile;
                // 将当前执行上传的是哪个图片按钮记录下来
                regist.currentImageIndex = 3;
                regist.startActivityForResult(new Intent(regist,
                        SelectPicPopupWindow.class), 1);
                break;
            case R.id.user_specialLine_iv:
                regist.currentImageIndex = 4;
                TouristCarMotorcadeRegist.photoFile = TouristCarMotorcadeRegist.specialLineFile;
                regist.startActivityForResult(new Intent(regist,
                        SelectPicPopupWindow.class), 1);
                break;

            case R.id.user_license_de:
                // File.length() returns 0 for a missing file, so a slot that was never filled
                // keeps its current File and image.
                if (TouristCarMotorcadeRegist.licenseFile.length() > 0) {
                    TouristCarMotorcadeRegist.licenseFile.delete();
                    // Only a path is created here; nothing is written to disk. The name comes from
                    // createImageName with this slot's tag, and the same pattern repeats for the
                    // other four slots with their own tags.
                    TouristCarMotorcadeRegist.licenseFile = new File(
                            Environment.getExternalStorageDirectory(),
                            TouristCarMotorcadeRegist.createImageName("license"));
                    // The thumbnail goes back to the placeholder drawable that all five slots
                    // share.
                    regist.licenseImage.setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
                }
                break;
            case R.id.user_certificate_de:
                if (TouristCarMotorcadeRegist.certificateFile.length() > 0) {
                    TouristCarMotorcadeRegist.certificateFile.delete();
                    TouristCarMotorcadeRegist.certificateFile = new File(
                            Environment.getExternalStorageDirectory(),
                            TouristCarMotorcadeRegist.createImageName("certificate"));
                    regist.certificateImage.setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
                }
                break;
            case R.id.idcard_front_de:
                // The front slot follows the same rule: it is cleared only if its file has
                // content, and then gets a new path tagged "front".
                if (TouristCarMotorcadeRegist.frontFile.length() > 0) {
                    TouristCarMotorcadeRegist.frontFile.delete();
                    TouristCarMotorcadeRegist.frontFile = new File(
                            Environment.getExternalStorageDirectory(),
                            TouristCarMotorcadeRegist.createImageName("front"));
                    regist.idCardFrontImage.setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
                }
                break;
            case R.id.idcard_other_de:
                if (TouristCarMotorcadeRegist.backFile.length() > 0) {
                    TouristCarMotorcadeRegist.backFile.delete();
                    TouristCarMotorcadeRegist.backFile = new File(
                            Environment.getExternalStorageDirectory(),
                            TouristCarMotorcadeRegist.createImageName("back"));
                    regist.idCardBackImage.setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
                }
                break;
            case R.id.user_specialLine_de:
                // The special line slot uses the tag "specialLine" for its replacement file and
                // resets its own image view.
                if (TouristCarMotorcadeRegist.specialLineFile.length() > 0) {
                    TouristCarMotorcadeRegist.specialLineFile.delete();
                    TouristCarMotorcadeRegist.specialLineFile = new File(
                            Environment.getExternalStorageDirectory(),
                            TouristCarMotorcadeRegist.createImageName("specialLine"));
                    regist.specialLineImage
                            .setImageResource(R.drawable.tourist_car_driver_car_detail_pic);
                }
                break;
        }
    }
}
