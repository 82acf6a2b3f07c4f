/*
 * Shows a form dialog for adding a person by mobile number, either as a company user with a
 * company name and contact, or as an individual with a real name. Submitting validates the form,
 * asks the user to confirm the number, then runs AddUserTask on a worker thread. Its reply returns
 * through AddPersonHandler, which may repeat the add or start CheckUserTask. The listener and task
 * classes read and write these package-private fields directly, so userType, existingFlag and
 * addPending are shared between the main thread and the worker threads.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.LoadingDialog;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.YigouDataService;

public class AddPersonDialog {
	TextView travelTab;// 单位
	TextView personTab;// 个人
	EditText phoneEdit;
	EditText companyEdit;// 单位用户
	EditText contactsEdit;// 联系人用户
	EditText passwordEdit;// 单位用户密码
	EditText realNameEdit;// 个人真实姓名
	private CheckBox agreeCheckBox;
	private TextView contentText;
	Button submitButton;
	private Button cancelButton;

	/**
	 * 1 selects the company form and 0 the individual form; the two tab listeners switch it, and
	 * validateForm and both tasks branch on it.
	 */
	int userType = 1;// 默认单位用户
	/**
	 * AddUserTask sends this as its first field; it is 0 for the first add and set to 1 by the
	 * handler before the repeated add.
	 */
	int existingFlag;
	/**
	 * While 1, AddUserTask tags its reply as code 1 instead of 0 and then resets this to 0.
	 */
	int addPending = 0;

	Context context;

	YigouDataService accountService = YigouDataService.getInstance();

	Dialog progressDialog;
	
	/**
	 * The handler is created while this object is built, so it runs on the looper of the
	 * constructing thread, and the worker tasks post their results to it.
	 */
	Handler handler = new AddPersonHandler(this);
	
	protected void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("友情提示");
        builder.setMessage("请确认你添加的手机号是否正确！" + phoneEdit.getText().toString());
    	builder.setPositiveButton("确定", new ConfirmAddClickListener(this)).setNegativeButton("返回修改",new CancelAddClickListener(this)).create()

                .show();
 
    }
	
	/**
	 * Must run before any other method, because it stores the context and looks up every view that
	 * the listeners and tasks use.
	 */
	public void showAddDialog(Context context) {
		this.context = context;
		Dialog addPersonDialog = new Dialog(context);
		addPersonDialog.setTitle("添加欠款人");

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_add_person_or_travel, null);
		travelTab = (TextView) view.findViewById(R.id.dg_add_travel);
		personTab = (TextView) view.findViewById(R.id.dg_add_person);
		phoneEdit = (EditText) view.findViewById(R.id.dg_add_phone);
		companyEdit = (EditText) view.findViewById(R.id.dg_add_company_name);
		contactsEdit = (EditText) view.findViewById(R.id.dg_add_contacts);
		passwordEdit = (EditText) view.findViewById(R.id.dg_add_password);
		passwordEdit.setText("");
		agreeCheckBox = (CheckBox) view.findViewById(R.id.dg_add_cb);
		contentText = (TextView) view.findViewById(R.id.dg_add_content);
		submitButton = (Button) view.findViewById(R.id.dg_add_submit);
		cancelButton = (Button) view.findViewById(R.id.dg_add_cancel);
		realNameEdit = (EditText) view.findViewById(R.id.dg_add_real_name);
		realNameEdit.setVisibility(View.GONE);

		// Submit stays disabled and grey until the agreement box is ticked;
		// AgreementCheckedListener keeps it in step after that.
		if (!agreeCheckBox.isChecked()) {
			submitButton.setEnabled(false);
			submitButton.setBackgroundColor(Color.LTGRAY);
		}
		travelTab.setOnClickListener(new CompanyTabClickListener(this));
		personTab.setOnClickListener(new PersonTabClickListener(this));
		submitButton.setOnClickListener(new SubmitFormClickListener(this));
		cancelButton.setOnClickListener(new DismissDialogClickListener(this,addPersonDialog));
		
		agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckedListener(this));
		contentText.setOnClickListener(new TermsClickListener(this,context));
		addPersonDialog.setContentView(view);
		addPersonDialog.show();

	}

	/**
	 * Called by the handler when the first add reply is 0; the new loading dialog replaces
	 * progressDialog until the reply arrives.
	 */
	protected void startCheckUser() {
		progressDialog = new LoadingDialog(context);
		progressDialog.show();
		
		new Thread(new CheckUserTask(this)).start();
	}

	protected boolean validateForm() {
		boolean isValidatePhoneNumber = false;
		
		if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
			MessageUtil.showAlert(context, "手机号格式不正确");
			return isValidatePhoneNumber;
		}else if (!(phoneEdit.getText().toString().matches("[1]\\d{10}"))) {
				MessageUtil.showAlert(context, "手机号格式不正确");
				return isValidatePhoneNumber;
		}
		
		switch (userType) {
		case 1:
			if (companyEdit.getText().toString().equals("")) {
				MessageUtil.showAlert(context, "请输入单位名称");
				return isValidatePhoneNumber;
			} else if (contactsEdit.getText().toString().equals("")) {
				MessageUtil.showAlert(context, "请输入联系人名称");
				return isValidatePhoneNumber;
			} 
			break;
		default:
			if (realNameEdit.getText().toString().equals("")) {
				MessageUtil.showAlert(context, "请输入真实姓名");
				return isValidatePhoneNumber;
			}
			break;
		}
		isValidatePhoneNumber = true;
		return isValidatePhoneNumber;
	}

	/**
	 * Serves both the first and the repeated add; the handler dismisses the loading dialog shown
	 * here when the reply arrives.
	 */
	public void startAddUser() {
		progressDialog = new LoadingDialog(context);
		progressDialog.show();
		new Thread(new AddUserTask(this)).start();
	}
	
}
