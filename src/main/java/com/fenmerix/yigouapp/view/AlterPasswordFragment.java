/*
 * Builds a password change form with three password fields, a show-password checkbox and a submit
 * button. onCreateView inflates the layout and binds the views into package-private fields. It
 * then wires helper classes in this package that read and write those same fields. Submit
 * validation fills the three password strings, a background thread sends them, and the shared
 * handler shows the outcome on its own thread.
 */
package com.fenmerix.yigouapp.view;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenmerix.wischong.R;

public class AlterPasswordFragment extends Fragment {

	CheckBox showPswCheckBox;
	EditText originalPswEdit, newPswEdit, surePswEdit;
	/**
	 * Filled from the edit texts only when submit passes every check; passwordType is set by the
	 * worker thread just before the request.
	 */
	String originalPsw, newPsw, surePsw, passwordType;
	Dialog progressDialog;

	private Button submitButton;

	YigouDataService accountService = YigouDataService.getInstance();

	/**
	 * Created along with the fragment, so it is bound to the looper of the thread that constructs
	 * the fragment; the worker thread posts result codes here.
	 */
	Handler handler = new AlterPasswordHandler(this);

	public AlterPasswordFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_password_alter, null);

		showPswCheckBox = (CheckBox) rootView.findViewById(R.id.display_psw);
		originalPswEdit = (EditText) rootView.findViewById(R.id.tourist_car_user_center_psw_alter_original_psw);
		newPswEdit = (EditText) rootView.findViewById(R.id.tourist_car_user_center_psw_alter_new_psw);
		surePswEdit = (EditText) rootView.findViewById(R.id.tourist_car_user_center_psw_alter_newsure_psw);
		submitButton = (Button) rootView.findViewById(R.id.tourist_car_user_center_psw_alter_send);

		initializeInputWatchers();
		initializeActions();
		return rootView;
	}

	private void initializeInputWatchers() {
		newPswEdit.addTextChangedListener(new NewPasswordWatcher(this));
		surePswEdit.addTextChangedListener(new ConfirmPasswordWatcher(this));
	}

	private void initializeActions() {
		submitButton.setOnClickListener(new AlterPasswordSubmitListener(this));
		showPswCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
	}
}
