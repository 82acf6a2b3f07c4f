/*
 * Radio-group listener in the quote dialog that switches between re-quoting and paying the
 * deposit. It stores "1" or "2" via AppConfig.setAppVersion for QuoteConfirmListener to read, and
 * shows or hides the quote field to match.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenmerix.yigouapp.model.AppConfig;

class QuoteTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ReviewDetailHandler handler;
    private final View dialogView;
    private final EditText quoteEdit;

    QuoteTypeCheckListener(ReviewDetailHandler handler, View dialogView, EditText quoteEdit) {
        this.handler = handler;
        this.dialogView = dialogView;
        this.quoteEdit = quoteEdit;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 获取checkedId
        int id = group.getCheckedRadioButtonId();
        // 根据获取RadioButton
        RadioButton rb = (RadioButton) this.dialogView.findViewById(id);
        // The branch depends on the button's visible label, so a label that matches neither text
        // leaves the stored mode and the field visibility unchanged.
        String text = (String) rb.getText();
        if (text.equals("再次报价")) {
            AppConfig.setAppVersion("1");
            this.quoteEdit.setVisibility(View.VISIBLE);
        } else if (text.equals("支付定金")) {
            this.quoteEdit.setVisibility(View.GONE);
            AppConfig.setAppVersion("2");
        }
    }
}
