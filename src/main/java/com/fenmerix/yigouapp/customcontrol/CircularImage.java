package com.fenmerix.yigouapp.customcontrol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像
 */
public class CircularImage extends ImageView {

	public CircularImage(Context context) {
		super(context);
	}

	public CircularImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircularImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 按控件大小裁成圆形再画图片
		Path path = new Path();
		float radius = Math.min(getWidth(), getHeight()) / 2f;
		path.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restore();
	}
}
