package com.fenmerix.yigouapp.customcontrol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母索引条
 */
public class LetterIndexView extends View {

	// 索引字母，#为热门城市
	static final String[] LETTERS = { "#", "A", "B", "C", "D", "E", "F", "G", "H",
			"I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
			"W", "X", "Y", "Z" };

	private LetterChangeListener letterChangeListener;
	private int choose = -1;
	private boolean showBackground = false;
	private Paint paint = new Paint();

	public LetterIndexView(Context context) {
		super(context);
	}

	public LetterIndexView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LetterIndexView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setLetterChangeListener(LetterChangeListener listener) {
		this.letterChangeListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (showBackground) {
			canvas.drawColor(Color.parseColor("#40000000"));
		}
		int height = getHeight();
		int width = getWidth();
		int singleHeight = height / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(Color.parseColor("#515151"));
			paint.setTextSize(20);
			paint.setAntiAlias(true);
			if (i == choose) {
				paint.setColor(Color.parseColor("#3399ff"));
				paint.setFakeBoldText(true);
			}
			float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
			float yPos = singleHeight * i + singleHeight;
			canvas.drawText(LETTERS[i], xPos, yPos, paint);
			paint.reset();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float y = event.getY();
		final int oldChoose = choose;
		// 按下位置对应的字母
		int index = (int) (y / getHeight() * LETTERS.length);
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			showBackground = true;
			if (oldChoose != index && index >= 0 && index < LETTERS.length) {
				chooseLetter(index);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (oldChoose != index && index >= 0 && index < LETTERS.length) {
				chooseLetter(index);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			showBackground = false;
			choose = -1;
			invalidate();
			break;
		}
		return true;
	}

	// 选中字母并通知监听
	private void chooseLetter(int index) {
		choose = index;
		if (letterChangeListener != null) {
			letterChangeListener.onLetterChanged(LETTERS[index]);
		}
		invalidate();
	}
}
