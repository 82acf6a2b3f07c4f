package com.fenmerix.yigouapp.list.pulllist;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenmerix.wischong.R;

/**
 * XListView的头部：下拉刷新提示
 */
class XListViewHeader extends LinearLayout {
	private LinearLayout container;
	private ImageView arrowImageView;
	private ProgressBar progressBar;
	private TextView hintTextView;
	private int state = STATE_NORMAL;

	private Animation rotateUpAnim;
	private Animation rotateDownAnim;

	private final int ROTATE_ANIM_DURATION = 180;

	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_REFRESHING = 2;

	public XListViewHeader(Context context) {
		super(context);
		// 初始情况，设置下拉刷新view高度为0
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 0);
		container = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.xlistview_header, null);
		addView(container, lp);
		setGravity(Gravity.BOTTOM);

		arrowImageView = (ImageView) findViewById(R.id.xlistview_header_arrow);
		hintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
		progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

		rotateUpAnim = new RotateAnimation(0.0f, -180.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
		rotateUpAnim.setFillAfter(true);
		rotateDownAnim = new RotateAnimation(-180.0f, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
		rotateDownAnim.setFillAfter(true);
	}

	public void setState(int state) {
		if (state == this.state) {
			return;
		}
		if (state == STATE_REFRESHING) {// 显示进度
			arrowImageView.clearAnimation();
			arrowImageView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		} else {// 显示箭头图片
			arrowImageView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}

		switch (state) {
		case STATE_NORMAL:
			if (this.state == STATE_READY) {
				arrowImageView.startAnimation(rotateDownAnim);
			}
			if (this.state == STATE_REFRESHING) {
				arrowImageView.clearAnimation();
			}
			hintTextView.setText("下拉刷新");
			break;
		case STATE_READY:
			if (this.state != STATE_READY) {
				arrowImageView.clearAnimation();
				arrowImageView.startAnimation(rotateUpAnim);
				hintTextView.setText("松开刷新数据");
			}
			break;
		case STATE_REFRESHING:
			hintTextView.setText("正在加载...");
			break;
		default:
		}
		this.state = state;
	}

	public void setVisiableHeight(int height) {
		if (height < 0) {
			height = 0;
		}
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container
				.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}

	public int getVisiableHeight() {
		return container.getLayoutParams().height;
	}
}
