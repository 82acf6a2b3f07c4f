/*
 * Click handler that snapshots the photo image view into the owner's capturedBitmap, then opens
 * the zoom screen. It passes the owner's photoImageAddress under the "adress" extra.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.fenmerix.wischong.TouristCarZoomLookImage;

import java.io.ByteArrayOutputStream;

/** 截图并查看大图 */
class DetailPhotoCaptureListener implements View.OnClickListener {
	/** 指针 */
	final TouristCarDetail owner;

	/** 放置指针 */
	DetailPhotoCaptureListener(TouristCarDetail carDetail) {
		owner = carDetail;
	}

	/** 处理点击 */
	@Override
	public void onClick(View v) {
		// 图片缓存
		owner.photoImageView.setDrawingCacheEnabled(true);
		// The drawing cache is read only while enabled, and it is turned off again right after the
		// bitmap is built.
		owner.capturedBitmap = Bitmap.createBitmap(owner.photoImageView.getDrawingCache());
		owner.photoImageView.setDrawingCacheEnabled(false);

		Intent intent = new Intent(owner, TouristCarZoomLookImage.class);
		// 图片压缩
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		owner.capturedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		baos.toByteArray();
		// The zoom screen receives the address string. The snapshot stays on the owner in
		// capturedBitmap.
		intent.putExtra("adress", owner.photoImageAddress);
		owner.startActivity(intent);
	}
}
