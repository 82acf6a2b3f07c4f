/*
 * Confirm-button handler for the order-area dialog. It closes the dialog and opens
 * TouristCarDriverAlterOrderArea for the car at the row index it was given, passing that item's
 * getServerTime value as "city" and its getHotKeyword value as "plateNum".
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmerix.wischong.TouristCarDriverAlterOrderArea;
import com.fenmerix.yigouapp.model.AppConfig;

class AlterAreaConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * The area-change click listener that built the dialog; through its adapter this reaches the
     * hosting activity and the item list.
     */
    final AreaChangeClickListener dialog;
    /**
     * Row index captured when the adapter bound the row; it must still be valid in adapter.items
     * when the button is pressed.
     */
    private final int position;

    AlterAreaConfirmListener(AreaChangeClickListener areaChangeClickListener, int i)
    {
        dialog = areaChangeClickListener;
        position = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Dismiss first so the dialog does not stay attached to the activity while the next
        // activity starts.
        dialogInterface.dismiss();
        Intent intent = new Intent(dialog.adapter.cars, TouristCarDriverAlterOrderArea.class);
        intent.putExtra("city", ((AppConfig)dialog.adapter.items.get(position)).getServerTime());
        intent.putExtra("plateNum", ((AppConfig)dialog.adapter.items.get(position)).getHotKeyword());
        dialog.adapter.cars.startActivity(intent);
    }
}
