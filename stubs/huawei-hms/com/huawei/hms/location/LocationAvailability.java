// Stand-in for HMS Core's LocationAvailability (com.huawei.hms.location; Maven Central does not
// serve HMS).
package com.huawei.hms.location;

public final class LocationAvailability {
    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
