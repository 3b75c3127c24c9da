// Stand-in for HMS Core's SettingsClient (com.huawei.hms.location; Maven Central does not serve
// HMS): with no HMS Core the settings check fails as the service missing, with nothing to resolve.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;

public class SettingsClient {
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Task.forException(FusedLocationProviderClient.missing());
    }
}
