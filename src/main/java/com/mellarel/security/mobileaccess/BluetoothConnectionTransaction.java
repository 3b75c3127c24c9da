/*
 * Holds, for one Bluetooth connection attempt, the target peripheral handle and the authentication
 * request that caused it. The connect reason is not stored separately; getConnectReason reads it
 * from the request on each call.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

class BluetoothConnectionTransaction {
    @NonNull private final AuthenticationRequest mRequest;
    @NonNull private final PeripheralHandle mHandle;

    public BluetoothConnectionTransaction(@NonNull PeripheralHandle handle,
                                          @NonNull AuthenticationRequest request) {
        mRequest = request;
        mHandle = handle;
    }

    @NonNull
    public ConnectReason getConnectReason() {
        return mRequest.getConnectReason();
    }

    @NonNull
    public PeripheralHandle getHandle() {
        return mHandle;
    }

    @NonNull
    public AuthenticationRequest getRequest() {
        return mRequest;
    }
}
