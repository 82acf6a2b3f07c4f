/*
 * Dismisses the loading dialog, then shows in ImageShower's imageView the bitmap stored under the
 * "imag" extra of its intent.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.graphics.Bitmap;
import android.os.Bundle;

class ImageShowRunnable implements Runnable
{

    public void run()
    {
        dialog.dismiss();
        Bundle bundle = shower.getIntent().getExtras();
        // Requires the intent to carry extras: getExtras returns null when there are none, and the
        // value under "imag" must be a Bitmap.
        Bitmap bm = (Bitmap)bundle.getParcelable("imag");
        shower.imageView.setImageBitmap(bm);
    }

    final ImageShower shower;
    private final LoadingDialog dialog;

    ImageShowRunnable(ImageShower imageshower, LoadingDialog loadingdialog)
    {
    	shower = imageshower;
    	dialog = loadingdialog;
    }
}
