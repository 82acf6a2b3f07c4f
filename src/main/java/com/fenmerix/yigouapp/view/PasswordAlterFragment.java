/*
 * Fragment screen for changing a password. It inflates three password inputs, a show-password
 * checkbox and a submit button, then wires listeners that read and write its package-visible
 * fields. SubmitClickListener copies the inputs into the string fields, AlterPasswordThread sends
 * them through passwordService, and PasswordAlterHandler receives the result code on handler.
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

public class PasswordAlterFragment extends Fragment {
	CheckBox showPswCheckBox;
	EditText originalPswInput, newPswInput, confirmPswInput;
	/**
	 * Snapshots of the inputs, filled on submit; requestType is set to "1" by the sending thread.
	 */
	String originalPsw, newPsw, confirmPsw, requestType;
	private Button submitButton;
	YigouDataService passwordService = YigouDataService.getInstance();
	/**
	 * Shown while the request runs and dismissed by PasswordAlterHandler.
	 */
	Dialog progressDialog;
	Handler handler = new PasswordAlterHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_password_alter, null);// 关联布局文件
		showPswCheckBox = (CheckBox) view.findViewById(R.id.display_psw);
		originalPswInput = (EditText) view.findViewById(R.id.tourist_car_user_center_psw_alter_original_psw);
		newPswInput = (EditText) view.findViewById(R.id.tourist_car_user_center_psw_alter_new_psw);
		confirmPswInput = (EditText) view.findViewById(R.id.tourist_car_user_center_psw_alter_newsure_psw);
		submitButton = (Button) view.findViewById(R.id.tourist_car_user_center_psw_alter_send);
		// Going by the code, OriginalPswWatcher checks the new-password field and NewPswWatcher
		// checks the confirm field.
		newPswInput.addTextChangedListener(new OriginalPswWatcher(this));
		confirmPswInput.addTextChangedListener(new NewPswWatcher(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
		showPswCheckBox.setOnCheckedChangeListener(new PswVisibilityListener(this));
		
		return view;
	}

}
