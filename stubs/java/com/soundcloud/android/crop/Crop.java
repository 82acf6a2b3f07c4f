/*
 * Stand-in for the image-crop library's Crop (com.soundcloud.android.crop), which no registry
 * serves; the app calls it by its obfuscated names a(int, int) (maximum size) and a(Activity)
 * (start), and by start(Activity). There is no crop screen here: starting it crops the source image
 * at once to a centred square, scaled down to fit the maximum size, writes it as JPEG to the output
 * uri, and hands the result back, on the main thread, to the activity's
 * onActivityResult(REQUEST_CROP, RESULT_OK, data), data carrying the output uri as
 * MediaStore.EXTRA_OUTPUT. When the image can't be read or written the result code is RESULT_ERROR
 * and data carries the exception as "error".
 */
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Crop {

	public static final int REQUEST_CROP = 6709;
	static final int RESULT_ERROR = 404;

	final Uri source;
	final Uri output;
	boolean square;
	int maxWidth;
	int maxHeight;

	private Crop(Uri source, Uri output) {
		this.source = source;
		this.output = output;
	}

	public static Crop of(Uri source, Uri output) {
		return new Crop(source, output);
	}

	public Crop asSquare() {
		square = true;
		return this;
	}

	/** 最大尺寸 */
	public Crop a(int width, int height) {
		maxWidth = width;
		maxHeight = height;
		return this;
	}

	/** 开始裁剪 */
	public void a(Activity activity) {
		start(activity);
	}

	public void start(final Activity activity) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Intent data = new Intent();
				int resultCode;
				try {
					cropTo(activity);
					data.putExtra(MediaStore.EXTRA_OUTPUT, output);
					resultCode = Activity.RESULT_OK;
				} catch (Exception e) {
					Log.i("info", "裁剪失败: " + e);
					data.putExtra("error", e);
					resultCode = RESULT_ERROR;
				}
				deliver(activity, resultCode, data);
			}
		});
	}

	private void cropTo(Activity activity) throws Exception {
		Bitmap image;
		InputStream in = openInput(activity, source);
		try {
			image = BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
		if (image == null) {
			throw new IllegalArgumentException("不是图片: " + source);
		}
		int width = image.getWidth();
		int height = image.getHeight();
		int x = 0;
		int y = 0;
		if (square) {
			int side = Math.min(width, height);
			x = (width - side) / 2;
			y = (height - side) / 2;
			width = side;
			height = side;
		}
		float scale = 1f;
		if (maxWidth > 0 && width > maxWidth) {
			scale = Math.min(scale, (float) maxWidth / width);
		}
		if (maxHeight > 0 && height > maxHeight) {
			scale = Math.min(scale, (float) maxHeight / height);
		}
		Bitmap cropped = Bitmap.createBitmap(image, x, y, width, height);
		if (scale < 1f) {
			cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
					Math.max(1, Math.round(height * scale)), true);
		}
		OutputStream out = openOutput(activity, output);
		try {
			cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			out.close();
		}
	}

	// 文件直接按路径读写，其它（content://）经 ContentResolver
	private static InputStream openInput(Activity activity, Uri uri) throws IOException {
		if ("file".equals(uri.getScheme())) {
			return new FileInputStream(uri.getPath());
		}
		InputStream in = activity.getContentResolver().openInputStream(uri);
		if (in == null) {
			throw new FileNotFoundException(uri.toString());
		}
		return in;
	}

	private static OutputStream openOutput(Activity activity, Uri uri) throws IOException {
		if ("file".equals(uri.getScheme())) {
			return new FileOutputStream(uri.getPath());
		}
		OutputStream out = activity.getContentResolver().openOutputStream(uri);
		if (out == null) {
			throw new FileNotFoundException(uri.toString());
		}
		return out;
	}

	// onActivityResult 是受保护的方法，经反射交给调用的界面
	private static void deliver(Activity activity, int resultCode, Intent data) {
		try {
			Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class,
					int.class, Intent.class);
			method.setAccessible(true);
			method.invoke(activity, REQUEST_CROP, resultCode, data);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
