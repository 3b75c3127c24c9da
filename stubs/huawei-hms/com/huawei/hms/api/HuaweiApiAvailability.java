// Stand-in for HMS Core's HuaweiApiAvailability (com.huawei.hms.api; Maven Central does not serve
// HMS): this machine has no HMS Core, so it is always missing and the app takes its other paths.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
