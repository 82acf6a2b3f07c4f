/*
 * Starts a new receivable query for the chosen date range: it checks both date labels are filled,
 * resets the fragment's paging state and query, shows a new loading dialog and queues the shared
 * loader.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.dialog.LoadingDialog;
import com.fenmerix.yigouapp.model.GroupBean;
import com.fenmerix.yigouapp.util.MessageUtil;

class SearchClickListener implements View.OnClickListener {
    final ReceivableListFragment fragment;

    SearchClickListener(ReceivableListFragment receivableListFragment) {
        this.fragment = receivableListFragment;
    }

    @Override
    public void onClick(View view) {
        // onRefresh sets placeholder label text rather than empty text, so this check only rejects
        // labels that are truly empty.
        if (this.fragment.startDateView.getText().toString().equals("") || this.fragment.endDateView.getText().toString().equals("")) {
            MessageUtil.showAlert(this.fragment.getActivity(), "请选择开始/结束时间");
            return;
        }
        // loadMore false makes ReceivableHandler skip the no-more-data check for this first page.
        this.fragment.loadMore = false;
        this.fragment.query = new GroupBean();
        this.fragment.items.clear();
        this.fragment.page = 1;
        this.fragment.loadingDialog = new LoadingDialog(this.fragment.getActivity());
        this.fragment.loadingDialog.show();
        this.fragment.executor.execute(this.fragment.loader);
    }
}
