// Stand-in for HMS Core's ConnectionResult (com.huawei.hms.api; Maven Central does not serve HMS).
package com.huawei.hms.api;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
