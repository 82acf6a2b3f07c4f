/*
 * Dialog with the ImageloadingDialogStyle theme whose content is the dialog_imageloading layout.
 * The layout is set in onCreate, which runs when the dialog is first shown.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.fenmerix.wischong.R;

public class LoadingDialog extends Dialog {
 
  public LoadingDialog(Context context) {
    super(context, R.style.ImageloadingDialogStyle);
  }
 
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_imageloading);
  }
}
