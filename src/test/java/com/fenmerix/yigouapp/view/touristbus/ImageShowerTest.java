package com.fenmerix.yigouapp.view.touristbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageShowerTest {

	@Test
	public void theHandedPictureShowsAfterItsLoadingAndATouchCloses() {
		Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.CYAN);
		Intent intent = new Intent().putExtra("imag", picture);
		intent.setClassName("com.fenmerix.wischong", ImageShower.class.getName());
		ImageShower screen = Robolectric.buildActivity(ImageShower.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(1900, TimeUnit.MILLISECONDS);
		assertNull(screen.imageView.getDrawable());
		shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
		assertEquals(Color.CYAN, ((BitmapDrawable) screen.imageView.getDrawable()).getBitmap().getPixel(20, 15));
		long now = SystemClock.uptimeMillis();
		screen.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(screen.isFinishing());
	}
}
