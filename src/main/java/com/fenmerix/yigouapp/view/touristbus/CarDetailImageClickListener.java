/*
 * Opens a zoomed view of the car image shown in TouristCarDetail. It snapshots carImageView's
 * drawing cache into TouristCarDetail.zoomBitmap, encodes that copy as PNG into memory, and starts
 * TouristCarZoomLookImage with carImageAddress under the "adress" key.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.fenmerix.wischong.TouristCarZoomLookImage;

import java.io.ByteArrayOutputStream;

class CarDetailImageClickListener implements View.OnClickListener {
    final TouristCarDetail detail;

    CarDetailImageClickListener(TouristCarDetail touristCarDetail) {
        detail = touristCarDetail;
    }

    @Override
    public void onClick(View view) {
        detail.carImageView.setDrawingCacheEnabled(true);
        // createBitmap copies the cache bitmap; the copy is needed because disabling the cache on
        // the next line frees the cached bitmap.
        detail.zoomBitmap = Bitmap.createBitmap(detail.carImageView.getDrawingCache());
        detail.carImageView.setDrawingCacheEnabled(false);
        Intent intent = new Intent(detail, TouristCarZoomLookImage.class);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is ignored for PNG, which is lossless.
        detail.zoomBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.toByteArray();
        // The extra key is spelled "adress" and must match whatever the zoom activity reads.
        intent.putExtra("adress", detail.carImageAddress);
        detail.startActivity(intent);
    }
}
