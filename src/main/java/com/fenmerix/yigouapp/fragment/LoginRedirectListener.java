/*
 * Dialog button handler that closes the dialog, opens LoginActivity with login_flag set to "1",
 * and finishes the current activity so it is not left behind the login screen.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.yigouapp.view.LoginActivity;

class LoginRedirectListener
  implements android.content.DialogInterface.OnClickListener
{

    final AvailableOrdersFragment fragment;

    LoginRedirectListener(AvailableOrdersFragment override)
    {
        this.fragment = override;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        intent.putExtra("login_flag", "1");
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
