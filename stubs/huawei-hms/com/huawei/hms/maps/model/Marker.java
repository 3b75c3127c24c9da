// Stand-in for HMS Map Kit's Marker (com.huawei.hms.maps.model; Maven Central does not serve HMS): a
// marker on a HuaweiMap, with the object the app tagged it with.
package com.huawei.hms.maps.model;

public final class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
