/*
 * Produces a dialog that shows an animated image above a message: it inflates the layout, starts
 * the image animation, sets the text, and places the dialog_view container in a dialog that uses
 * the spe_dialog style.
 */
package com.fenmerix.yigouapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerix.wischong.R;

public class SpecialDialog {

	/**
	 * Each call inflates a fresh view and returns a new, unshown Dialog, and msg goes straight to
	 * setText. Callers must call show() themselves and later dismiss the dialog, because the back
	 * key cannot close it.
	 */
	public static Dialog create(Context context, String msg){
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.special_dialog_layout, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
		ImageView imageView = (ImageView) v.findViewById(R.id.img_circle);
		TextView msgTxt = (TextView) v.findViewById(R.id.tipTextView);
		Animation animation = AnimationUtils.loadAnimation(context, R.drawable.animation_dialog_img);
		imageView.startAnimation(animation); // 开始动画

		msgTxt.setText(msg);
		Dialog loadingDialog = new Dialog(context, R.style.spe_dialog);// 创建自定义样式dialog
		loadingDialog.setCancelable(false);// 不可以用“返回键”取消
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
		return loadingDialog;
	}
}
