/*
 * Screen that shows one image. The image's address comes from the "adress" intent extra and is
 * loaded into a ZoomImageView through ImageLoader. When the screen is destroyed, it recycles
 * currentBitmap if one is set and clears the view's image.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;

import com.fenmerix.yigouapp.bitmap.ZoomImageView;
import com.fenmerix.yigouapp.util.ImageLoader;

import java.util.ArrayList;

public class TouristCarZoomLookImage extends Activity {

	private ZoomImageView zoomView;
	private Bitmap currentBitmap = null;
	private ImageLoader imageHelper;
	ArrayList imageViews = new ArrayList();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_image_shower);
		zoomView = (ZoomImageView) findViewById(R.id.img_show);

		Intent intent = getIntent();
		String adress = intent.getStringExtra("adress");
		System.out.println("查看图片下载店址："+adress);
		imageHelper = new ImageLoader(this);
		imageViews.add(zoomView);
		// loadImages takes lists, so the single view and the single address are each wrapped in a
		// one-item list.
		ArrayList<String> list = new ArrayList<String>();
		list.add(adress);
		ImageLoader.loadImages(this, list, imageViews, imageHelper, true,true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (currentBitmap != null && !currentBitmap.isRecycled()) {
			currentBitmap.recycle();
			currentBitmap = null;
		}
		// Resource 0 clears the image so the view no longer holds it.
		zoomView.setImageResource(0);
	}
}
