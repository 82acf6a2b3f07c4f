package com.fenmerix.yigouapp.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新布局：在顶部下拉超过一定距离后松开即刷新，刷新结束后调用refreshFinish
 */
public class PullToRefreshLayout extends LinearLayout {

	public static final int SUCCEED = 0;// 刷新成功
	public static final int FAIL = 1;// 刷新失败

	static final int INIT = 0;// 初始状态
	static final int RELEASE_TO_REFRESH = 1;// 释放刷新
	static final int REFRESHING = 2;// 正在刷新

	private static final float REFRESH_DISTANCE = 120;// 触发刷新的下拉距离

	private PullToRefreshListener refreshListener;
	private TextView headerView;// 提示文字
	private int state = INIT;
	private float downY;
	private boolean pulling = false;

	public PullToRefreshLayout(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		headerView = new TextView(context);
		headerView.setGravity(Gravity.CENTER);
		headerView.setVisibility(GONE);
		addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setOnRefreshListener(PullToRefreshListener listener) {
		this.refreshListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			pulling = state != REFRESHING && getScrollY() == 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (pulling) {
				float distance = ev.getY() - downY;
				if (distance > REFRESH_DISTANCE) {
					changeState(RELEASE_TO_REFRESH);
				} else if (distance > 0) {
					changeState(INIT);
					headerView.setVisibility(VISIBLE);
					headerView.setText("下拉刷新");
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (state == RELEASE_TO_REFRESH) {
				changeState(REFRESHING);
				if (refreshListener != null) {
					refreshListener.onRefresh(this);
				}
			} else if (state == INIT) {
				headerView.setVisibility(GONE);
			}
			pulling = false;
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	private void changeState(int to) {
		state = to;
		switch (state) {
		case INIT:
			headerView.setText("下拉刷新");
			break;
		case RELEASE_TO_REFRESH:
			headerView.setVisibility(VISIBLE);
			headerView.setText("释放立即刷新");
			break;
		case REFRESHING:
			headerView.setVisibility(VISIBLE);
			headerView.setText("正在刷新...");
			break;
		}
	}

	/**
	 * 刷新结束
	 * 
	 * @param refreshResult
	 *            SUCCEED或FAIL
	 */
	public void refreshFinish(int refreshResult) {
		headerView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
		state = INIT;
		headerView.setVisibility(GONE);
	}
}
