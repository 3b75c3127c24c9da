// Stand-in for HMS Core's LocationSettingsResponse (com.huawei.hms.location; Maven Central does not
// serve HMS).
package com.huawei.hms.location;

public final class LocationSettingsResponse {
}
