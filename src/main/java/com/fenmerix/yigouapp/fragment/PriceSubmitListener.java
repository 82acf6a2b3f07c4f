/*
 * Dialog button handler for the price prompt. An empty entry only shows an alert and leaves the
 * dialog open; otherwise it closes the dialog, shows a loading dialog stored on the fragment and
 * starts a PriceCheckThread with the entered text.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.dialog.SpecialDialog;

class PriceSubmitListener
  implements android.content.DialogInterface.OnClickListener
{

    final AvailableOrdersFragment fragment;
    private final EditText priceInput;

    PriceSubmitListener(AvailableOrdersFragment override, EditText edittext)
    {
        fragment = override;
        priceInput = edittext;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        String price = priceInput.getText().toString();
        // Only exactly empty text is rejected; whitespace-only text is submitted as is.
        if(price.equals(""))
        {
            MessageUtil.showAlert(fragment.getActivity(), "请输入报价");
        } else
        {
            dialog.dismiss();
            // Kept in the fragment's field rather than a local, so code outside this listener can
            // reach the loading dialog.
            fragment.loadingDialog = SpecialDialog.create(fragment.getActivity(),"提交中...");
            fragment.loadingDialog.show();
            (new PriceCheckThread(this, price)).start();
        }
    }
}
