// Stand-in for HMS Core's LocationCallback (com.huawei.hms.location; Maven Central does not serve
// HMS): receives location updates.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
