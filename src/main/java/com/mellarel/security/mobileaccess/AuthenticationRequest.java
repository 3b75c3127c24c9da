package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/** A request to authenticate at a reader: why the connection is made and what to do there. */
class AuthenticationRequest {
    @NonNull private final ConnectReason mConnectReason;
    @NonNull private final ReaderAction mAction;

    AuthenticationRequest(@NonNull ConnectReason connectReason, @NonNull ReaderAction action) {
        mConnectReason = connectReason;
        mAction = action;
    }

    @NonNull
    public ConnectReason getConnectReason() {
        return mConnectReason;
    }

    @NonNull
    public ReaderAction getAction() {
        return mAction;
    }
}
