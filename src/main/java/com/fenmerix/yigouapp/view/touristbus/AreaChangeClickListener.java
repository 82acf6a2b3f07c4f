/*
 * Click handler for a row's order-area text. It opens a confirmation dialog whose positive button
 * hands the row index to AlterAreaConfirmListener and whose negative button only dismisses. The
 * adapter creates a new instance for each row it binds, so the index matches that row.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.AlertDialog;
import android.view.View;

class AreaChangeClickListener
    implements android.view.View.OnClickListener
{

    final TouristCarAdapter adapter;
    private final int position;

    AreaChangeClickListener(TouristCarAdapter touristCarAdapter, int i)
    {
        adapter = touristCarAdapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog is built on the hosting activity (adapter.cars), not the application context,
        // because an AlertDialog needs an activity window.
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.cars);
        builder.setMessage("\u662F\u5426\u4FEE\u6539\u63A5\u5355\u533A\u57DF");
        // Non-cancelable, so Back or an outside touch cannot close it; one of the two buttons must
        // be chosen.
        builder.setCancelable(false);
        builder.setTitle("\u6E29\u99A8\u63D0\u793A");
        builder.setPositiveButton("\u786E\u5B9A", new AlterAreaConfirmListener(this, position));
        builder.setNegativeButton("\u53D6\u6D88", new CancelAreaDialogListener(this));
        builder.create().show();
    }
}
