/*
 * Opens an image screen with a loading dialog, then after 2000 ms runs ImageShowRunnable with this
 * activity and the dialog. Any touch on the screen closes it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.fenmerix.wischong.R;

public class ImageShower extends Activity {

	ImageView imageView;
	boolean shown = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_shower);
		
		imageView = (ImageView)findViewById(R.id.img_show);
		
		LoadingDialog dialog = new LoadingDialog(this);
		dialog.show();
		int time = 2000;
		Handler handler = new Handler();
		handler.postDelayed(new ImageShowRunnable(this,dialog), time);
		
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch event ends the screen and is reported as consumed.
		finish();
		return true;
	}
}
