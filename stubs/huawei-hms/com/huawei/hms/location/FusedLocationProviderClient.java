// Stand-in for HMS Core's FusedLocationProviderClient (com.huawei.hms.location; Maven Central does
// not serve HMS), a location service: there is no HMS Core here, so every call fails as the
// service missing.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.ApiException;

public class FusedLocationProviderClient {
    static ApiException missing() {
        return new ApiException(ConnectionResult.SERVICE_MISSING, "HMS Core is not installed");
    }

    public Task<Location> getLastLocation() {
        return Task.forException(missing());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Task.forException(missing());
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Task.forException(missing());
    }
}
