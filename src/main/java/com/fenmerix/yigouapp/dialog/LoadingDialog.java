/*
 * Builds a dialog in the progress_dialog style whose whole content is the inflated progress_dialog
 * layout; the loading animation is attached to its image when the dialog is constructed.
 */
package com.fenmerix.yigouapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmerix.wischong.R;

public class LoadingDialog extends Dialog {


	private Context context;

	// 加载动画图片
	private ImageView imageView;

	/**
	 * TextView类型变量，用于显示加载时文字提示
	 */
	private TextView textView;

	/**
	 * 构造方法，创建加载对话框并启动加载动画
	 * @param context
	 */
	public LoadingDialog(Context context) {
		super(context, R.style.progress_dialog);
		this.context = context;
		// The view is inflated without a parent and becomes the dialog's entire content in
		// setContentView below.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.progress_dialog, null);
		imageView = (ImageView) view.findViewById(R.id.progress_dialog_img);
		textView = (TextView) view.findViewById(R.id.progress_dialog_txt);
		// setAnimation attaches the animation without calling startAnimation, so it begins when
		// the image is drawn, which happens once the dialog is shown.
		imageView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_dialog_progressbar));
		setContentView(view);
	}

}
