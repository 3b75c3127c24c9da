// Stand-in for HMS Map Kit's OnMapReadyCallback (com.huawei.hms.maps; Maven Central does not serve
// HMS).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
