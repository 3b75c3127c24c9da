// Stand-in for HMS Map Kit's CameraUpdate (com.huawei.hms.maps; Maven Central does not serve HMS):
// where a camera move goes.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
