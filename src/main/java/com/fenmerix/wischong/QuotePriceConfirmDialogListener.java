/*
 * Positive button handler of the confirm-price dialog; it starts a new thread running ItemPushTask
 * with this listener and the row position, so that task runs off the UI thread.
 */
package com.fenmerix.wischong;

import android.content.DialogInterface;

/**
 * 确认dialog监听
 * 
 *
 */
class QuotePriceConfirmDialogListener implements DialogInterface.OnClickListener {
   private final int position;
   final QuotePriceConfirmListener parent;

   QuotePriceConfirmDialogListener(QuotePriceConfirmListener listener, int position) {
      this.parent = listener;
      this.position = position;
   }

   public void onClick(DialogInterface dialog, int which) {
      new Thread(new ItemPushTask(this, position)).start();
   }
}
