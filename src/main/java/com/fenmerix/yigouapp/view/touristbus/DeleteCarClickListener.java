/*
 * Click handler for a row's delete button. It shows a non-cancelable dialog whose positive button
 * starts the delete through DeleteConfirmListener and whose negative button only closes it.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.app.AlertDialog;
import android.view.View;

class DeleteCarClickListener
    implements android.view.View.OnClickListener
{

    final TouristCarAdapter adapter;
    /**
     * Package-visible because DeleteCarThread reads it through DeleteConfirmListener to find the
     * plate number of the car to delete.
     */
    final int position;

    DeleteCarClickListener(TouristCarAdapter touristCarAdapter, int i)
    {
        adapter = touristCarAdapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.cars);
        builder.setMessage("\u662F\u5426\u5220\u9664\u8BE5\u8F66\u8F86");
        // Non-cancelable, so the user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.setTitle("\u6E29\u99A8\u63D0\u793A");
        // Both child listeners get this instance so the row index and adapter stay reachable down
        // to the network thread.
        builder.setPositiveButton("\u786E\u5B9A", new DeleteConfirmListener(this));
        builder.setNegativeButton("\u53D6\u6D88", new DeleteCancelListener(this));
        builder.create().show();
    }
}
