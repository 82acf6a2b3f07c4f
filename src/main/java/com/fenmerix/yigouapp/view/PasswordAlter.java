/*
 * Activity for changing a password, where the "type" intent extra selects which of two titles is
 * shown. onCreate binds the three password fields and the buttons, then attaches listeners that
 * each receive this activity. The watcher is attached only to the new-password field, and the
 * checkbox handler receives show-password changes. A result handler and the shared data service
 * are set up as field initializers, so they exist before onCreate runs.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenmerix.wischong.R;

public class PasswordAlter extends Activity
{

  private Button titleView;
  private Button backButton;
  private Button sendButton;
  EditText originalPswEdit;
  EditText newPswEdit;
  EditText confirmPswEdit;
  String oldpsw;
  String newpsw;
  String newsurepsw;
  String type;
  CheckBox displayPswCheck;
  /**
   * Fetched once when the activity object is constructed, not in onCreate.
   */
  YigouDataService sharedInstance=YigouDataService.getInstance();
  Dialog dialog;
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_password_alter);
    titleView=(Button) findViewById(R.id.tourist_car_user_center_psw_alter_title);
    type=getIntent().getStringExtra("type");
    // The extra must be present; any value other than this label gets the second title.
    if(type.equals("登录密码")){
      titleView.setText("修改登录密码");
    }else{
      titleView.setText("修改支付密码");
    }

    displayPswCheck=(CheckBox) findViewById(R.id.display_psw);
    
    originalPswEdit = (EditText)findViewById(R.id.tourist_car_user_center_psw_alter_original_psw);
    newPswEdit = (EditText)findViewById(R.id.tourist_car_user_center_psw_alter_new_psw);
    confirmPswEdit = (EditText)findViewById(R.id.tourist_car_user_center_psw_alter_newsure_psw);
    backButton = (Button) findViewById(R.id.tourist_car_user_center_psw_alter_back);
    sendButton = (Button) findViewById(R.id.tourist_car_user_center_psw_alter_send);
    
    newPswEdit.addTextChangedListener(new NewPasswordTextWatcher(this));

    backButton.setOnClickListener(new PasswordAlterBackListener(this));

    sendButton.setOnClickListener(new SendClickListener(this));
    displayPswCheck.setOnCheckedChangeListener(new ShowPasswordCheckedListener(this));
  }
  /**
   * Field initializers run at construction, so this handler exists before onCreate even though it
   * is declared after it.
   */
  Handler handler=new PasswordAlterResultHandler(this);
}
