/*
 * Shows a comment form with a rating bar and a text box, and submits it on a separate thread
 * behind a progress dialog. onCreate inflates the untitled layout, looks up the views and attaches
 * the back, rating and submit listeners, each built with this activity as its argument.
 * submitComment is the submission entry point: it shows the dialog and starts
 * CallCenterIdleThread. The package-visible fields rating, commentText, leaveWordsEdit,
 * progressDialog and handler can be reached by those helper classes in the same package.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

public class PostToCommentCallCenter extends Activity {

	EditText leaveWordsEdit;
	
	private TextView submitText;
	
	private View placeholderView = null;
	
	RatingBar ratingBar;
	
	private Button backButton;
	
	/**
	 * Package-visible and defaults to 0, so it stays 0 unless other code in the package assigns it
	 * before submission.
	 */
	float rating = 0;
	
	String commentText;
	
	Dialog progressDialog;
	
	private com.fenmerix.yigouapp.view.YigouDataService appInstance = com.fenmerix.yigouapp.view.YigouDataService.getInstance();
	
	Handler handler = new PostCommentResultHandler(this);
	
	private void setSubmitListener(){
		submitText.setOnClickListener(new PostCommentClickListener(this));
	}

	/**
	 * Must run after setContentView, because findViewById searches the inflated layout; called
	 * earlier it returns null and the listener calls below throw.
	 */
	private void initViews(){
		leaveWordsEdit = (EditText) findViewById(R.id.car_comment_leave_words_edt);
		submitText = (TextView) findViewById(R.id.car_comment_leave_words_sub);
		ratingBar = (RatingBar) findViewById(R.id.car_comment_ratingbar);
		backButton = (Button) findViewById(R.id.car_comment_leave_msg_back_fb);
		backButton.setOnClickListener(new PostToCommentCloseListener(this));
		ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
	}

	public void submitComment(){
		// The dialog is kept in a package-visible field rather than a local, so code other than
		// this method can reach it to dismiss it.
		progressDialog = com.fenmerix.yigouapp.dialog.SpecialDialog.create(this, "提交中...");
		progressDialog.show();
		new CallCenterIdleThread(this).start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this.getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this.getApplicationContext());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView, or Android throws when the
		// content is already set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_post_to_comment_call_center);

		initViews();
		// Runs after initViews because submitText is null until initViews looks it up.
		setSubmitListener();
		
	}
}
