// Stand-in for HMS Map Kit's BitmapDescriptor (com.huawei.hms.maps.model; Maven Central does not
// serve HMS): a marker's picture.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
