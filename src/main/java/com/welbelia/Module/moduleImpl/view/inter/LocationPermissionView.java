package com.welbelia.Module.moduleImpl.view.inter;

import rx.Observable;

/**
 * A view that gets what locating needs (network, permission, location services): emits true when
 * all is there.
 */
public interface LocationPermissionView {
    Observable<Boolean> getLocationPermissionObservable();
}
