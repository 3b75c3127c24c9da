// Stand-in for HMS Map Kit's BitmapDescriptorFactory (com.huawei.hms.maps.model; Maven Central does
// not serve HMS).
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
